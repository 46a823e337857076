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
     * While playing, the media changed without a change of state (a new stream title), so what
     * shows it is drawn again.
     */
    public abstract void onPositionChanged(PlaybackStateCompat state);

    /**
     * The playback state changed.
     */
    public abstract void onStateChanged(PlaybackStateCompat state);
}
