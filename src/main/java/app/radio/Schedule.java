/*
 * Links one alarm to one weekday in the schedules table and carries an optional postponement time
 * in milliseconds, with 0 meaning none. schedule and postpone register with AlarmUtils under this
 * schedule's id, and clearPostpone and cancel remove that registration, so the id is the key both
 * sides share.
 */
package app.radio;

import android.content.ContentValues;

import com.cylerex.skradio.MyApplication;

import utils.AlarmUtils;

import java.util.Calendar;
import java.util.HashMap;

public class Schedule extends DbEntity {

    private int id, alarmId, day;

    private long postponedTime;

    /**
     * Loaded from the database on first use by getAlarm and kept afterwards, so later changes to
     * the alarm row are not seen by this object.
     */
    private Alarm alarm;

    public Schedule(int id, int alarmId, int day, long postponedTime) {
        this.id = id;
        this.alarmId = alarmId;
        this.day = day;
        this.postponedTime = postponedTime;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("id_alarm", alarmId);
        values.put("day", day);
        values.put("postponed_time", postponedTime);
        return values;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Clears the postponement and registration before the row itself is deleted.
     */
    public void cancel() {
        clearPostpone();
        MyApplication.getDatabaseHelper().delete(this);
    }

    public void clearPostpone() {
        postponedTime = 0;
        MyApplication.getDatabaseHelper().update(this);
        AlarmUtils.cancelAlarm(this.id);
    }

    /**
     * Hour and minute come from the alarm row loaded by getAlarm, so that row must be saved first.
     */
    public void schedule() {
        Alarm alarm = getAlarm();
        long millis = AlarmUtils.getNextAlarmTime(
                this.day,
                alarm.getHour(),
                alarm.getMinute()
        );
        AlarmUtils.setAlarm(millis, id);
    }

    public Alarm getAlarm() {
        if (alarm == null) {
            alarm = new Alarm(alarmId);
        }
        return alarm;
    }

    public int getDay() {
        return day;
    }

    public long getPostponedTime() {
        return postponedTime;
    }

    /**
     * The target is now plus the alarm's postponeMins, but only its hour and minute are passed on,
     * so seconds are dropped. The value is stored so Alarm.computeNextTrigger can offer it as the
     * next trigger until it passes.
     */
    public void postpone() {
        Alarm alarm = getAlarm();
        Calendar time = AlarmUtils.getCalendarAfterMinutes(alarm.getPostponeMins());
        long postpone = AlarmUtils.getTimeMillis(
                time.get(Calendar.HOUR_OF_DAY),
                time.get(Calendar.MINUTE)
        );
        AlarmUtils.setAlarm(postpone, id);
        postponedTime = postpone;
        MyApplication.getDatabaseHelper().update(this);
    }

    protected void loadFromDatabase() {
        HashMap<String, String> val = MyApplication.getDatabaseHelper().loadRow(this);
        alarmId = Integer.parseInt(val.get("id_alarm"));
        day = Integer.parseInt(val.get("day"));
        postponedTime = val.get("postponed_time") != null ? Long.parseLong(val.get("postponed_time")) : 0;
    }

    /**
     * id is set first because loadRow finds the row through getId.
     */
    public Schedule(int id) {
        this.id = id;
        loadFromDatabase();
    }

    @Override
    public String getTableName() {
        return "schedules";
    }

    @Override
    public String getIdColumn() {
        return "id_schedule";
    }
}
