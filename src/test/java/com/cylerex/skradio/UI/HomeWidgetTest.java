/*
 * Drives the home-screen widgets under Robolectric. Widgets are created through the shadow
 * AppWidgetManager and their inflated views are looked up by id. Clicks on their buttons are
 * checked against the media controller's playback state and title, and against the station label
 * each widget shows. Streams come from the local StreamServer rule, whose request counts show
 * which station was actually opened. The second test checks which buttons the small widget shows
 * without the full-widget setting.
 */
package com.cylerex.skradio.UI;

import static com.cylerex.skradio.Services.PlaybackSupport.connect;
import static com.cylerex.skradio.Services.PlaybackSupport.favourite;
import static com.cylerex.skradio.Services.PlaybackSupport.title;
import static com.cylerex.skradio.Services.PlaybackSupport.waitState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.TextView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import app.radio.Preference;

/** The home-screen widgets show the station and their buttons control playback. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetTest {

    @Rule
    public final StreamServer streams = StreamServer.live();
    /**
     * Shadow of the application's widget manager: createWidget returns a new widget id, and
     * getViewFor gives the view currently built for that id, so each lookup reads the widget's
     * latest state.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

    private View view(int widgetId, int viewId) {
        return widgets.getViewFor(widgetId).findViewById(viewId);
    }

    private String station(int widgetId) {
        return ((TextView) view(widgetId, R.id.tv_widget_station)).getText().toString();
    }

    @Test
    public void widgetsShowStationAndControlPlayback() {
        // The second test saves no such setting and expects previous and next hidden on the small
        // widget.
        new Preference("key_inapp_full_widget", "1").save();
        favourite("Alpha FM", streams.url("/a.wav"));
        favourite("Beta FM", streams.url("/b.wav"));
        MediaControllerCompat c = connect();
        int small = widgets.createWidget(HomeWidgetProvider.class, R.layout.widget_home);
        int big = widgets.createWidget(HomeWidgetBigProvider.class, R.layout.widget_home_big);

        view(small, R.id.iv_widget_play).performClick();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        assertEquals("Beta FM", station(small));
        assertEquals("Beta FM", station(big));

        view(big, R.id.iv_widget_next).performClick();
        // The controller is already playing Beta, so the playing-state wait alone could pass
        // before the switch; one request for Alpha's stream shows that next really opened it.
        assertTrue(TestEnv.waitUntil(() -> streams.hits("/a.wav") == 1, 3000));
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PLAYING));
        assertEquals("Alpha FM", title(c));
        assertEquals("Alpha FM", station(small));
        assertEquals("Alpha FM", station(big));

        // The same play button, pressed while playing, is expected to pause.
        view(small, R.id.iv_widget_play).performClick();
        assertTrue(waitState(c, PlaybackStateCompat.STATE_PAUSED));
    }

    @Test
    public void previousAndNextNeedTheFullWidget() {
        int small = widgets.createWidget(HomeWidgetProvider.class, R.layout.widget_home);
        assertEquals(View.GONE, view(small, R.id.iv_widget_next).getVisibility());
        assertEquals(View.GONE, view(small, R.id.iv_widget_previous).getVisibility());
        assertEquals(View.VISIBLE, view(small, R.id.iv_widget_play).getVisibility());
    }
}
