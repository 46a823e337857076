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
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import api.stub.RadioApiServer;
import app.radio.RadioStation;
import app.radio.RadioTime;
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
        assertTrue(PlaybackSupport.waitState(controller, PlaybackStateCompat.STATE_PLAYING));
        // 11 s is just past the 10 s minimum, so each listen records 11 s.
        ShadowSystemClock.advanceBy(11, TimeUnit.SECONDS);
        controller.getTransportControls().pause();
        // Lets the pause record the listen before the counts are read.
        TestEnv.idle(500);
    }

    @Test
    public void tenthListenUploadsTheTimesAndResetsTheCounts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Year then month, two digits each. This is the key the recorded times are filed under.
        String month = new SimpleDateFormat("yyMM", Locale.ENGLISH).format(new Date());
        try (StreamServer streams = new StreamServer()) {
            // Two favourites, the first shown last.
            List<RadioStation> stations = RadioStation.getAll().subList(0, 2);
            for (RadioStation station : stations) {
                station.setUrlHq(streams.url("/" + station.getId() + ".wav"));
                station.setUrlLq(station.getUrlHq());
                station.setFavourite(true);
            }
            // The first station is the last one played, so play starts with it.
            Preferences.saveLastStation(app, stations.get(0).getId());
            // Nine listens of another station were recorded before.
            for (int i = 0; i < 9; i++) {
                // Rows are kept per station and month: nine listens of 60 s give one row, uploaded
                // as 9 × 60 = 540.
                RadioTime.recordListen("Other", month, 60);
            }
            MusicService service = TestEnv.bindMusicService();
            MediaControllerCompat controller = new MediaControllerCompat(app, service.getSessionToken());

            // 10 s or less is not a listen.
            controller.getTransportControls().play();
            assertTrue(PlaybackSupport.waitState(controller, PlaybackStateCompat.STATE_PLAYING));
            controller.getTransportControls().pause();
            TestEnv.idle(500);
            // Only the "Other" row exists; a play of 10 s or less added nothing.
            assertEquals(1, RadioTime.getAll().size());

            // With no server the times are kept for the next upload.
            listen(controller);
            assertEquals(2, RadioTime.getAll().size());

            // The next station, chosen while paused, plays; the paused one gets no more time.
            api = TestEnv.startApi();
            // The station is changed while paused; listen() then plays it.
            controller.getTransportControls().skipToNext();
            listen(controller);
            // Three rows (two stations and "Other") reach the server, and the local rows are then
            // deleted.
            assertTrue(TestEnv.waitUntil(() -> api.getReceivedTimeCount() == 3 && RadioTime.getAll().isEmpty(), 5000));
            String installation = DeviceInfo.getDeviceId(app);
            assertEquals(Integer.valueOf(11), api.getReceivedTime(installation, stations.get(0).getName(), month));
            assertEquals(Integer.valueOf(11), api.getReceivedTime(installation, stations.get(1).getName(), month));
            assertEquals(Integer.valueOf(540), api.getReceivedTime(installation, "Other", month));

            // A stop after the pause records no second listen.
            controller.getTransportControls().stop();
            assertTrue(PlaybackSupport.waitState(controller, PlaybackStateCompat.STATE_STOPPED));
            // The pause already recorded the listen, so stopping adds no row.
            assertTrue(RadioTime.getAll().isEmpty());
        }
    }
}
