/*
 * Tests the sleep timer on the main screen against an endless stream served locally, so playback
 * goes on until the timer stops it. setTimer types the minutes into the dialog and confirms; an
 * empty or zero entry sets no timer, and the timer icon clears a running one. When the countdown
 * ends the volume fades down, a media stop key is broadcast, playback stops and the volume comes
 * back; stopsSent counts those broadcasts. The main looper is advanced with idleFor, so the
 * minutes pass without real waiting.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Services.PlaybackSupport;
import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;
import com.google.android.material.slider.Slider;

import org.junit.Rule;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.stub.RadioApiServer;

public class SleepTimerTest extends MainScreenBase {
    @Rule
    public final StreamServer stream = StreamServer.live();

    /** Every station plays an endless stream on 127.0.0.1. */
    @Override
    void beforeLaunch() {
        String url = stream.url("/live.wav");
        List<RadioApiServer.Station> stations = new ArrayList<>();
        for (RadioApiServer.Station s : RadioApiServer.defaultStations()) {
            // Every default station keeps its name, recommended flag and position, but plays the
            // same live url for both qualities.
            stations.add(new RadioApiServer.Station(s.name, url, url, "", s.recommended, s.position));
        }
        api.setStations(stations);
    }

    private String timerText() {
        return ((TextView) main.findViewById(R.id.tv_timer_text)).getText().toString();
    }

    private void setTimer(String minutes) {
        main.findViewById(R.id.tv_timer_text).performClick();
        idle();
        ((EditText) dialog().getCustomView().findViewById(R.id.met_shutdown_min)).setText(minutes);
        press(OK);
    }

    private long stopsSent() {
        // Counts only the ACTION_MEDIA_BUTTON broadcasts whose key event is KEYCODE_MEDIA_STOP,
        // among all broadcasts the application sent.
        return shadowOf(main.getApplication()).getBroadcastIntents().stream().filter(sent -> Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction())
                && ((KeyEvent) sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP).count();
    }

    @Test
    public void aTimerCarriedOverARestartEndsOnce() {
        // The starting volume lengthens the wait below by one second per volume step; volume 5,
        // for example, gives 67 seconds of looper time.
        int volume = ((AudioManager) main.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
        setTimer("1");
        // 45 of the 60 seconds pass before the relaunch, leaving 15 for the new main screen to
        // count down.
        shadowOf(Looper.getMainLooper()).idleFor(45, TimeUnit.SECONDS);
        // The app started again (as a theme change does) carries the countdown on; it ends once.
        relaunch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shadowOf(Looper.getMainLooper()).idleFor(62 + volume, TimeUnit.SECONDS);
        assertEquals(main.getString(R.string.no_time), timerText());
        // Exactly one stop: the carried-over countdown must not also end in the screen it
        // replaced.
        assertEquals(1, stopsSent());
    }

    @Test
    public void theTimerFadesAndStopsPlayback() {
        String none = main.getString(R.string.no_time);
        setTimer("5");
        // Five minutes show as 5:00.
        assertEquals("5:00", timerText());
        main.findViewById(R.id.siv_timer).performClick();
        idle();
        press(OK);
        assertEquals(none, timerText());
        setTimer("");
        assertEquals(none, timerText());
        setTimer("0");
        assertEquals(none, timerText());

        setTimer("1");
        shadowOf(Looper.getMainLooper()).idleFor(45, TimeUnit.SECONDS);
        // After 45 of 60 seconds the text reads 0:15, or 0:14 if one more tick has passed.
        assertTrue(timerText(), timerText().matches("0:1[45]"));
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        ((Slider) main.findViewById(R.id.s_volume_component)).setValue(20);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The slider at 20 sets 20 percent of the maximum music volume, rounded: a maximum of 15
        // gives 3.
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.2f), volume);
        MediaControllerCompat service = TestEnv.connectClient().getMediaController();
        main.findViewById(R.id.iv_play_control).performClick();
        assertTrue(PlaybackSupport.waitState(service, PlaybackStateCompat.STATE_PLAYING));

        // The lowest volume seen while polling is kept in an array so the lambda can update it.
        int[] lowest = {volume};
        assertTrue(TestEnv.waitUntil(() -> {
            lowest[0] = Math.min(lowest[0], audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            return service.getPlaybackState().getState() == PlaybackStateCompat.STATE_STOPPED;
        }, 15000 + 1000 * volume));
        assertEquals(none, timerText());
        assertEquals(main.getString(R.string.accessibility_play), main.findViewById(R.id.iv_play_control).getContentDescription());
        // The fade must have reached 1 or 0 before the stop, and after 1.5 seconds more the volume
        // must be back at its starting value.
        assertTrue(lowest[0] <= 1);
        assertTrue(stopsSent() > 0);
        TestEnv.idle(1500);
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
