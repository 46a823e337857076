/*
 * Checks how the playback service reacts when the audio focus it holds is lost and regained. Each
 * test plays a favourite on an endless stream and takes the focus listener that the shadowed
 * AudioManager recorded from the player's last request. It then calls that listener directly with
 * loss and gain codes. It waits on the session's playback state, and uses the stream's request
 * count to tell a pause, which keeps the connection, from a stop, which opens a new one.
 */
package com.cylerex.skradio.Services;

import static com.cylerex.skradio.Services.PlaybackSupport.connect;
import static com.cylerex.skradio.Services.PlaybackSupport.favourite;
import static com.cylerex.skradio.Services.PlaybackSupport.waitState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.cylerex.skradio.StreamServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.radio.Preference;

/** Losing the audio focus does what the setting key_audio_focus_action says. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusTest {

    /**
     * An endless stream server that the rule closes after each test; its per-path hit counts show
     * whether playing again opened a new connection.
     */
    @Rule
    public final StreamServer streams = StreamServer.live();
    /**
     * Set by play() and read by the tests afterwards, so play() has to run first.
     */
    private MediaControllerCompat controller;

    /** Plays a station and returns the focus listener the player registered. */
    private AudioManager.OnAudioFocusChangeListener play() {
        favourite("Alpha FM", streams.url("/a.wav"));
        controller = connect();
        controller.getTransportControls().play();
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_PLAYING));
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Read only once the state is PLAYING, so the request the shadow recorded is the one the
        // player made for this station.
        return shadowOf(audio).getLastAudioFocusRequest().listener;
    }

    @Test
    public void focusLossPausesAndGainResumes() {
        AudioManager.OnAudioFocusChangeListener focus = play();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_PAUSED));
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_PLAYING));
        // One request in all: the transient loss paused without dropping the connection, so the
        // gain resumed the same stream.
        assertEquals(1, streams.hits("/a.wav"));
    }

    @Test
    public void stopSettingStopsTheStreamAndKeepsTheService() {
        // Saved before play() so the service finds it when focus goes; with this value a permanent
        // loss stops playback instead of pausing it.
        new Preference("key_audio_focus_action", "1").save();
        AudioManager.OnAudioFocusChangeListener focus = play();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_STOPPED));
        // The stop caused by focus loss must leave the service running, so a later focus gain can
        // still restart playback.
        assertFalse(shadowOf(PlaybackSupport.service).isStoppedBySelf());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_PLAYING));
        // A second request, because the stop closed the first stream and the gain opened it again.
        assertEquals(2, streams.hits("/a.wav"));

        // Lost again, then played by the user (no focus gain comes): a stop then ends the service.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_STOPPED));
        controller.getTransportControls().play();
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_PLAYING));
        controller.getTransportControls().stop();
        assertTrue(waitState(controller, PlaybackStateCompat.STATE_STOPPED));
        assertTrue(shadowOf(PlaybackSupport.service).isStoppedBySelf());
    }
}
