/*
 * Stores one string setting per key in the preferences table, with pref_key as the identifying
 * column. The one-argument constructor reads the value at once and, when none is stored, saves a
 * default: "0" for the listed keys, "1" for key_theme_id, and null for any other key, so reading a
 * key also creates its row. The two-argument constructor touches the database only when save is
 * called.
 */
package app.radio;

import android.content.ContentValues;

import com.cylerex.skradio.MyApplication;

import java.util.HashMap;
import java.util.List;

public class Preference extends DbEntity {

    public String key;
    public String value;

    @Override
    public ContentValues toContentValues() {
        ContentValues cv = new ContentValues();
        cv.put("pref_key", key);
        cv.put("pref_value", value);
        return cv;
    }

    @Override
    public int getId() {
        return 0;
    }

    public Preference(String key) {
        this.key = key;
        load();
    }

    public String getValue() {
        return value;
    }

    public Preference save() {
        MyApplication.getDatabaseHelper().insert(this);
        return this;
    }

    protected void load() {
        List<HashMap<String, String>> result = MyApplication.getDatabaseHelper().query("preferences", "pref_key = ?", new String[]{key}, null);
        if (result.size() > 0 && result.get(0) != null) {
            value = result.get(0).get("pref_value");
        }

        // Both a missing row and a stored null reach this branch, and save runs even when no
        // default matched.
        if (value == null) {
            if ("key_rateme_hidden"
                    .equals(key)
                    || "key_total_launches"
                    .equals(key)
                    || "key_last_launch"
                    .equals(key)
                    || "key_inapp_full_widget"
                    .equals(key)
                    || "key_inapp_full_alarms"
                    .equals(key)
                    || "key_inapp_ads_removal"
                    .equals(key)
                    || "key_inapp_green_theme"
                    .equals(key)
                    || "key_inapp_black_theme"
                    .equals(key)
                    || "key_inapp_light_theme"
                    .equals(key)
                    || "key_is_autoplay_enabled"
                    .equals(key)
                    || "key_is_wifi_only_enabled"
                    .equals(key)
                    || "key_audio_focus_action"
                    .equals(key))
                value = "0";
            else if ("key_theme_id"
                    .equals(key))
                value = String.valueOf(1);
            save();
        }
    }

    @Override
    public String getTableName() {
        return "preferences";
    }

    @Override
    public String getIdColumn() {
        return "pref_key";
    }

    /**
     * Ignored, as rows are keyed by pref_key rather than a numeric id.
     */
    @Override
    public void setId(int id) {
    }

    public Preference(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
