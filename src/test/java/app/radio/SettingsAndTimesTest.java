/*
 * Robolectric tests over the app database. Preference rows read a per-key default until a value is
 * saved, and RadioTime keeps one row per station name and month code that adds up time and counts
 * listens. The rows helper queries a table directly so the tests can check stored rows, not only
 * what the model classes return.
 */
package app.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cylerex.skradio.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** Key/value preferences in the database, and the listening times kept per station and month. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndTimesTest {

    private static List<HashMap<String, String>> rows(String table, String where, String... args) {
        return MyApplication.getDatabaseHelper().query(table, where, args, null);
    }

    @Test
    public void preferenceHasItsDefaultUntilOverwritten() {
        // Known keys have a default before any save; an unknown key gives null.
        assertEquals("0", new Preference("key_rateme_hidden").getValue());
        assertEquals("1", new Preference("key_theme_id").getValue());
        assertNull(new Preference("key_unknown").getValue());

        new Preference("key_rateme_hidden", "1").save();
        new Preference("key_theme_id", "3").save();
        assertEquals("1", new Preference("key_rateme_hidden").getValue());
        assertEquals("3", new Preference("key_theme_id").getValue());
        // Saving a key again replaces its row.
        assertEquals(1, rows("preferences", "pref_key = ?", "key_theme_id").size());
    }

    @Test
    public void listeningTimeIsRecordedSummedAndReset() {
        // Same name and month add into one row, 30 + 45 = 75 with 2 listens; another month or
        // another name makes a row of its own, giving 3 rows.
        RadioTime.recordListen("Jazz", "2403", 30);
        RadioTime.recordListen("Jazz", "2403", 45);
        RadioTime.recordListen("Jazz", "2402", 10);
        RadioTime.recordListen("Rock", "2403", 20);
        List<HashMap<String, String>> jazz = rows("radio_times", "radio_name = ? AND month_code = ?", "Jazz", "2403");
        assertEquals(1, jazz.size());
        assertEquals("75", jazz.get(0).get("time"));
        assertEquals("2", jazz.get(0).get("listen_count"));
        assertEquals(3, RadioTime.getAll().size());
        assertFalse(RadioTime.hasEnoughListens());
        // Six more Rock recordings raise the totals while the row count stays three, and
        // hasEnoughListens turns true.
        for (int i = 0; i < 6; i++) {
            RadioTime.recordListen("Rock", "2403", 20);
        }
        assertTrue(RadioTime.hasEnoughListens());

        // Reset empties getAll but keeps stored totals: Rock's next row reads 160 = 20 + 6 × 20 +
        // 20.
        RadioTime.reset();
        assertTrue(RadioTime.getAll().isEmpty());
        assertFalse(RadioTime.hasEnoughListens());
        RadioTime.recordListen("Rock", "2403", 20);
        assertEquals(1, RadioTime.getAll().size());
        assertEquals("160", rows("radio_times", "radio_name = ?", "Rock").get(0).get("time"));
    }
}
