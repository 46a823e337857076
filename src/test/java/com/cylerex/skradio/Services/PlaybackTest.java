/*
 * Drives the playback service through its media session as a screen would. Favourites are stored
 * with stream URLs on a local server, a controller connects, and the test sends transport controls
 * or the select_radio custom action. Results are read from the session's playback state and
 * metadata title, the server's request counts, the service shadow's foreground and self-stop
 * records, and the notification manager.
 */
package com.cylerex.skradio.Services;

import static com.cylerex.skradio.Services.PlaybackSupport.connect;
import static com.cylerex.skradio.Services.PlaybackSupport.favourite;
import static com.cylerex.skradio.Services.PlaybackSupport.title;
import static com.cylerex.skradio.Services.PlaybackSupport.waitState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import app.radio.RadioStation;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {

    @Rule
    public final StreamServer streams = StreamServer.live();

    @Test
    public void playPauseStopNextPrevious() {
        favourite("Alpha FM", streams.url("/a.wav"));
        favourite("Beta FM", streams.url("/b.wav"));
        favourite("Gamma FM", streams.url("/c.wav"));
        MediaControllerCompat c = connect();
        MediaControllerCompat.TransportControls controls = c.getTransportControls();
        // Each stored favourite becomes one queue item.
        assertEquals(3, c.getQueue().size());

        controls.play();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        // The last favourite added is the one that plays first.
        assertEquals("Gamma FM", title(c));
        assertEquals(1, streams.hits("/c.wav"));

        controls.pause();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PAUSED));
        controls.play();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));

        // From Gamma FM, next lands on Alpha FM, and previous returns to Gamma FM, which opens
        // /c.wav a second time.
        controls.skipToNext();
        // Waits on the hit count first because the state is still PLAYING from before the skip, so
        // waitState alone could pass before the next stream was even requested.
        assertTrue(TestEnv.waitUntil(() -> streams.hits("/a.wav") == 1, 3000));
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        assertEquals("Alpha FM", title(c));

        controls.skipToPrevious();
        assertTrue(TestEnv.waitUntil(() -> streams.hits("/c.wav") == 2, 3000));
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        assertEquals("Gamma FM", title(c));

        controls.stop();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_STOPPED));
        // A user stop makes the service end itself.
        assertTrue(shadowOf(PlaybackSupport.service).isStoppedBySelf());
    }

    @Test
    public void notificationShowsStation() {
        favourite("Alpha FM", streams.url("/a.wav"));
        MediaControllerCompat c = connect();
        c.getTransportControls().play();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        // While playing, this is the service's foreground notification, and its first action
        // offers the opposite of the current state.
        Notification playing = shadowOf(PlaybackSupport.service).getLastForegroundNotification();
        assertEquals("Alpha FM", playing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Pause", playing.actions[0].title);

        c.getTransportControls().pause();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PAUSED));
        ShadowNotificationManager nm = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
        // After a pause the test reads the notification from the manager by its id, not as the
        // foreground notification.
        Notification paused = nm.getNotification(412);
        assertEquals("Alpha FM", paused.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play", paused.actions[0].title);

        c.getTransportControls().stop();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_STOPPED));
        // Stopping removes the notification under that id.
        assertNull(nm.getNotification(412));
    }

    @Test
    public void selectRadioSwitchesStation() {
        RadioStation alpha = favourite("Alpha FM", streams.url("/a.wav"));
        RadioStation beta = favourite("Beta FM", streams.url("/b.wav"));
        MediaControllerCompat c = connect();
        // Selecting while stopped changes only the metadata title; the hit count after play shows
        // the stream was not requested before.
        select(c, alpha);
        assertEquals("Alpha FM", title(c));
        c.getTransportControls().play();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        assertEquals(1, streams.hits("/a.wav"));

        select(c, beta);
        // Selecting during playback switches streams at once, with no separate play call.
        assertTrue(TestEnv.waitUntil(() -> streams.hits("/b.wav") == 1, 3000));
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        assertEquals("Beta FM", title(c));
    }

    @Test
    public void streamErrorIsReported() {
        try (StreamServer server = new StreamServer()) {
            // A plain server, not the rule's live one: /gone is neither a .wav nor a stored page,
            // so it answers 404, and the player is expected to reach STATE_ERROR with a message.
            favourite("Alpha FM", server.url("/gone"));
            MediaControllerCompat c = connect();
            c.getTransportControls().play();
            assertTrue(waitState(c, PlaybackStateCompat.STATE_ERROR));
            assertNotNull(c.getPlaybackState().getErrorMessage());
        }
    }

    /**
     * Sends the station id under id_radio, then idles, because the session callback runs from a
     * posted handler message and not inside the call.
     */
    private static void select(MediaControllerCompat c, RadioStation station) {
        Bundle b = new Bundle();
        b.putInt("id_radio", station.getId());
        c.getTransportControls().sendCustomAction("select_radio", b);
        TestEnv.idle(200);
    }
}
