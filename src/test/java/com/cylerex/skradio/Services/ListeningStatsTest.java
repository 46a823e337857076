package com.cylerex.skradio.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import api.stub.RadioApiServer;
import app.radio.RadioStation;
import app.radio.RadioTime;
import splash.ApiPort;
import util.DeviceInfo;
import utils.Preferences;

/** Listening times recorded by the playback service go to the server once there are enough. */
@RunWith(RobolectricTestRunner.class)
public class ListeningStatsTest {
    private RadioApiServer api;

    @After
    public void tearDown() {
        if (api != null) {
            api.stop();
        }
    }

    /** Plays the current station past the 10 s minimum and pauses, as a listener does. */
    private static void listen(MediaControllerCompat controller) {
        controller.getTransportControls().play();
        assertTrue(TestEnv.waitUntil(() -> controller.getPlaybackState().getState()
                == PlaybackStateCompat.STATE_PLAYING, 10000));
        // The tone is short: the clock moves past the minimum before the player sees it end.
        ShadowSystemClock.advanceBy(11, TimeUnit.SECONDS);
        controller.getTransportControls().pause();
        assertTrue(TestEnv.waitUntil(() -> controller.getPlaybackState().getState()
                == PlaybackStateCompat.STATE_PAUSED, 2000));
    }

    @Test
    public void tenthListenUploadsTheTimesAndResetsTheCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String month = new SimpleDateFormat("yyMM", Locale.ENGLISH).format(new Date());
        try (StreamServer streams = new StreamServer()) {
            RadioStation station = RadioStation.getAll().get(0);
            station.setUrlHq(streams.url("/stream.wav"));
            station.setUrlLq(streams.url("/stream.wav"));
            station.setFavourite(true);
            Preferences.saveLastStation(app, station.getId());
            // Nine listens of another station were recorded before.
            for (int i = 0; i < 9; i++) {
                RadioTime.recordListen("Other", month, 60);
            }
            MusicService service = TestEnv.bindMusicService();
            MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());

            // With no server the times are kept for the next upload.
            ApiPort.awaitNoServer();
            listen(controller);
            TestEnv.idle(500);
            assertEquals(2, RadioTime.getAll().size());

            api = ApiPort.startApi();
            listen(controller);
            assertTrue(TestEnv.waitUntil(() -> api.getReceivedTimeCount() == 2 && RadioTime.getAll().isEmpty(), 5000));
            String installation = DeviceInfo.getDeviceId(app);
            assertEquals(Integer.valueOf(22), api.getReceivedTime(installation, station.getName(), month));
            assertEquals(Integer.valueOf(540), api.getReceivedTime(installation, "Other", month));
        }
    }
}
