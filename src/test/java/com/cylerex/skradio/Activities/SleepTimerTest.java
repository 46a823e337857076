package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import android.support.v4.media.session.PlaybackStateCompat;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Services.MusicService;
import com.cylerex.skradio.SessionShadows;
import com.cylerex.skradio.TestEnv;
import com.google.android.material.slider.Slider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import api.stub.RadioApiServer;
import media.MediaManager;

@Config(shadows = SleepTimerTest.ButtonSession.class)
public class SleepTimerTest extends MainScreenBase {

    /**
     * SessionShadows' session, plus what the platform's setCallback does too: without its session
     * and handler a callback's onMediaButtonEvent turns no button (here: stop) into onStop.
     */
    @Implements(MediaSession.class)
    public static class ButtonSession extends SessionShadows.LinkedSession {
        @RealObject
        private MediaSession session;

        @Override
        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            super.setCallback(callback, handler);
            if (callback == null) {
                return;
            }
            try {
                Constructor<?> messages = Class.forName("android.media.session.MediaSession$CallbackMessageHandler")
                        .getDeclaredConstructor(MediaSession.class, Looper.class, MediaSession.Callback.class);
                messages.setAccessible(true);
                Looper looper = handler != null ? handler.getLooper() : Looper.getMainLooper();
                set(callback, "mSession", session);
                set(callback, "mHandler", messages.newInstance(session, looper, callback));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        private static void set(MediaSession.Callback callback, String name, Object value) throws ReflectiveOperationException {
            Field field = MediaSession.Callback.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(callback, value);
        }
    }

    private HttpServer stream;

    /** An endless silent WAV stream on 127.0.0.1, as a station's: a file would end (Robolectric's audio track takes it at once). */
    @Override
    void beforeLaunch() {
        try {
            stream = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        byte[] header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(-1)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000)
                .putInt(16000).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(-1).array();
        stream.setExecutor(Executors.newCachedThreadPool());
        stream.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                for (out.write(header); ; Thread.sleep(10)) {
                    out.write(new byte[1600]);
                }
            } catch (IOException | InterruptedException closed) {
                exchange.close();
            }
        });
        stream.start();
        String url = "http://127.0.0.1:" + stream.getAddress().getPort() + "/live.wav";
        List<RadioApiServer.Station> stations = new ArrayList<>();
        for (RadioApiServer.Station s : RadioApiServer.defaultStations()) {
            stations.add(new RadioApiServer.Station(s.name, url, url, "", s.recommended, s.position));
        }
        api.setStations(stations);
    }

    @After
    public void stopStream() {
        stream.stop(0);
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

    /** The service's playback state, as a client of it sees it; -1 while not connected. */
    private static int state(MediaManager service) {
        try {
            return service.getMediaController().getPlaybackState().getState();
        } catch (IllegalStateException | NullPointerException notConnected) {
            return -1;
        }
    }

    @Test
    public void theTimerFadesAndStopsPlayback() {
        String none = main.getString(R.string.no_time);
        setTimer("5");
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
        assertTrue(timerText(), timerText().matches("0:1[45]"));
        AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
        ((Slider) main.findViewById(R.id.s_volume_component)).setValue(20);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.2f), volume);
        MediaManager service = new MediaManager(main, MusicService.class);
        service.connect();
        main.findViewById(R.id.iv_play_control).performClick();
        assertTrue(TestEnv.waitUntil(() -> state(service) == PlaybackStateCompat.STATE_PLAYING, 5000));

        int[] lowest = {volume};
        assertTrue(TestEnv.waitUntil(() -> {
            lowest[0] = Math.min(lowest[0], audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            return state(service) == PlaybackStateCompat.STATE_STOPPED;
        }, 15000 + 1000 * volume));
        assertEquals(none, timerText());
        assertEquals(main.getString(R.string.accessibility_play), main.findViewById(R.id.iv_play_control).getContentDescription());
        assertTrue(lowest[0] <= 1);
        assertTrue(shadowOf(main.getApplication()).getBroadcastIntents().stream().anyMatch(sent -> Intent.ACTION_MEDIA_BUTTON.equals(sent.getAction())
                && ((KeyEvent) sent.getParcelableExtra(Intent.EXTRA_KEY_EVENT)).getKeyCode() == KeyEvent.KEYCODE_MEDIA_STOP));
        TestEnv.idle(1500);
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
