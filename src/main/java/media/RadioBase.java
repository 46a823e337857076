package media;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Base of the playback service: the media browser service with a helper to tell connected
 * browsers that a list changed.
 */
public abstract class RadioBase extends MediaBrowserServiceCompat {

    /**
     * Tells every browser subscribed to the given parent id that its children changed, so they
     * load the list again (MusicService passes its root id after the favourites changed).
     *
     * @param parentId the id whose children changed
     */
    public void notifyListChanged(String parentId) {
        // The library asks onLoadChildren again for each subscription to this id.
        notifyChildrenChanged(parentId);
    }
}
