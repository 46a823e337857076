/*
 * Covers own stations, the ones a user adds by hand, on the main screen that MainScreenBase opens
 * against the stub API. The add row and an own row's icon open an AppDialog whose custom view
 * holds a name field and a URL field. fill types into both and presses OK; a refused entry leaves
 * the dialog open with an error on a field. After each change the test checks the own, all and
 * favourite sections of the list and the stored station.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cylerex.esradio.R;
import com.cylerex.skradio.TestEnv;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class OwnRadiosTest extends MainScreenBase {

    private EditText field(int id) {
        // Reads from the latest dialog shown, so it always targets the dialog open at that moment.
        return dialog().getCustomView().findViewById(id);
    }

    private void fill(String name, String url) {
        field(R.id.met_radio_name).setText(name);
        field(R.id.met_url).setText(url);
        // press also idles, so the dialog's result is applied before anything is checked.
        press(OK);
    }

    @Test
    public void addEditFavouriteAndDeleteAnOwnRadio() {
        // A null section makes row take the first row that has this text.
        row(null, main.getString(R.string.add_radio)).performClick();
        idle();
        // Both fields empty: each gets field_required, and the dialog stays open.
        fill("", "");
        assertTrue(dialog().isShowing());
        assertEquals(main.getString(R.string.field_required), field(R.id.met_radio_name).getError());
        assertEquals(main.getString(R.string.field_required), field(R.id.met_url).getError());
        // A server station's name counts as a duplicate even with a new URL.
        fill("Local Jazz", "http://127.0.0.1:9/own.mp3");
        assertTrue(dialog().isShowing());
        assertEquals(main.getString(R.string.already_exists), field(R.id.met_radio_name).getError());
        fill("My Stream", "http://127.0.0.1:9/own.mp3");
        assertFalse(dialog().isShowing());
        assertEquals("My Stream " + main.getString(R.string.own_add), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("My Stream"), section(R.string.own_radios));
        assertTrue(section(R.string.all_radios).contains("My Stream"));
        assertNotNull(TestEnv.station("My Stream"));

        // The own row's icon edits it; its own name is not taken as a duplicate.
        row(main.getString(R.string.own_radios), "My Stream").findViewById(R.id.iv_item_icon).performClick();
        idle();
        assertEquals("My Stream", field(R.id.met_radio_name).getText().toString());
        fill("My Stream", "http://127.0.0.1:9/other.mp3");
        assertFalse(dialog().isShowing());
        row(main.getString(R.string.own_radios), "My Stream").findViewById(R.id.iv_item_icon).performClick();
        idle();
        assertEquals("http://127.0.0.1:9/other.mp3", field(R.id.met_url).getText().toString());
        fill("My Stream 2", "http://127.0.0.1:9/other.mp3");
        assertEquals(Collections.singletonList("My Stream 2"), section(R.string.own_radios));
        assertTrue(section(R.string.all_radios).contains("My Stream 2"));
        // Editing renames the station: the old name leaves the all-radios section instead of
        // staying beside the new one.
        assertFalse(section(R.string.all_radios).contains("My Stream"));

        // Picked from the list and liked, it is a favourite too.
        row(main.getString(R.string.own_radios), "My Stream 2").findViewById(R.id.tv_radio_name).performClick();
        idle();
        main.findViewById(R.id.iv_heart).performClick();
        idle();
        assertTrue(section(R.string.favourite_radios).contains("My Stream 2"));

        row(main.getString(R.string.own_radios), "My Stream 2").findViewById(R.id.iv_item_icon).performClick();
        idle();
        // In the edit dialog the neutral button deletes the station.
        press(NEUTRAL);
        assertFalse(dialog().isShowing());
        assertFalse(rows().contains("My Stream 2"));
        assertTrue(section(R.string.own_radios).isEmpty());
        // The station is gone from the database too, not only from the list.
        assertNull(TestEnv.station("My Stream 2"));
    }

    @Test
    public void deletingTheShownOwnRadioFirstOfAllShowsAnother() {
        row(null, main.getString(R.string.add_radio)).performClick();
        idle();
        fill("A Stream", "http://127.0.0.1:9/own.mp3");
        row(main.getString(R.string.own_radios), "A Stream").findViewById(R.id.tv_radio_name).performClick();
        idle();
        // Started again, the app shows it alone, first of all stations by name.
        relaunch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("A Stream", shownStation());
        // "A Stream" sorts before the "Local" stations because 'A' comes before 'L'.
        assertEquals("A Stream", section(R.string.all_radios).get(0));

        row(main.getString(R.string.own_radios), "A Stream").findViewById(R.id.iv_item_icon).performClick();
        idle();
        press(NEUTRAL);
        assertNull(TestEnv.station("A Stream"));
        // Once the shown station is deleted, the first recommended station is shown instead.
        assertEquals("Local Classic", shownStation());
    }
}
