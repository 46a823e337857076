/*
 * Opens the station's site in WebViewActivity from the info dialog, then checks the web view's
 * toolbar, the back key and the mini player. A local StreamServer serves the station's stream and
 * two linked pages. Robolectric's ShadowWebView loads nothing by itself, so the test pushes
 * history entries and runs the client callbacks, then reads the engine's call counters and the URL
 * label. The mini player test cuts the network off and restores it, following play and stop
 * through the button's content description and the media session state.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;

import api.stub.RadioApiServer;

/** The station's web site in the app's web view, opened from the main screen's station info. */
public class WebViewTest extends MainScreenBase {
    /**
     * site.html links to news.html, which gives the history a second page for back and forward.
     */
    @Rule
    public final StreamServer streams = new StreamServer().page("/site.html", "<a href=\"/news.html\">news</a>").page("/news.html", "news");
    private WebViewActivity web;

    @Override
    void beforeLaunch() {
        // A single station whose stream and site both point at the test server, so requests for
        // the stream can be counted.
        api.setStations(Collections.singletonList(new RadioApiServer.Station("Test FM", streams.url("/fm.wav"),
                streams.url("/fm.wav"), streams.url("/site.html"), true, 1)));
    }

    /**
     * Every test starts inside the web view, reached as a user gets there: info icon, website
     * button, then the started intent built into the activity.
     */
    @Before
    public void openWebView() {
        main.findViewById(R.id.iv_info).performClick();
        dialog().findViewById(R.id.sb_website).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        TestEnv.idle(500);
    }

    /**
     * Reads the URL label above the page, which the screen keeps in step with the page being
     * shown.
     */
    private String shownUrl() {
        return ((TextView) web.findViewById(R.id.tv_site_url)).getText().toString();
    }

    @Test
    public void opensTheSiteWithBackForwardAndReload() {
        WebView view = web.findViewById(R.id.wv_site);
        ShadowWebView engine = shadowOf(view);
        assertEquals(streams.url("/site.html"), engine.getLastLoadedUrl());
        assertEquals(streams.url("/site.html"), shownUrl());
        assertEquals("Test FM", ((TextView) web.findViewById(R.id.tv_radio_name)).getText().toString());
        // A secure page loads no plain-http scripts or images.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());

        // The page's link is followed inside the app; the engine keeps the history.
        engine.pushEntryToHistory(streams.url("/site.html"));
        // Runs the page started and finished callbacks for the pushed entry, as a real load of
        // site.html would.
        engine.performSuccessfulPageLoadClientCallbacks();
        // A true result means the WebView does not load the link on its own. The getLastLoadedUrl
        // check below shows the app then loads it into the same view.
        assertTrue(engine.getWebViewClient().shouldOverrideUrlLoading(view, streams.url("/news.html")));
        engine.pushEntryToHistory(streams.url("/news.html"));
        TestEnv.idle(100);
        assertEquals(streams.url("/news.html"), engine.getLastLoadedUrl());
        assertEquals(streams.url("/news.html"), shownUrl());

        // Each menu action calls the engine once, and the label follows the history the test
        // pushed.
        shadowOf(web).clickMenuItem(R.id.action_back);
        assertEquals(1, engine.getGoBackInvocations());
        assertEquals(streams.url("/site.html"), shownUrl());
        shadowOf(web).clickMenuItem(R.id.action_forward);
        assertEquals(1, engine.getGoForwardInvocations());
        assertEquals(streams.url("/news.html"), shownUrl());
        shadowOf(web).clickMenuItem(R.id.action_reload);
        assertEquals(1, engine.getReloadInvocations());

        // The device's back key goes back through the pages, then leaves.
        web.onBackPressed();
        assertEquals(streams.url("/site.html"), shownUrl());
        // With a page behind, the first back key only goes back. The second, with no page left,
        // finishes the screen.
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void miniPlayerPlaysAndStopsTheStation() {
        ImageView button = web.findViewById(R.id.iv_playstop);
        String stop = web.getString(R.string.accessibility_stop);
        String play = web.getString(R.string.accessibility_play);
        ConnectivityManager network = web.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network, the click shows the no-connection toast and never asks the
        // server for the stream.
        shadowOf(network).setActiveNetworkInfo(null);
        button.performClick();
        TestEnv.idle(300);
        assertEquals(web.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(0, streams.hits("/fm.wav"));

        // The saved network info is put back so the second click can connect.
        shadowOf(network).setActiveNetworkInfo(online);
        button.performClick();
        // The content description switches to the stop text once playback starts, and waitUntil
        // polls for it for up to 8 s.
        assertTrue(TestEnv.waitUntil(() -> stop.equals(button.getContentDescription()), 8000));
        assertTrue(streams.hits("/fm.wav") > 0);

        button.performClick();
        assertTrue(TestEnv.waitUntil(() -> play.equals(button.getContentDescription()), 2000));
        // Stopping from the mini player leaves the media session in PAUSED, not STOPPED.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, TestEnv.connectClient().getMediaController().getPlaybackState().getState());
    }
}
