/*
 * Keeps listening totals per station and month in the radio_times table, one row per radio name
 * and month code. recordListen adds to the matching row or creates one, clearOldMonths removes all
 * months but the current and previous, and reset zeroes the listen counts. getAll and
 * hasEnoughListens only see rows with a listen count above zero, so a reset hides rows without
 * removing their time. The Gson annotations expose and name only the radio name, month code and
 * time fields.
 */
package app.radio;

import android.content.ContentValues;

import com.cylerex.skradio.MyApplication;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RadioTime extends DbEntity {

    private int id;
    @Expose
    @SerializedName("radio_name")
    private String radioName;
    @Expose
    @SerializedName("month_code")
    private String monthCode;
    @Expose
    @SerializedName("time")
    private int time;
    private int listenCount;
    /**
     * Starts with id 0 and a listen count of 1, as recordListen uses when no row exists yet.
     */
    public RadioTime(String radioName, String monthCode, int time) {
        this(0, radioName, monthCode, time, 1);
    }

    public static void reset() {
        ContentValues values = new ContentValues();
        values.put("listen_count", 0);
        MyApplication.getDatabaseHelper().updateAll("radio_times", values);
    }


    /**
     * Month codes are a two-digit year followed by a two-digit month, and the English locale keeps
     * the digits ASCII. Calendar.add steps back across a year boundary, so in January the previous
     * code is December of the prior year.
     */
    public static void clearOldMonths() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyMM", new Locale("en"));
        Calendar currentCalendar = Calendar.getInstance();
        String thisMonth = sdf.format(currentCalendar.getTime());
        currentCalendar.add(Calendar.MONTH, -1);
        String lastMonth = sdf.format(currentCalendar.getTime());
        MyApplication.getDatabaseHelper().deleteWhere(
                "radio_times",
                "month_code != ? and month_code != ?",
                new String[]{
                        thisMonth,
                        lastMonth
                });
    }

    private void incrementListenCount() {
        listenCount++;
    }

    private void addTime(int runTime) {
        time += runTime;
    }

    /**
     * sum gives null when no row has listens; otherwise ten or more listens in total across the
     * kept rows count as enough.
     */
    public static boolean hasEnoughListens() {
        String totalListens = MyApplication.getDatabaseHelper().queryValue("SELECT sum(listen_count) FROM radio_times WHERE listen_count > ?", new String[]{"0"});
        if (totalListens == null) {
            return false;
        }
        return Integer.parseInt(totalListens) >= 10;
    }

    public static List<RadioTime> getAll() {
        List<HashMap<String, String>> times = MyApplication.getDatabaseHelper()
                .query("radio_times", "listen_count > ?", new String[]{"0"}, "radio_name");
        List<RadioTime> result = new ArrayList<>();
        for (HashMap<String, String> time : times) {
            RadioTime r = new RadioTime(
                    Integer.parseInt(time.get("id_radio_time")),
                    time.get("radio_name"),
                    time.get("month_code"),
                    Integer.parseInt(time.get("time")),
                    Integer.parseInt(time.get("listen_count"))
            );
            result.add(r);
        }
        return result;
    }

    /**
     * If a row for this name and month exists, the first one gets runTime added and one more
     * listen, then is updated; otherwise a new row is inserted with runTime and a count of 1.
     * Example: time 120 and count 2 plus runTime 30 become 150 and 3. month needs the yyMM form,
     * or clearOldMonths will delete the row.
     */
    public static void recordListen(String radioName, String month, int runTime) {
        List<HashMap<String, String>> times = MyApplication.getDatabaseHelper()
                .query("radio_times",
                        "radio_name = ? AND month_code =  ?",
                        new String[]{radioName, month},
                        "radio_name");
        if (!times.isEmpty()) {
            HashMap<String, String> val = times.get(0);
            RadioTime time = new RadioTime(
                    Integer.parseInt(val.get("id_radio_time")),
                    val.get("radio_name"),
                    val.get("month_code"),
                    Integer.parseInt(val.get("time")),
                    Integer.parseInt(val.get("listen_count"))
            );
            time.addTime(runTime);
            time.incrementListenCount();
            MyApplication.getDatabaseHelper().update(time);
        } else {
            RadioTime time = new RadioTime(radioName, month, runTime);
            MyApplication.getDatabaseHelper().insert(time);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * The id is left out; the helper reads it through getId.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("radio_name", radioName);
        cv.put("month_code", monthCode);
        cv.put("time", time);
        cv.put("listen_count", listenCount);
        return cv;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    private RadioTime(int id, String radioName, String monthCode, int time, int listenCount) {
        this.id = id;
        this.radioName = radioName;
        this.monthCode = monthCode;
        this.time = time;
        this.listenCount = listenCount;
    }

    @Override
    public String getTableName() {
        return "radio_times";
    }

    @Override
    public String getIdColumn() {
        return "id_radio_time";
    }
}
