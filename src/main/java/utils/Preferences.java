package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylerex.skradio.MyApplication;

/**
 * Device settings kept in the app's SharedPreferences: stream quality, the last station, the sleep
 * timer and the quick alarm time. Purchases and other flags live in the database
 * (app.radio.Preference) instead. Getters without a context read through the application context.
 */
public class Preferences {

    private static final String FILE_NAME = "radio_settings";
    private static final String KEY_HIGH_QUALITY = "key_high_quality";
    private static final String KEY_LAST_STATION_ID = "key_last_station_id";
    private static final String KEY_SLEEP_END_TIME = "key_sleep_end_time";
    private static final String KEY_SLEEP_MINUTES = "key_sleep_minutes";
    private static final String KEY_ALARM_TIME = "key_alarm_time";

    /** No last station saved yet. */
    private static final int NO_STATION = -1;
    private static final int DEFAULT_SLEEP_MINUTES = 30;

    /**
     * All keys share this one file. The context-free getters therefore see whatever the setters
     * wrote through any context.
     */
    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences get() {
        return get(MyApplication.getAppContext());
    }

    /**
     * High quality plays each station's HQ stream URL; it is on until the user turns it off.
     */
    public static boolean isHighQuality(Context context) {
        // The default is true, so a fresh install plays HQ streams.
        return get(context).getBoolean(KEY_HIGH_QUALITY, true);
    }

    public static void setHighQuality(Context context, boolean highQuality) {
        get(context).edit().putBoolean(KEY_HIGH_QUALITY, highQuality).apply();
    }

    /**
     * The id of the station shown last, or -1 before one was saved.
     */
    public static int getLastStationId() {
        return get().getInt(KEY_LAST_STATION_ID, NO_STATION);
    }

    public static void saveLastStation(Context context, int stationId) {
        get(context).edit().putInt(KEY_LAST_STATION_ID, stationId).apply();
    }

    /**
     * The station the player shows besides the favourites: the last station, which the main
     * screen keeps in its favourites list too.
     */
    public static int getOwnSourceId() {
        // This reads the same key as the last station, so saveLastStation changes it too.
        return getLastStationId();
    }

    /**
     * The station a new alarm plays by default: the last station.
     */
    public static int getAlarmStationId() {
        return getLastStationId();
    }

    /**
     * When the running sleep timer ends (epoch millis), 0 when none runs.
     */
    public static long getSleepEndTime() {
        return get().getLong(KEY_SLEEP_END_TIME, 0L);
    }

    /**
     * Pass 0 to clear the timer, since the getter reads 0 as no timer running.
     */
    public static void setSleepEndTime(Context context, long endTime) {
        get(context).edit().putLong(KEY_SLEEP_END_TIME, endTime).apply();
    }

    public static void setSleepMinutes(Context context, int minutes) {
        get(context).edit().putInt(KEY_SLEEP_MINUTES, minutes).apply();
    }

    /**
     * The minutes last set for the sleep timer, 30 before any was set.
     */
    public static int getDefaultSleepMinutes() {
        return get().getInt(KEY_SLEEP_MINUTES, DEFAULT_SLEEP_MINUTES);
    }

    /**
     * Values are not zero-padded; for example, 7:05 is stored as "7:5". Readers must split on ":"
     * and parse rather than compare the text.
     */
    public static void saveAlarmTime(Context context, int hour, int minute) {
        get(context).edit().putString(KEY_ALARM_TIME, hour + ":" + minute).apply();
    }

    /**
     * The last quick alarm time as "hour:minute", or null before one was set.
     */
    public static String getAlarmTime() {
        return get().getString(KEY_ALARM_TIME, null);
    }
}
