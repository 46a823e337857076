/*
 * Checks the theme picker opened from the main menu. A theme that has not been bought opens the
 * store on its product and leaves the screen running. A bought or free theme finishes the screen
 * and restarts the app through the splash screen. After the restart, the new theme shows in the
 * primary colour and in whether the frequency icon is visible. Purchases are faked by saving the
 * in-app preference.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylerex.esradio.R;

import org.junit.Test;

import app.radio.Preference;

public class ThemesTest extends MainScreenBase {

    /**
     * Opens the themes dialog from the menu, clicks the given theme view in it and idles so the
     * choice's effects have run.
     */
    private void pickTheme(int view) {
        shadowOf(main).clickMenuItem(R.id.action_themes);
        idle();
        dialog().getCustomView().findViewById(view).performClick();
        idle();
    }

    /** The app after a theme change: this screen finishes and the splash starts a new main screen. */
    private void restarted() {
        assertTrue(main.isFinishing());
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // Afterwards main refers to the relaunched screen, so the colour and view checks that
        // follow read the new theme.
        relaunch(splash);
    }

    /**
     * resolveAttribute with resolveRefs true follows the attribute through to its colour, so
     * value.data is the colour integer compared with the colour resources.
     */
    private int primaryColour() {
        TypedValue value = new TypedValue();
        main.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void themesApplyOnRestartOrLeadToTheStore() {
        assertEquals(ContextCompat.getColor(main, R.color.ocean_primary_regular_color), primaryColour());
        pickTheme(R.id.tv_forest);
        assertFalse(dialog().isShowing());
        assertFalse(main.isFinishing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductsActivity.class.getName(), store.getComponent().getClassName());
        // The store is told which item to show first, under the key held in the
        // key_first_inapp_item string.
        assertEquals("green_theme", store.getStringExtra(main.getString(R.string.key_first_inapp_item)));

        // A bought theme (the purchase set here by the test) applies, and then the free one again.
        new Preference("key_inapp_black_theme", "1").save();
        pickTheme(R.id.iv_night_amoled);
        restarted();
        assertEquals(ContextCompat.getColor(main, R.color.night_amoled_primary_regular_color), primaryColour());
        // The night AMOLED theme hides the frequency icon, and going back to ocean shows it again.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_frequency).getVisibility());
        pickTheme(R.id.tv_ocean);
        restarted();
        assertEquals(ContextCompat.getColor(main, R.color.ocean_primary_regular_color), primaryColour());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_frequency).getVisibility());
    }
}
