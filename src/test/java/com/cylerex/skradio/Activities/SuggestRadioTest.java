/*
 * Walks through the propose-a-station dialog reached from a list row. An empty name is refused on
 * the name step. A name close to a known station is offered as a did-you-mean, and its yes button
 * closes the dialog and selects that station. An unknown name moves on to a website step whose
 * finish button sends an email request. The view and propose helpers read the dialog's custom
 * view, so they only work while the dialog shows.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylerex.esradio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SuggestRadioTest extends MainScreenBase {

    private View view(int id) {
        return dialog().getCustomView().findViewById(id);
    }

    /**
     * Opens the dialog from the row labelled with the propose text, types the name and presses
     * next. It idles after each click so the step change has run before the caller checks it.
     */
    private void propose(String name) {
        row(null, main.getString(R.string.propose_radio)).performClick();
        idle();
        ((EditText) view(R.id.met_radio_name)).setText(name);
        view(R.id.b_next).performClick();
        idle();
    }

    @Test
    public void didYouMeanSelectsTheCloseStation() {
        propose("");
        // The error is set and the name step stays visible, so the dialog did not move on.
        assertEquals(main.getString(R.string.field_required), ((EditText) view(R.id.met_radio_name)).getError());
        assertEquals(View.VISIBLE, view(R.id.ll_suggest_radio_name).getVisibility());
        // "radio" is a word the match leaves out; "local jaz" is one letter from a station.
        ((EditText) view(R.id.met_radio_name)).setText("Radio Local Jaz");
        view(R.id.b_next).performClick();
        assertEquals(View.VISIBLE, view(R.id.ll_suggest_question).getVisibility());
        assertEquals(main.getString(R.string.did_you_mean, "Local Jazz"), ((TextView) view(R.id.tv_did_you_mean)).getText().toString());
        view(R.id.b_yes).performClick();
        idle();
        assertFalse(dialog().isShowing());
        // The main screen now shows the matched station in place of the one it had.
        assertEquals("Local Jazz", shownStation());
        assertEquals(main.getString(R.string.radio_selected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownStationIsSuggestedByEmail() {
        propose("Smooth Waves");
        // Without a close match the question step is skipped and the dialog goes straight to the
        // website step.
        assertEquals(View.GONE, view(R.id.ll_suggest_question).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ll_suggest_website).getVisibility());
        ((EditText) view(R.id.met_website)).setText("waves.example");
        view(R.id.b_finish).performClick();
        assertFalse(dialog().isShowing());
        Intent email = chosen(main);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals(main.getString(R.string.add_radio_request), email.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = email.getStringExtra(Intent.EXTRA_TEXT);
        // The body is passed as the assertion message so a failure prints it, and both the name
        // and the website must appear in it.
        assertTrue(body, body.contains("Smooth Waves") && body.contains("waves.example"));
    }
}
