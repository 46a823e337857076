/*
 * Robolectric tests of alarm scheduling: an alarm stored with its weekdays, the next trigger times
 * AlarmUtils computes, and the system alarms those produce in the shadow AlarmManager. setUp pins
 * the default time zone to UTC and keeps the shadow alarm manager. tearDown restores the zone and
 * locale saved when the test object was built, because one test changes the default locale.
 * systemAlarms turns the shadow's scheduled alarms into a map from schedule id to trigger time,
 * and the tests compare that map across activate, deactivate, cancel and delete.
 */
package app.radio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.Services.AlarmStartReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import utils.AlarmUtils;

/** Alarms with their weekdays, the next trigger time and the system alarms set for them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScheduleTest {

    /**
     * Captured when the test object is built, before setUp or the locale loop change them, so
     * tearDown can put both back.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Locale locale = Locale.getDefault();
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        // UTC has no daylight-saving jumps, so adding 1 or 7 days to a Calendar moves it by
        // exactly 86400000 or 7 × 86400000 ms, which the trigger-time assertions rely on.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Application app = RuntimeEnvironment.getApplication();
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    /** Stored days run 0 (Monday) to 6 (Sunday). */
    private static int storedDay(Calendar time) {
        // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); adding 5 and taking the remainder by 7 maps
        // Monday 2 → 0, Saturday 7 → 5 and Sunday 1 → 6.
        return (time.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    /**
     * The current time cut to the whole minute, which is how alarm triggers at hour:minute are
     * compared.
     */
    private static Calendar thisMinute() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        return time;
    }

    /** Schedule id → trigger time of the system alarms set for AlarmStartReceiver. */
    private Map<Integer, Long> systemAlarms() {
        Map<Integer, Long> result = new HashMap<>();
        for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            // Each alarm must target AlarmStartReceiver; a missing "id_schedule" extra shows as
            // -1, and two alarms with the same id collapse into one map entry, so the size checks
            // also prove the ids differ.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(AlarmStartReceiver.class.getName(), intent.getComponent().getClassName());
            result.put(intent.getIntExtra("id_schedule", -1), alarm.triggerAtTime);
        }
        return result;
    }

    @Test
    public void alarmIsSavedWithItsDaysAndSetForItsNextTriggers() {
        Calendar now = thisMinute();
        int today = storedDay(now);
        int tomorrow = (today + 1) % 7;
        int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
        // Any stored station will do; the fourth one just gives a valid id.
        int stationId = RadioStation.getAll().get(3).getId();
        Alarm alarm = new Alarm(0, "Wake", true, false, 30, stationId, hour, minute, 10)
                .insertWithDays(new Integer[]{today, tomorrow});

        // Reloaded by id, so the checks read what the database kept, not the inserted object.
        Alarm stored = new Alarm(alarm.getId());
        assertEquals("Wake", stored.getName());
        assertEquals(stationId, stored.getRadioSource().getId());
        assertArrayEquals(new Integer[]{today, tomorrow}, stored.getDays());

        // This minute today has begun, so today's schedule is next week; tomorrow's comes first.
        Calendar nextWeek = (Calendar) now.clone();
        nextWeek.add(Calendar.DAY_OF_MONTH, 7);
        Calendar next = (Calendar) now.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        Map<Integer, Long> set = systemAlarms();
        assertEquals(2, set.size());
        assertTrue(set.containsValue(nextWeek.getTimeInMillis()));
        assertTrue(set.containsValue(next.getTimeInMillis()));
        // The next-alarm text is the earliest trigger, tomorrow's, formatted as the weekday
        // abbreviation and 24-hour time.
        assertEquals(new SimpleDateFormat("E, HH:mm").format(next.getTime()), Alarm.getNextAlarmText());
        String remaining = stored.getRemainingTimeText(RuntimeEnvironment.getApplication());
        // Tomorrow's trigger lies just under 24 hours after now, because part of this minute has
        // already passed; the pattern allows 58 or 59 minutes so the check does not depend on the
        // seconds.
        assertTrue(remaining, remaining.matches("Alarm in 23 hours and 5[89] minutes"));

        // Deactivating cancels both system alarms and empties the next-alarm text; activating sets
        // the same ids and times again.
        stored.deactivate();
        assertTrue(systemAlarms().isEmpty());
        assertEquals("", Alarm.getNextAlarmText());
        stored.activate();
        assertEquals(set, systemAlarms());

        // Deleting cancels the system alarms and removes the alarm and its rows in schedules.
        stored.delete();
        assertTrue(systemAlarms().isEmpty());
        assertTrue(Alarm.getAllAlarms().isEmpty());
        assertTrue(MyApplication.getDatabaseHelper().query("schedules", null, null, null).isEmpty());
    }

    @Test
    public void nextAlarmTimeCrossesDayAndWeekBoundaries() {
        // Weeks start on Sunday in the US and on Monday in France; Calendar's weekday maths follows.
        for (Locale weekStart : new Locale[]{Locale.US, Locale.FRANCE}) {
            // The default locale decides which weekday Calendar treats as the first of the week,
            // so each day is checked under both conventions.
            Locale.setDefault(weekStart);
            Calendar now = thisMinute();
            int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE);
            for (int day = 0; day < 7; day++) {
                // Midnight, the current minute and the last minute of the day, for each stored
                // weekday.
                for (int[] at : new int[][]{{0, 0}, {hour, minute}, {23, 59}}) {
                    Calendar next = Calendar.getInstance();
                    next.setTimeInMillis(AlarmUtils.getNextAlarmTime(day, at[0], at[1]));
                    String what = weekStart + " day " + day + " " + at[0] + ":" + at[1] + " -> " + next.getTime();
                    // Each result falls on the asked weekday and time, strictly after now and at
                    // most seven days after the start of this minute.
                    assertEquals(what, day, storedDay(next));
                    assertEquals(what, at[0] * 60 + at[1], next.get(Calendar.HOUR_OF_DAY) * 60 + next.get(Calendar.MINUTE));
                    assertTrue(what, next.getTimeInMillis() > System.currentTimeMillis());
                    assertTrue(what, next.getTimeInMillis() <= now.getTimeInMillis() + 7 * 86400000L);
                }
            }
            // The minute under way is past: next week for a weekly alarm, tomorrow for a time of day.
            assertEquals(now.getTimeInMillis() + 7 * 86400000L, AlarmUtils.getNextAlarmTime(storedDay(now), hour, minute));
            // A plain time of day already under way moves to tomorrow: exactly 86400000 ms later
            // in UTC.
            assertEquals(now.getTimeInMillis() + 86400000L, AlarmUtils.getTimeMillis(hour, minute));
            // The snooze target: ten minutes ahead cut to the minute, e.g. 08:15:42 → 08:25:00,
            // must equal what getTimeMillis gives for that hour and minute.
            Calendar later = AlarmUtils.getCalendarAfterMinutes(10);
            long snooze = AlarmUtils.getTimeMillis(later.get(Calendar.HOUR_OF_DAY), later.get(Calendar.MINUTE));
            later.set(Calendar.SECOND, 0);
            later.set(Calendar.MILLISECOND, 0);
            assertEquals(later.getTimeInMillis(), snooze);
        }
    }

    @Test
    public void systemAlarmIsSetReplacedAndCancelledPerSchedule() {
        long t1 = System.currentTimeMillis() + 3600000L;
        // Setting schedule 7 twice replaces its first alarm, and schedule 8 adds its own, so two
        // remain with 7 at the later time.
        AlarmUtils.setAlarm(t1, 7);
        AlarmUtils.setAlarm(t1 + 60000L, 7);
        AlarmUtils.setAlarm(t1 + 120000L, 8);
        Map<Integer, Long> set = systemAlarms();
        assertEquals(2, set.size());
        assertEquals(Long.valueOf(t1 + 60000L), set.get(7));
        // The alarm clock the system reports as next is the earliest of the two triggers.
        assertEquals(t1 + 60000L, ((AlarmManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.ALARM_SERVICE)).getNextAlarmClock().getTriggerTime());

        // Cancelling schedule 7 leaves schedule 8 untouched.
        AlarmUtils.cancelAlarm(7);
        set = systemAlarms();
        assertEquals(1, set.size());
        assertEquals(Long.valueOf(t1 + 120000L), set.get(8));
        List<ScheduledAlarm> left = alarms.getScheduledAlarms();
        // RTC_WAKEUP: a wall-clock trigger that wakes the device.
        assertEquals(AlarmManager.RTC_WAKEUP, left.get(0).type);
    }
}
