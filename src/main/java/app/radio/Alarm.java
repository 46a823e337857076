/*
 * Represents one alarm row in the alarms table together with its per-weekday rows in the schedules
 * table, which are loaded on demand and not cached here. computeNextTrigger combines each
 * schedule's weekday with the alarm's hour and minute, plus any pending postponement, to find the
 * next firing time; getNextAlarmText and getRemainingTimeText turn that into text. The save
 * methods write the alarm row first, then rebuild the schedules, and for an active alarm register
 * each schedule with AlarmUtils through Schedule.schedule.
 */
package app.radio;

import android.content.ContentValues;
import android.content.Context;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;

import utils.AlarmUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Alarm extends DbEntity {

    private int alarmId;
    private String name;
    private boolean active;
    private boolean increasingVolume;
    private int volume;
    private int radioSourceId;
    /**
     * Set into Calendar.HOUR_OF_DAY and MINUTE when computing triggers, and printed with two
     * digits each by getTimeText.
     */
    private int hour, minute;
    /**
     * Minutes a snooze pushes the alarm forward; Schedule.postpone reads this value.
     */
    private int postponeMins;
    /**
     * Built lazily from radioSourceId by getRadioSource and dropped by setRadioSourceId when the
     * id changes.
     */
    private RadioStation radioSource;

    /**
     * alarmId must be set before loadFromDatabase, because the helper's loadRow locates the row
     * through getId and getIdColumn.
     */
    public Alarm(int alarmId) {
        this.alarmId = alarmId;
        loadFromDatabase();
    }

    public Alarm(int alarmId, String name, boolean active, boolean increasingVolume, int volume,
                 int radioSourceId, int hour, int minute, int postponeMins) {
        this.alarmId = alarmId;
        this.name = name;
        this.active = active;
        this.increasingVolume = increasingVolume;
        this.volume = volume;
        this.radioSourceId = radioSourceId;
        this.hour = hour;
        this.minute = minute;
        this.postponeMins = postponeMins;
    }

    /**
     * Returns the soonest next trigger among active alarms, or null when none of them has a
     * schedule. Alarms without schedules give null from computeNextTrigger and are skipped.
     */
    private static Calendar findEarliestTrigger() {
        List<Alarm> alarms = getActiveAlarms();
        Calendar earliest = null;
        for (Alarm alarm : alarms) {
            Calendar time = alarm.computeNextTrigger();
            if (time == null) {
                continue;
            }

            if (earliest == null || time.compareTo(earliest) <= 0) {
                earliest = time;
            }
        }
        return earliest;
    }

    /**
     * Formats as abbreviated weekday plus 24-hour time in the default locale, for example Mon,
     * 07:30; an empty string means no active alarm has a trigger.
     */
    public static String getNextAlarmText() {
        Calendar earliest = findEarliestTrigger();
        return earliest != null
                ? new SimpleDateFormat("E, HH:mm").format(earliest.getTime())
                : "";
    }

    /**
     * For each schedule, a fresh calendar is moved to that weekday within the current week at the
     * alarm's hour and minute, with seconds zeroed; if that moment is not after now it is pushed
     * one week ahead. Example: on Wednesday at 08:00, a Monday 07:00 schedule lands in the past
     * and becomes next Monday, while a Friday schedule stays this Friday. A stored postponement
     * that has not yet passed is also a candidate. Returns null when there are no schedules.
     */
    private Calendar computeNextTrigger() {
        List<Schedule> schedules = loadSchedules();
        Calendar now = Calendar.getInstance();
        Calendar earliest = null;
        for (Schedule schedule : schedules) {
            Calendar scheduledTime = Calendar.getInstance();
            scheduledTime.set(Calendar.DAY_OF_WEEK, AlarmUtils.toCalendarDayOfWeek(schedule.getDay()));
            scheduledTime.set(Calendar.HOUR_OF_DAY, this.getHour());
            scheduledTime.set(Calendar.MINUTE, this.getMinute());
            scheduledTime.set(Calendar.SECOND, 0);
            scheduledTime.set(Calendar.MILLISECOND, 0);

            if (scheduledTime.compareTo(now) <= 0) {
                scheduledTime.add(Calendar.DAY_OF_MONTH, 7);
            }

            if (earliest == null || scheduledTime.compareTo(earliest) <= 0) {
                earliest = (Calendar) scheduledTime.clone();
            }

            // Zero is the no-postponement marker; a postponed time equal to now still counts and
            // can win over the weekly time.
            if (schedule.getPostponedTime() > 0) {
                Calendar postponedTime = Calendar.getInstance();
                postponedTime.setTimeInMillis(schedule.getPostponedTime());
                if (now.compareTo(postponedTime) <= 0) {
                    if (earliest == null || postponedTime.compareTo(earliest) <= 0) {
                        earliest = (Calendar) postponedTime.clone();
                    }
                }
            }
        }

        return earliest;
    }

    /**
     * Reads this alarm's rows from schedules. A null postponed_time becomes 0, the no-postpone
     * marker, while a missing or non-numeric value in the other fields makes parseInt throw.
     */
    private List<Schedule> loadSchedules() {
        List<HashMap<String, String>> schedules = MyApplication.getDatabaseHelper()
                .query("schedules", "id_alarm = ?",
                        new String[]{String.valueOf(getId())}, null);
        List<Schedule> result = new ArrayList<>();
        for (HashMap<String, String> schedule : schedules) {
            Schedule s = new Schedule(
                    Integer.parseInt(schedule.get("id_schedule")),
                    Integer.parseInt(schedule.get("id_alarm")),
                    Integer.parseInt(schedule.get("day")),
                    schedule.get("postponed_time") != null ? Long.parseLong(schedule.get("postponed_time")) : 0
            );
            result.add(s);
        }
        return result;
    }

    /**
     * is_active holds 1 or 0, matching what toContentValues writes.
     */
    public static List<Alarm> getActiveAlarms() {
        return queryAlarms("is_active = ?", new String[]{"1"});
    }

    /**
     * Results are ordered by hour, minute, then name; a null selection with null args returns
     * every row, which getAllAlarms relies on.
     */
    private static List<Alarm> queryAlarms(String selection, String[] selectionArgs) {
        List<HashMap<String, String>> alarms = MyApplication.getDatabaseHelper()
                .query("alarms", selection, selectionArgs, "hour, minute, name");
        List<Alarm> result = new ArrayList<>();
        for (HashMap<String, String> alarm : alarms) {
            Alarm a = new Alarm(
                    Integer.parseInt(alarm.get("id_alarm")),
                    alarm.get("name"),
                    1 == Integer.parseInt(alarm.get("is_active")),
                    1 == Integer.parseInt(alarm.get("is_increasing_volume")),
                    Integer.parseInt(alarm.get("volume")),
                    Integer.parseInt(alarm.get("id_radio_source")),
                    Integer.parseInt(alarm.get("hour")),
                    Integer.parseInt(alarm.get("minute")),
                    Integer.parseInt(alarm.get("postpone_mins"))
            );
            result.add(a);
        }
        return result;
    }

    public static List<Alarm> getAllAlarms() {
        return queryAlarms(null, null);
    }

    /**
     * Writes one schedule row per entry in days, with id 0 and no postponement; duplicate days
     * produce duplicate rows. Each row takes the current alarmId, so the alarm row must already be
     * stored.
     */
    private void insertSchedules(Integer[] days) {
        List<Schedule> schedules = new ArrayList<>();
        for (int day : days) {
            schedules.add(new Schedule(0, alarmId, day, 0));
        }

        MyApplication.getDatabaseHelper().insertAll(schedules);
    }

    /**
     * Schedule.cancel clears each postponement, cancels its AlarmUtils registration and then
     * deletes the row.
     */
    private void deleteSchedules() {
        List<Schedule> schedules = loadSchedules();
        for (Schedule schedule : schedules) {
            schedule.cancel();
        }
    }

    /**
     * Unlike deleteSchedules, the rows stay so activate can register them again; only the
     * postponement and the AlarmUtils registration are cleared.
     */
    private void cancelSchedules() {
        List<Schedule> schedules = loadSchedules();
        for (Schedule schedule : schedules) {
            schedule.clearPostpone();
        }
    }

    /**
     * Days come back in whatever order the query returns the schedule rows, since no ordering is
     * requested.
     */
    public Integer[] getDays() {
        List<Integer> list = new ArrayList<>();
        for (Schedule schedule : loadSchedules()) {
            list.add(schedule.getDay());
        }
        return list.toArray(new Integer[list.size()]);
    }

    public String getDaysText() {
        return AlarmUtils.formatDays(getDays());
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null when no schedule exists. The gap to the next trigger is split into whole days,
     * hours and minutes, dropping seconds, and the largest nonzero unit picks the string: 1 day 2
     * hours 5 minutes 40 seconds gives 1, 2, 5 and the days format; 2 hours 5 minutes uses the
     * hours format; 40 seconds gives the minutes format with 0.
     */
    public String getRemainingTimeText(Context context) {
        Calendar alarmCalendar = computeNextTrigger();
        if (alarmCalendar == null) {
            return null;
        }

        String remainingTime = "";
        Calendar now = Calendar.getInstance();
        long diff = alarmCalendar.getTimeInMillis() - now.getTimeInMillis();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;

        long elapsedDays = diff / daysInMilli;
        diff = diff % daysInMilli;

        long elapsedHours = diff / hoursInMilli;
        diff = diff % hoursInMilli;

        long elapsedMinutes = diff / minutesInMilli;

        if (elapsedDays > 0) {
            remainingTime = context.getString(R.string.nearest_alarm_period_days,
                    context.getResources().getQuantityString(R.plurals.days, (int) elapsedDays, (int) elapsedDays),
                    context.getResources().getQuantityString(R.plurals.hours, (int) elapsedHours, (int) elapsedHours),
                    context.getResources().getQuantityString(R.plurals.minutes, (int) elapsedMinutes, (int) elapsedMinutes)
            );
        } else if (elapsedHours > 0) {
            remainingTime = context.getString(R.string.nearest_alarm_period_hours,
                    context.getResources().getQuantityString(R.plurals.hours, (int) elapsedHours, (int) elapsedHours),
                    context.getResources().getQuantityString(R.plurals.minutes, (int) elapsedMinutes, (int) elapsedMinutes)
            );
        } else {
            remainingTime = context.getString(R.string.nearest_alarm_period_minutes,
                    context.getResources().getQuantityString(R.plurals.minutes, (int) elapsedMinutes, (int) elapsedMinutes)
            );
        }

        return remainingTime;
    }

    public int getPostponeMins() {
        return postponeMins;
    }

    /**
     * Builds the station on first use; if construction throws, null is returned and the next call
     * tries again.
     */
    public RadioStation getRadioSource() {
        if (radioSource == null) {
            try {
                radioSource = new RadioStation(radioSourceId);
            } catch (Exception e) {
            }
        }
        return radioSource;
    }

    /**
     * Zero-pads both parts, so hour 7 and minute 5 give 07:05.
     */
    public String getTimeText() {
        return String.format("%02d:%02d", hour, minute);
    }

    public int getVolume() {
        return volume;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isIncreasingVolume() {
        return increasingVolume;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Column names and the 1/0 encoding of the flags mirror toContentValues.
     */
    protected void loadFromDatabase() {
        HashMap<String, String> alarmHashmap = MyApplication.getDatabaseHelper().loadRow(this);
        name = alarmHashmap.get("name");
        active = 1 == Integer.parseInt(alarmHashmap.get("is_active"));
        increasingVolume = 1 == Integer.parseInt(alarmHashmap.get("is_increasing_volume"));
        volume = Integer.parseInt(alarmHashmap.get("volume"));
        radioSourceId = Integer.parseInt(alarmHashmap.get("id_radio_source"));
        hour = Integer.parseInt(alarmHashmap.get("hour"));
        minute = Integer.parseInt(alarmHashmap.get("minute"));
        postponeMins = Integer.parseInt(alarmHashmap.get("postpone_mins"));
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setRadioSourceId(int radioSourceId) {
        // Clearing the cached station makes getRadioSource load the one for the new id.
        if (this.radioSourceId != radioSourceId && radioSource != null) {
            radioSource = null;
        }
        this.radioSourceId = radioSourceId;
    }

    @Override
    public int getId() {
        return alarmId;
    }

    public void setIncreasingVolume(boolean increasingVolume) {
        this.increasingVolume = increasingVolume;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The id is not included; the helper identifies the row through getIdColumn and getId.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("is_active", active ? 1 : 0);
        values.put("is_increasing_volume", increasingVolume ? 1 : 0);
        values.put("volume", volume);
        values.put("id_radio_source", radioSourceId);
        values.put("hour", hour);
        values.put("minute", minute);
        values.put("postpone_mins", postponeMins);
        return values;
    }

    public void setPostponeMins(int postponeMins) {
        this.postponeMins = postponeMins;
    }

    @Override
    public String getTableName() {
        return "alarms";
    }

    @Override
    public String getIdColumn() {
        return "id_alarm";
    }

    @Override
    public void setId(int id) {
        alarmId = id;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * The alarm row is saved before scheduling because Schedule.getAlarm reloads the alarm from
     * the database to read hour and minute. Old schedules are deleted, which also cancels their
     * registrations, before the new days are inserted and, if active, registered.
     */
    public Alarm updateWithDays(Integer[] days) {
        MyApplication.getDatabaseHelper().update(this);
        deleteSchedules();
        insertSchedules(days);

        if (active) {
            scheduleAll();
        }
        return this;
    }

    /**
     * insertSchedules copies alarmId into each schedule row, so the alarm row is inserted before
     * them.
     */
    public Alarm insertWithDays(Integer[] days) {
        MyApplication.getDatabaseHelper().insert(this);
        insertSchedules(days);

        if (active) {
            scheduleAll();
        }
        return this;
    }

    /**
     * Schedules go first because loadSchedules finds them by this alarm's id; the alarm row is
     * deleted afterwards.
     */
    public void delete() {
        deleteSchedules();
        MyApplication.getDatabaseHelper().delete(this);
    }

    /**
     * Does nothing when already inactive. Stores the flag, then cancels registrations while
     * keeping the schedule rows.
     */
    public void deactivate() {
        if (active) {
            active = false;
            MyApplication.getDatabaseHelper().update(this);
            cancelSchedules();
        }
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Does nothing when already active; the row is saved before scheduleAll so each Schedule
     * reloads current hour and minute values.
     */
    public void activate() {
        if (!active) {
            active = true;
            MyApplication.getDatabaseHelper().update(this);
            scheduleAll();
        }
    }

    /**
     * Reloads the schedule rows and registers each one with AlarmUtils under its schedule id,
     * whatever the active flag says.
     */
    public void scheduleAll() {
        List<Schedule> schedules = loadSchedules();
        for (Schedule schedule : schedules) {
            schedule.schedule();
        }
    }
}
