/*
 * Robolectric test of the About screen, reached from the main activity the base class provides. It
 * opens the menu item, builds AboutActivity from the started intent, then checks the version text,
 * the hidden Facebook icon and the intents started by the email, store and share icons. The email
 * and share intents are read through the base class's chosen helper.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylerex.esradio.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutScreenTest extends MainScreenBase {

    @Test
    public void versionAndLinks() {
        shadowOf(main).clickMenuItem(R.id.action_about);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        // The version shown is 7.8.2.11.
        assertEquals("Version 7.8.2.11", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());
        // No Facebook page is set, so its link is hidden.
        assertEquals(View.GONE, about.findViewById(R.id.iv_icon_fb).getVisibility());

        about.findViewById(R.id.iv_icon_email).performClick();
        Intent email = chosen(about);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The feedback subject is the feedback_subject string formatted with the version.
        assertEquals(about.getString(R.string.feedback_subject, "7.8.2.11"), email.getStringExtra(Intent.EXTRA_SUBJECT));
        about.findViewById(R.id.iv_icon_gplay).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // With no store app the store's web page opens.
        assertEquals(about.getString(R.string.store_web_url, about.getPackageName()), store.getDataString());
        about.findViewById(R.id.iv_icon_share).performClick();
        Intent share = chosen(about);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the same store web address the store icon opened.
        assertEquals(store.getDataString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
