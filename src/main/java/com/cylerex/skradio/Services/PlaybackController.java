/*
 * Base class for a player that handles audio focus, headphone unplugging and screen-off events,
 * leaving actual playback to subclasses through abstract hooks. requestPlayback starts playback
 * only after focus is granted and then registers the noisy receiver; pausing on noise or stopping
 * unregisters it. The constructor registers the screen-off receiver once, and only a stop that
 * releases the session removes it. Focus changes follow a stored preference, and resumeOnFocus
 * records that a focus loss paused active playback.
 */
package com.cylerex.skradio.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.support.v4.media.MediaMetadataCompat;

import app.radio.Preference;

import option.AudioFocusAction;

import notification.NotificationHelper;

public abstract class PlaybackController {

    /**
     * Set only in Stop focus mode when playback is lost while playing, and cleared on regain, on a
     * stop, or when playback starts again with the focus.
     * MusicService keeps the service alive on STOPPED while it is set.
     */
    public static boolean sTransientLoss;

    private final Context context;
    private final AudioManager audioManager;
    private final AudioFocusListener focusListener;
    /**
     * Set when a focus loss pauses active playback; the next focus gain may resume, and a stop
     * clears it.
     */
    private boolean resumeOnFocus = false;
    /**
     * These flags keep registration from repeating and let unregistering run only when registered,
     * since unregistering an unregistered receiver throws IllegalArgumentException.
     */
    private boolean noisyRegistered = false;
    private boolean screenRegistered = false;
    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                if (isPlaying()) {
                    onNoisyPause();
                }
            }
        }
    };
    private final BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Screen-off pauses only while the static playing flag is set; the session's onPlay
            // sets it and onStop clears it.
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                    && NotificationHelper.sPlaying) {
                pauseOnScreenOff();
            }
        }
    };

    public PlaybackController(Context context) {
        // Receivers are registered on the application context, so the same context is used to
        // unregister them.
        this.context = context.getApplicationContext();
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        focusListener = new AudioFocusListener();
        registerScreenReceiver();
    }

    private void registerNoisyReceiver() {
        if (!noisyRegistered) {
            context.registerReceiver(noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            noisyRegistered = true;
        }
    }

    private void registerScreenReceiver() {
        if (!screenRegistered) {
            context.registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
            screenRegistered = true;
        }
    }

    private void unregisterNoisyReceiver() {
        if (noisyRegistered) {
            context.unregisterReceiver(noisyReceiver);
            noisyRegistered = false;
        }
    }

    private void unregisterScreenReceiver() {
        if (screenRegistered) {
            context.unregisterReceiver(screenOffReceiver);
            screenRegistered = false;
        }
    }

    public final void onNoisyPause() {
        // Focus is kept while a focus-loss resume is pending, so the regain can still resume;
        // otherwise it is given up.
        if (!resumeOnFocus) {
            focusListener.abandonFocus();
        }
        unregisterNoisyReceiver();
        pauseOnNoisy();
    }

    public final void requestPlayback() {
        // Nothing starts when focus is denied. A granted request clears any transient-loss marker
        // before the subclass begins playback.
        if (focusListener.requestFocus()) {
            sTransientLoss = false;
            registerNoisyReceiver();
            onPlaybackStart();
        }
    }

    public final void stopPlayback(boolean mediaSessionReleased) {
        // A stop ends any pending focus-loss resume.
        resumeOnFocus = false;
        sTransientLoss = false;
        focusListener.abandonFocus();
        unregisterNoisyReceiver();
        if (mediaSessionReleased) {
            // Only a stop on service destroy passes true, removing the receiver the constructor
            // registered.
            unregisterScreenReceiver();
        }
        onStopped();
    }

    protected abstract void onPlaybackStart();

    protected abstract void pauseOnScreenOff();

    protected abstract void pauseOnNoisy();

    protected abstract void onStopped();

    public abstract MediaMetadataCompat getMetadata();

    protected abstract void setMetadata(MediaMetadataCompat meta);

    public abstract int getState();

    public abstract void pause();

    public abstract void pauseTransient();

    public abstract void play();

    public abstract void resume();

    public abstract void setVolume(float volume);

    public abstract boolean isPlaying();

    public abstract boolean isPaused();

    private final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        /**
         * Handles a focus change according to the configured audio focus action
         */
        @Override
        public void onAudioFocusChange(int focusChange) {
            // The preference holds an integer code mapped to an action. Nothing ignores focus
            // changes, Stop uses the transient-pause variant, and every other action uses the
            // plain pause variant.
            AudioFocusAction action = AudioFocusAction.fromValue(
                    Integer.parseInt(new Preference("key_audio_focus_action").getValue())
            );
            switch (action) {
                case Nothing:
                    break;
                case Stop:
                    applyFocusChangeWithPause(focusChange);
                    break;
                default:
                    applyFocusChange(focusChange);
                    break;
            }
        }

        /**
         * Apply the focus change according to the setting
         *
         * @param focusChange to apply
         */
        private void applyFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    setVolume(1.0f);
                    // Resumes only if a loss paused playback and it is still paused; the flag is
                    // cleared on every gain.
                    if (resumeOnFocus && isPaused()) {
                        resume();
                    }
                    resumeOnFocus = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        resumeOnFocus = true;
                        pause();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Ducks to 20% volume, and the next gain restores full volume.
                    setVolume(0.2f);
                    break;
            }
        }

        /**
         * Apply the focus change according to the setting of pause
         *
         * @param focusChange to apply
         */
        private void applyFocusChangeWithPause(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    setVolume(1.0f);
                    if (resumeOnFocus && isPaused()) {
                        // Unlike the plain variant, this restarts with play() after
                        // pauseTransient, and every gain also clears sTransientLoss.
                        play();
                    }
                    resumeOnFocus = false;
                    sTransientLoss = false;
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (isPlaying()) {
                        resumeOnFocus = true;
                        sTransientLoss = true;
                        pauseTransient();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    setVolume(0.2f);
                    break;
            }
        }

        /**
         * Request focus
         *
         * @return bool to know if can play
         */
        private boolean requestFocus() {

            // Requests lasting focus on the music stream with this listener as the change
            // callback.
            int result = audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);

            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        /**
         * Abandon focus
         */
        private void abandonFocus() {
            audioManager.abandonAudioFocus(this);
        }
    }
}
