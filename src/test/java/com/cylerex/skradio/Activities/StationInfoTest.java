/*
 * Checks the station info dialog opened from the main screen's info icon. Its website button
 * starts the in-app web view on the station's site and closes the dialog. A long press on the
 * stream row copies the stream address and shows a toast, and its share button sends a text naming
 * the station. Before launch the first station's stream is stored with a proxy prefix, so the
 * copied value proves the dialog hands over the bare STREAM address.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.cylerex.esradio.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import api.stub.RadioApiServer;

public class StationInfoTest extends MainScreenBase {
    private static final String SITE = "http://127.0.0.1:9/classic";
    private static final String STREAM = "http://127.0.0.1:9/classic.mp3";

    @Override
    void beforeLaunch() {
        List<RadioApiServer.Station> stations = RadioApiServer.defaultStations();
        // The stream as the station list may hold it, behind the redirect wrapper the dialog strips.
        stations.set(0, new RadioApiServer.Station("Local Classic", "http://127.0.0.1:9/lq.mp3",
                "http://proxy.example/radio?url=" + STREAM, SITE, true, 1));
        api.setStations(stations);
    }

    /**
     * Clicks the info icon and idles so the dialog is showing before dialog() reads it. It is
     * called a second time because the website button closes the dialog.
     */
    private void openInfo() {
        main.findViewById(R.id.iv_info).performClick();
        idle();
    }

    @Test
    public void websiteCopyAndShare() {
        openInfo();
        assertEquals("Local Classic", shadowOf(dialog()).getTitle().toString());
        dialog().getCustomView().findViewById(R.id.sb_website).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(SITE, web.getStringExtra("extra_url"));
        assertFalse(dialog().isShowing());
        // Building the web view screen from the very intent that was started shows that the extra
        // reaches the WebView's first load.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals(SITE, shadowOf((WebView) screen.findViewById(R.id.wv_site)).getLastLoadedUrl());

        openInfo();
        dialog().getCustomView().findViewById(R.id.sb_url).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold STREAM without the prefix that beforeLaunch put in front of it.
        assertEquals(STREAM, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.value_copied), ShadowToast.getTextOfLatestToast());

        dialog().getCustomView().findViewById(R.id.sb_share).performClick();
        Intent share = chosen(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the start is fixed, so the shared text may carry more after the station name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(main.getString(R.string.share_radio_text, "Local Classic")));
    }
}
