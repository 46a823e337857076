package player;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

/**
 * Receives what the player reports: the media playing, its position and its state.
 */
public abstract class PlayerCallback {

    /**
     * The metadata of the media changed (a new station or new stream metadata).
     */
    public abstract void onMetadataChanged(MediaMetadataCompat metadata);

    /**
     * The playback position changed without a change of state.
     */
    public abstract void onPositionChanged(PlaybackStateCompat state);

    /**
     * The playback state changed.
     */
    public abstract void onStateChanged(PlaybackStateCompat state);
}
