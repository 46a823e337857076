/*
 * Checks the rate-me dialog shown on the tenth launch: Close hides it for that launch only, while
 * Close forever stores key_rateme_hidden as "1", so later tenth launches show no dialog.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;

import com.cylerex.esradio.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.radio.Preference;
import dialogs.AppDialog;

public class RateMeTest extends MainScreenBase {

    /** The rate-me dialog on screen (the ad consent dialog may show over it), or null. */
    private static AppDialog rateMe() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // The first star view picks out the rate-me dialog among all shown dialogs, such as
            // the ad consent one.
            if (shown.isShowing() && shown.findViewById(R.id.iv_star1) != null) {
                return (AppDialog) shown;
            }
        }
        return null;
    }

    /** The launch the app counts as its tenth (the splash counts launches modulo 10). */
    private void tenthLaunch() {
        // Resetting the shown-dialog record stops a dialog from an earlier launch being found;
        // saving 9 makes the relaunch the tenth.
        ShadowDialog.reset();
        new Preference("key_total_launches", "9").save();
        relaunch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void rateMeOnTheTenthLaunchUntilClosedForever() {
        // A fresh start is not a tenth launch, so no dialog shows yet.
        assertNull(rateMe());
        tenthLaunch();
        AppDialog rateMe = rateMe();
        assertEquals(main.getString(R.string.close), rateMe.getButton(OK).getText().toString());
        rateMe.getButton(OK).performClick();
        idle();
        assertFalse(rateMe.isShowing());
        assertEquals("0", new Preference("key_rateme_hidden").getValue());

        tenthLaunch();
        rateMe = rateMe();
        assertEquals(main.getString(R.string.close_forever), rateMe.getButton(NEUTRAL).getText().toString());
        rateMe.getButton(NEUTRAL).performClick();
        idle();
        assertFalse(rateMe.isShowing());
        assertEquals("1", new Preference("key_rateme_hidden").getValue());
        tenthLaunch();
        assertNull(rateMe());
    }
}
