/*
 * Drives the alarm flow end to end on Robolectric. saveAlarm stores a station on the local
 * StreamServer and an alarm for two weekdays, which sets one system alarm per day. fire plays the
 * alarm manager's part and opens AlarmActivity from the full-screen notification. Audio is watched
 * in two ways: the bytes written to any AudioTrack show the station's stream, and the list of
 * created MediaPlayers shows the fallback sounds. Volume is read from the music stream, which has
 * 15 steps. The tests cover paid and unpaid users, set by the full alarms preference, along with
 * offline and failing streams, a deleted station, Wi-Fi only on mobile data, the notification's
 * actions and setting alarms again after a reboot.
 */
package com.cylerex.skradio.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.TextView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.AlarmActivity;
import com.cylerex.skradio.Activities.BlankActivity;
import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.radio.Alarm;
import app.radio.Preference;
import app.radio.RadioStation;
import utils.AudioHelper;

/**
 * An alarm set on the system's alarm manager fires at its time, rings on the ringing screen and
 * is postponed or dismissed there or from its notification; after a reboot it is set again.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmFiringTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Totals the bytes written to every AudioTrack. A non-zero count is the sign that the
     * station's stream reached the player.
     */
    private final AtomicInteger audioBytes = new AtomicInteger();
    private final ShadowAudioTrack.OnAudioDataWrittenListener audioListener = (track, data, format) -> audioBytes.addAndGet(data.length);
    /**
     * Every MediaPlayer created during a test, in creation order. These are the fallback sounds,
     * so an empty list means none of them rang.
     */
    private final List<ShadowMediaPlayer> mediaPlayers = new ArrayList<>();
    @Rule
    public final StreamServer server = new StreamServer();

    @Before
    public void setUp() {
        TestEnv.newProcess();
        // The listener is static in ShadowAudioTrack, so tearDown removes it to stop it counting
        // writes from other tests.
        ShadowAudioTrack.addAudioDataListener(audioListener);
        // The phone's alarm sound, which Robolectric's MediaPlayer has to be told about.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, AudioHelper.defaultAlarmUri()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Fills mediaPlayers as the app creates players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mediaPlayers.add(shadow));
        // A phone's media volume has 15 steps.
        shadowOf(audio()).setStreamMaxVolume(15);
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(audioListener);
    }

    private ShadowAlarmManager alarmManager() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    /** An alarm at 7:30 on Monday and Thursday, at volume 50, that plays a station on the test server. */
    private Alarm saveAlarm(String name, boolean active) {
        return saveAlarm(name, active, "/alarm.wav", false);
    }

    /**
     * The path picks the stream the station points at, and increasing asks for rising volume. The
     * last argument, 5, matches the Postpone (5 min) label and the five-minute delay the tests
     * expect. The two day indexes give two system alarms.
     */
    private Alarm saveAlarm(String name, boolean active, String path, boolean increasing) {
        RadioStation station = MyApplication.getDatabaseHelper().insert(
                new RadioStation("Alarm FM", server.url(path), server.url(path), ""));
        return new Alarm(0, name, active, increasing, 50, station.getId(), 7, 30, 5).insertWithDays(new Integer[]{0, 3});
    }

    private AudioManager audio() {
        return app.getSystemService(AudioManager.class);
    }

    private int volume() {
        return audio().getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Offline means the active network is null.
     */
    private void setOnline(boolean online) {
        NetworkInfo info = online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
    }

    /**
     * Fires the system alarm as the alarm manager does at its time, and opens the ringing screen
     * from the full-screen notification the receiver posts, with the connectivity broadcast the
     * system sends to a new receiver.
     */
    private ActivityController<AlarmActivity> fire(ScheduledAlarm scheduled) throws Exception {
        alarmManager().fireAlarm(scheduled);
        // Lets the receiver run on the main looper so its notification is posted before it is
        // read.
        ShadowLooper.idleMainLooper();
        Notification n = shadowOf(app.getSystemService(NotificationManager.class))
                .getNotification(AlarmStartReceiver.ALARM_NOTIFICATION_ID);
        assertNotNull("the alarm posts its full-screen notification", n);
        // Sending the full-screen intent is what starts the ringing screen. The started intent is
        // then built into a real activity.
        n.fullScreenIntent.send();
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmActivity.class.getName(), screen.getComponent().getClassName());
        // A sticky broadcast is also delivered to receivers registered later, so the screen's
        // connectivity receiver gets it during setup.
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(AlarmActivity.class, screen).setup();
    }

    /**
     * Moves the calendar to Monday 7:30 of the current week and, if that moment is not in the
     * future, on by a week. For example, on a Monday at 8:00 it gives the Monday seven days later.
     */
    private static long nextMonday730() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 7);
        c.set(Calendar.MINUTE, 30);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        if (c.getTimeInMillis() <= System.currentTimeMillis()) {
            c.add(Calendar.DAY_OF_MONTH, 7);
        }
        return c.getTimeInMillis();
    }

    /**
     * Matches the trigger time exactly, which is why nextMonday730 zeroes the seconds and
     * milliseconds. On a miss, the error shows how many system alarms there were.
     */
    private ScheduledAlarm scheduledAt(long millis) {
        for (ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            if (a.triggerAtTime == millis) {
                return a;
            }
        }
        throw new AssertionError("no system alarm at " + millis + ": " + alarmManager().getScheduledAlarms().size());
    }

    @Test
    public void alarmFiresAtItsTimeAndPlaysTheStationThenPostponeSetsItAgain() throws Exception {
        // Saving the full alarms purchase makes this user a paid one for the volume and dismiss
        // rules below.
        new Preference("key_inapp_full_alarms", "1").save();
        setOnline(true);
        Alarm alarm = saveAlarm("Work", true);
        // A music volume of 4 before the alarm lets the test see it changed and then put back.
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        assertEquals(2, alarmManager().getScheduledAlarms().size());
        ScheduledAlarm monday = scheduledAt(nextMonday730());

        ActivityController<AlarmActivity> ringing = fire(monday);
        // Firing the Monday alarm does not lower the count, because it is set again for the week
        // after.
        assertEquals("the fired schedule is set for next week", 2, alarmManager().getScheduledAlarms().size());
        AlarmActivity screen = ringing.get();
        assertEquals("Alarm FM", ((TextView) screen.findViewById(R.id.tv_radio_name)).getText().toString());
        assertEquals("Work", ((TextView) screen.findViewById(R.id.tv_alarm_name)).getText().toString());
        assertTrue("the station's stream is played", TestEnv.waitUntil(() -> audioBytes.get() > 0, 5000));
        assertTrue(server.hits("/alarm.wav") > 0);
        assertTrue("no fallback sound", mediaPlayers.isEmpty());
        // 50% of 15 is 7.5, which lands on 8.
        assertEquals("bought, the alarm's own volume: 50% of 15", 8, volume());
        assertEquals("Postpone (5 min)", ((TextView) screen.findViewById(R.id.b_postpone)).getText().toString());

        long before = System.currentTimeMillis();
        screen.findViewById(R.id.b_postpone).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("the volume is put back", 4, volume());
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager.class)).size());
        assertEquals(2, alarmManager().getScheduledAlarms().size());
        // peekNextScheduledAlarm returns the earliest system alarm, and the delay is measured from
        // the time read before the click.
        long delay = alarmManager().peekNextScheduledAlarm().triggerAtTime - before;
        assertTrue("postponed by its 5 minutes: " + delay, delay > 4 * 60000 && delay <= 5 * 60000);
        assertEquals("the alarm is kept", 1, Alarm.getAllAlarms().size());
        assertEquals(alarm.getId(), Alarm.getAllAlarms().get(0).getId());
    }

    @Test
    public void offlineTheAlarmSoundRingsAndDismissUnpaidDeletesTheAlarms() throws Exception {
        // Offline and without the full alarms purchase, the stream is never requested.
        setOnline(false);
        saveAlarm("Unpaid", true);
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        ActivityController<AlarmActivity> ringing = fire(alarmManager().peekNextScheduledAlarm());
        TestEnv.idle(10000);
        assertEquals("the phone's alarm sound rings", 1, mediaPlayers.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, mediaPlayers.get(0).getState());
        assertEquals(0, server.hits("/alarm.wav"));
        // 20% of 15 is 3. The music volume of 1 set above is lower, so it is raised.
        assertEquals("unpaid, a quiet phone is raised to 20%", 3, volume());

        TestEnv.tap(ringing.get().findViewById(R.id.b_cancel));
        assertTrue(ringing.get().isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, mediaPlayers.get(0).getState());
        // Dismissing puts the volume back to the 1 it had before the alarm.
        assertEquals(1, volume());
        assertTrue("unpaid, the alarms are gone", Alarm.getAllAlarms().isEmpty());
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
    }

    @Test
    public void aFailingStreamFallsBackToTheAlarmSoundWithRisingVolume() throws Exception {
        new Preference("key_inapp_full_alarms", "1").save();
        setOnline(true);
        // The station points at /gone.mp3, whose stream the test expects to fail, and the alarm
        // asks for rising volume.
        saveAlarm("Rising", true, "/gone.mp3", true);
        audio().setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        ActivityController<AlarmActivity> ringing = fire(alarmManager().peekNextScheduledAlarm());
        assertTrue("the phone's alarm sound after the stream fails", TestEnv.waitUntil(() -> mediaPlayers.size() == 1, 5000));
        assertTrue(server.hits("/gone.mp3") > 0);
        assertEquals(DataSource.toDataSource(app, AudioHelper.defaultAlarmUri()), mediaPlayers.get(0).getDataSource());
        // 10% of 15 is 1.5, which lands on 2, below the starting 6. Each 5 s of main looper time
        // then adds one step.
        assertEquals("rising from 10%", 2, volume());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("a step every 5 s", 3, volume());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(4, volume());
        ringing.get().findViewById(R.id.b_cancel).performClick();
        // Ten more seconds after dismissal would have been two more steps, but the volume is back
        // at 6 instead.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("put back, and no more steps", 6, volume());
        assertEquals("bought, the alarms are kept", 1, Alarm.getAllAlarms().size());
    }

    @Test
    public void anAlarmWhoseStationWasDeletedRingsTheAlarmSound() throws Exception {
        setOnline(true);
        Alarm alarm = saveAlarm("Orphan", true);
        // The station is deleted after the alarm is saved, so the alarm points at a missing row.
        MyApplication.getDatabaseHelper().delete(alarm.getRadioSource());
        ActivityController<AlarmActivity> ringing = fire(alarmManager().peekNextScheduledAlarm());
        // No station name is shown, and the phone's alarm sound plays in place of the stream.
        assertEquals("", ((TextView) ringing.get().findViewById(R.id.tv_radio_name)).getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, mediaPlayers.get(0).getState());
        assertEquals(0, server.hits("/alarm.wav"));
    }

    @Test
    public void wifiOnlyOnMobileDataRingsTheAppsOwnSoundUntilAnotherAppTakesTheSound() throws Exception {
        new Preference("key_is_wifi_only_enabled", "1").save();
        // Wi-Fi only, with the active network on mobile data, keeps the stream off.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The phone has no alarm sound set.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, AudioHelper.defaultAlarmUri()), new java.io.IOException("none"));
        // The app's own raw alarm sound is given media info so Robolectric's MediaPlayer can
        // prepare it.
        Uri own = AudioHelper.rawResourceUri(app, R.raw.alarm);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, own), new ShadowMediaPlayer.MediaInfo(3000, 0));
        saveAlarm("Mobile", true);
        fire(alarmManager().peekNextScheduledAlarm());
        assertEquals(0, server.hits("/alarm.wav"));
        // The last player is read because one may have been created first for the phone sound that
        // fails.
        assertEquals(ShadowMediaPlayer.State.STARTED, mediaPlayers.get(mediaPlayers.size() - 1).getState());
        assertEquals(DataSource.toDataSource(app, own), mediaPlayers.get(mediaPlayers.size() - 1).getDataSource());

        // Another app taking audio focus for good stops the sound. The notification then has no
        // full-screen intent, and BlankActivity is started.
        shadowOf(audio()).getLastAudioFocusRequest().listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(ShadowMediaPlayer.State.END, mediaPlayers.get(mediaPlayers.size() - 1).getState());
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(AlarmStartReceiver.ALARM_NOTIFICATION_ID);
        assertEquals(null, n.fullScreenIntent);
        assertEquals(BlankActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationActionsPostponeOrDismissAsTheScreenDoes() throws Exception {
        setOnline(true);
        saveAlarm("Notified", true);
        // Fires without opening the ringing screen, so only the notification's actions work on the
        // alarm: the first postpones and the second dismisses.
        alarmManager().fireAlarm(alarmManager().peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getNotification(AlarmStartReceiver.ALARM_NOTIFICATION_ID);
        long before = System.currentTimeMillis();

        n.actions[0].actionIntent.send();
        ShadowLooper.idleMainLooper();
        long delay = alarmManager().peekNextScheduledAlarm().triggerAtTime - before;
        assertTrue("postponed from the notification: " + delay, delay > 4 * 60000 && delay <= 5 * 60000);
        assertEquals(1, Alarm.getAllAlarms().size());
        assertEquals(0, shadowOf(nm).size());
        // Acting from the notification also starts BlankActivity.
        assertEquals(BlankActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Dismissing through the same notification after postponing, as an unpaid user, deletes
        // the alarm and every system alarm.
        n.actions[1].actionIntent.send();
        ShadowLooper.idleMainLooper();
        assertTrue("dismissed unpaid from the notification", Alarm.getAllAlarms().isEmpty());
        assertTrue(alarmManager().getScheduledAlarms().isEmpty());
    }

    @Test
    public void afterRebootTheActiveAlarmsAreSetAgain() {
        // One active and one inactive alarm. Cancelling every system alarm leaves the state a
        // reboot leaves.
        saveAlarm("Active", true);
        saveAlarm("Off", false);
        AlarmManager am = app.getSystemService(AlarmManager.class);
        for (ScheduledAlarm a : alarmManager().getScheduledAlarms()) {
            am.cancel(a.operation);
        }

        // The boot broadcast leads to a job with id 1 for RescheduleAlarmService, and the work is
        // done when the service handles it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        assertEquals(RescheduleAlarmService.class.getName(), jobs.getPendingJob(1).getService().getClassName());
        // The job scheduler hands the enqueued work to the service.
        RescheduleAlarmService service = Robolectric.buildService(RescheduleAlarmService.class).create().get();
        service.onHandleWork(new Intent(Intent.ACTION_BOOT_COMPLETED));

        // Only the active alarm's Monday and Thursday come back. The inactive alarm gets no system
        // alarm.
        assertEquals("the active alarm's two days are set", 2, alarmManager().getScheduledAlarms().size());
        scheduledAt(nextMonday730());
    }
}
