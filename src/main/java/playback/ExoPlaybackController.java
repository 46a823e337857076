package playback;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.cylerex.skradio.Services.PlaybackController;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import player.PlayerCallback;
import utils.AudioHelper;

/**
 * Plays the stream of the current metadata (progressive or HLS) with ExoPlayer on the main
 * looper, and reports state and metadata to a PlayerCallback. The stream title sent by the
 * station (ICY metadata) becomes the artist of the metadata.
 */
public class ExoPlaybackController extends PlaybackController {

    /**
     * Everything the session accepts; media buttons are checked against these.
     */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM
            | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
            | PlaybackStateCompat.ACTION_PREPARE;

    private final Context context;
    private final PlayerCallback callback;
    private ExoPlayer player;
    private MediaMetadataCompat metadata;
    /**
     * The stream the player holds, null when there is no player.
     */
    private String preparedUri;
    private int state = PlaybackStateCompat.STATE_NONE;
    /**
     * True while playback is stopped by a focus loss in Stop mode, to be played again on regain.
     */
    private boolean stoppedTransient = false;
    private float volume = 1.0f;
    private String errorMessage;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            reportPlayerState();
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            errorMessage = error.getMessage();
            setState(PlaybackStateCompat.STATE_ERROR);
        }

        @Override
        public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            onStreamTitle(mediaMetadata.title);
        }
    };

    public ExoPlaybackController(Context context, PlayerCallback callback) {
        super(context);
        // The player and the data sources may keep the application context for their whole life.
        this.context = context.getApplicationContext();
        this.callback = callback;
        // The session starts with the actions it accepts, so media buttons work before a first
        // play.
        callback.onStateChanged(buildState());
    }

    /**
     * On the main looper every player call and listener callback runs on the main thread, where
     * these fields are read without locks.
     */
    private ExoPlayer buildPlayer() {
        // Audio focus and becoming noisy are handled by PlaybackController.
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context)
                .setLooper(Looper.getMainLooper())
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(C.USAGE_MEDIA)
                        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                        .build(), false)
                .setHandleAudioBecomingNoisy(false)
                .setWakeMode(C.WAKE_MODE_NETWORK)
                .build();
        // A new player starts at the last volume set, including one set while no player existed.
        exoPlayer.setVolume(volume);
        exoPlayer.addListener(playerListener);
        return exoPlayer;
    }

    private MediaSource buildMediaSource(String uri) {
        // Cross-protocol redirects, off by default in ExoPlayer, let a stream URL move between
        // http and https.
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, context.getPackageName()))
                .setAllowCrossProtocolRedirects(true);
        // Any URL that isHlsUrl does not match is read as a progressive stream.
        if (AudioHelper.isHlsUrl(uri)) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(
                    new MediaItem.Builder().setUri(uri).setMimeType(MimeTypes.APPLICATION_M3U8).build());
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    private PlaybackStateCompat buildState() {
        // There is no position without a player.
        long position = player != null ? player.getCurrentPosition()
                : PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN;
        // The speed is 1 only in PLAYING, so a buffering stream shows no advancing position.
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, position, state == PlaybackStateCompat.STATE_PLAYING ? 1.0f : 0.0f,
                        SystemClock.elapsedRealtime());
        // The message is attached only in the error state, and is null when the exception had
        // none.
        if (state == PlaybackStateCompat.STATE_ERROR) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, errorMessage);
        }
        return builder.build();
    }

    private void setState(int newState) {
        state = newState;
        callback.onStateChanged(buildState());
    }

    /**
     * Reports buffering and playing as the player goes through them while it should play; pauses
     * and stops are reported by the methods that make them, errors by the listener.
     */
    private void reportPlayerState() {
        // While the player should not play, its own changes (idle after a stop, ready after a
        // pause) must not overwrite the pause or stop already reported.
        if (player == null || !player.getPlayWhenReady()) {
            return;
        }
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                // Only real changes are reported, so repeated player callbacks do not resend the
                // same state.
                if (state != PlaybackStateCompat.STATE_BUFFERING) {
                    setState(PlaybackStateCompat.STATE_BUFFERING);
                }
                break;
            case Player.STATE_READY:
                if (state != PlaybackStateCompat.STATE_PLAYING) {
                    setState(PlaybackStateCompat.STATE_PLAYING);
                }
                break;
            case Player.STATE_ENDED:
                // The station ended its stream.
                stopPlayback(false);
                break;
        }
    }

    /**
     * Puts the stream title into the metadata as the artist.
     */
    private void onStreamTitle(CharSequence title) {
        // No station is set yet, or the station sent no title.
        if (metadata == null || title == null) {
            return;
        }
        String artist = title.toString();
        // An unchanged title is skipped, so nothing is redrawn for it.
        if (artist.equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))) {
            return;
        }
        // The builder copies the current metadata, so only the artist changes.
        metadata = new MediaMetadataCompat.Builder(metadata)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .build();
        callback.onMetadataChanged(metadata);
        // The notification shows the new title too.
        if (isPlaying()) {
            callback.onPositionChanged(buildState());
        }
    }

    /**
     * Plays the stream of the current metadata, preparing it when it is not the one held.
     */
    @Override
    protected void onPlaybackStart() {
        // With no station set, play does nothing and the state stays as it was.
        if (metadata == null) {
            return;
        }
        // The metadata must carry a media URI, since it is dereferenced below.
        String uri = metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI);
        if (player == null) {
            player = buildPlayer();
        }
        stoppedTransient = false;
        // Same stream and not idle: it only resumes, keeping what is buffered. Idle follows
        // pauseTransient's stop or an error, so the source must be set and prepared again.
        if (!uri.equals(preparedUri) || player.getPlaybackState() == Player.STATE_IDLE) {
            player.setMediaSource(buildMediaSource(uri));
            player.prepare();
            preparedUri = uri;
        }
        player.setPlayWhenReady(true);
        // Reported now because a player already ready raises no state callback when it only
        // resumes.
        reportPlayerState();
    }

    @Override
    protected void pauseOnScreenOff() {
        pause();
    }

    @Override
    protected void pauseOnNoisy() {
        pause();
    }

    /**
     * Releases the player.
     */
    @Override
    protected void onStopped() {
        if (player != null) {
            // Removed before release, so no callback from the released player changes the state.
            player.removeListener(playerListener);
            player.release();
            player = null;
            // Cleared so the next play builds a player and prepares the stream again.
            preparedUri = null;
        }
        stoppedTransient = false;
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    @Override
    public MediaMetadataCompat getMetadata() {
        return metadata;
    }

    /**
     * Sets the station to play; the stream changes on the next play.
     */
    @Override
    protected void setMetadata(MediaMetadataCompat meta) {
        metadata = meta;
        callback.onMetadataChanged(meta);
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void pause() {
        if (player != null) {
            // The player and its stream are kept, so resume needs no new preparation.
            player.setPlayWhenReady(false);
        }
        setState(PlaybackStateCompat.STATE_PAUSED);
    }

    /**
     * Stops the stream for a focus loss; it plays again when the focus comes back.
     */
    @Override
    public void pauseTransient() {
        if (player != null) {
            player.setPlayWhenReady(false);
            // stop drops the connection and the buffer; the session reports STOPPED, yet isPaused
            // stays true through stoppedTransient.
            player.stop();
        }
        stoppedTransient = true;
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    @Override
    public void play() {
        requestPlayback();
    }

    /**
     * Plays again after a pause, without asking for the focus (it is held).
     */
    @Override
    public void resume() {
        // Calls onPlaybackStart directly rather than requestPlayback.
        onPlaybackStart();
    }

    @Override
    public void setVolume(float volume) {
        this.volume = volume;
        if (player != null) {
            player.setVolume(volume);
        }
    }

    @Override
    public boolean isPlaying() {
        return state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING;
    }

    @Override
    public boolean isPaused() {
        // A transient stop counts as paused, so it is played again when the focus comes back.
        return state == PlaybackStateCompat.STATE_PAUSED || stoppedTransient;
    }
}
