/*
 * Runs each main-screen job end to end from the launcher. The stub API serves four stations whose
 * stream URLs point at the StreamServer rule, two of them recommended. The tests click, type and
 * swipe on MainActivity, then check the pager, the station list and which stream paths the player
 * fetched. Playback is seen through a second MediaControllerCompat client, whose callback raises
 * the volatile played flag that play() waits on. Moves of the sliding pane and the pager are
 * advanced by idleDrawing, and the list helpers measure and lay out the RecyclerView by hand
 * before reading its children.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylerex.esradio.R;
import com.cylerex.skradio.StreamServer;
import com.cylerex.skradio.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.stub.RadioApiServer;
import media.MediaManager;

/** The jobs of the main screen, each from the app's start as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Serves the stream files locally and counts requests per path, which the tests read through
     * hits.
     */
    @Rule
    public final StreamServer streams = new StreamServer();
    private RadioApiServer api;
    private MainActivity main;
    /**
     * Set from the media callback and read by the wait in play(), possibly on different threads,
     * so it is volatile for visibility.
     */
    private volatile boolean played;

    @Before
    public void setUp() throws Exception {
        api = TestEnv.startApi();
        List<RadioApiServer.Station> stations = new ArrayList<>();
        for (String name : new String[] {"Classic", "Jazz", "News", "Rock"}) {
            // Each name maps to its own path, for example "Jazz" to "/jazz.wav", used for both the
            // stream and the second URL.
            String url = streams.url("/" + name.toLowerCase() + ".wav");
            boolean recommended = name.equals("Classic") || name.equals("Jazz");
            // Recommended stations get an order by insertion, Classic 1 and Jazz 2; the others get
            // 0, and playAndStop expects Classic to be shown first.
            stations.add(new RadioApiServer.Station("Local " + name, url, url, "", recommended, recommended ? stations.size() + 1 : 0));
        }
        // Set before any test starts the app, so its first station update receives these four.
        api.setStations(stations);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Starts the app from the launcher; returns a client of its playback service. */
    private MediaControllerCompat start() {
        main = TestEnv.startMainScreen().get();
        // The client is connected after the main screen exists, so its callback sees the plays the
        // tests start.
        return serviceController();
    }

    /** The path of the station's stream. */
    private static String stream(String station) {
        // Reverses the URL built in setUp: "Local News" gives "/news.wav"; station must begin with
        // "Local ".
        return "/" + station.substring("Local ".length()).toLowerCase() + ".wav";
    }

    /** Taps play and waits until the service plays (the short tone may end soon after). */
    private void play(MediaControllerCompat service) {
        // Cleared before the click, so a PLAYING state from an earlier play does not end the wait
        // at once.
        played = false;
        view(R.id.iv_play_control).performClick();
        // Waits for up to 20 seconds; because the callback ORs the flag, a tone that ends before
        // the check still counts.
        assertTrue(TestEnv.waitUntil(() -> played, 20000));
    }

    /**
     * Idles while the window is drawn every step, as the system draws each frame: the sliding
     * pane and the pager move only in their computeScroll, which Robolectric never calls.
     */
    private void idleDrawing(long ms) {
        View decor = main.getWindow().getDecorView();
        // The bitmap matches the decor view's size, so the window must already be laid out:
        // createBitmap throws for a zero width or height.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Each 50 ms step draws once and then idles, so 1000 ms gives 20 frames.
        for (long t = 0; t < ms; t += 50) {
            decor.draw(canvas);
            TestEnv.idle(50);
        }
    }

    private <T extends View> T view(int id) {
        return main.findViewById(id);
    }

    /** The station list scrolled to its top and laid out. */
    private RecyclerView list() {
        RecyclerView list = view(R.id.rv_radios);
        list.scrollToPosition(0);
        // Measured and laid out again at its current size, so the children reflect the scroll to
        // the top before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list;
    }

    /** The row of the station list that shows the text, scrolled to as a user would, or null. */
    private TextView row(String text) {
        RecyclerView list = list();
        // At most 20 steps, and it stops early at the bottom; null means the text is on no row,
        // which searchTheList relies on.
        for (int step = 0; step < 20; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = find(list.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
            if (!list.canScrollVertically(1)) {
                break;
            }
            // Half a screen per step, so no row can pass between two checks unseen.
            list.scrollBy(0, list.getHeight() / 2);
        }
        return null;
    }

    private static TextView find(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so a styled text still
        // matches a plain string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        // Searches the children depth-first and returns the first match found.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Row texts of the list as shown, in order. */
    private List<String> rows() {
        RecyclerView list = list();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // Each child is either a bare TextView or a row holding tv_item_title; children are
            // read in on-screen order.
            TextView t = v instanceof TextView ? (TextView) v : v.findViewById(R.id.tv_item_title);
            texts.add(t.getText().toString());
        }
        return texts;
    }

    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The list slides in sideways, so a hidden view has its left edge outside the window's
        // width; isShown also needs it and every parent visible.
        return at[0] >= 0 && at[0] < v.getRootView().getWidth() && v.isShown();
    }

    private String pagerStation() {
        ViewPager pager = view(R.id.vp_radios);
        MainActivity.RadioPagerAdapter adapter = (MainActivity.RadioPagerAdapter) pager.getAdapter();
        return adapter.getRadios().get(pager.getCurrentItem()).getName();
    }

    /** A second client of the playback service, as a widget or the notification would be. */
    private MediaControllerCompat serviceController() {
        MediaManager client = TestEnv.connectClient();
        client.registerCallback(new MediaControllerCompat.Callback() {
            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                // ORed in, so a later PAUSED or STOPPED state does not clear a play already seen.
                played |= state != null && state.getState() == PlaybackStateCompat.STATE_PLAYING;
            }
        });
        return client.getMediaController();
    }


    @Test
    public void pickStationFromList() {
        MediaControllerCompat service = start();
        String pagerStationBefore = pagerStation();
        View list = view(R.id.rv_radios);
        assertFalse("the list starts hidden", onScreen(list));
        view(R.id.t_main_toolbar).performClick();
        idleDrawing(1000);
        assertTrue("the toolbar opens the list", onScreen(list));

        TextView search = view(R.id.met_radio_search);
        search.setText("news");
        // Gives the search time to filter the list before its rows are read.
        TestEnv.idle(300);
        row("Local News").performClick();
        idleDrawing(1000);
        assertFalse("picking closes the list", onScreen(list));
        assertEquals("closing the list clears the search", "", search.getText().toString());
        assertTrue(onScreen(view(R.id.iv_play_control)));
        assertEquals("Local News", pagerStation());
        // The station shown before the pick must not be fetched by play, only News.
        String before = stream(pagerStationBefore);
        play(service);
        assertTrue(streams.hits("/news.wav") > 0);
        assertEquals(0, streams.hits(before));
    }

    @Test
    public void pickStationFromPager() {
        MediaControllerCompat service = start();
        String first = pagerStation();
        // The first station is liked before News is picked; after the pick the pager holds it to
        // the left of News, with News at the right end.
        view(R.id.iv_heart).performClick();
        view(R.id.t_main_toolbar).performClick();
        idleDrawing(1000);
        row("Local News").performClick();
        idleDrawing(1000);
        View left = view(R.id.iv_arrow_left);
        View right = view(R.id.iv_arrow_right);
        assertEquals("Local News", pagerStation());
        assertEquals(View.VISIBLE, left.getVisibility());
        // The arrow at an end of the pager is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, right.getVisibility());

        left.performClick();
        idleDrawing(1000);
        assertEquals(first, pagerStation());
        assertEquals(View.INVISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        idleDrawing(1000);
        assertEquals("Local News", pagerStation());

        // A rightward drag goes back one page, from News to the liked first station.
        swipe(view(R.id.vp_radios), +1);
        assertEquals(first, pagerStation());
        assertTrue("a swipe moves the pager, not the list", onScreen(view(R.id.iv_play_control)));
        play(service);
        assertTrue(streams.hits(stream(first)) > 0);
        assertEquals(0, streams.hits("/news.wav"));
    }

    /** Drags a finger across the view, to the right (+1) or left (-1), as a user swipes. */
    private void swipe(View v, int direction) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        // A move to the right starts at 20% of the width and ten steps of 6% end at 80%; a move to
        // the left runs from 80% to 20%, so the drag stays inside the view.
        float from = at[0] + v.getWidth() * (direction > 0 ? 0.2f : 0.8f);
        float step = direction * v.getWidth() * 0.06f;
        long t0 = android.os.SystemClock.uptimeMillis();
        main.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Moves are 10 ms apart and the finger lifts at 110 ms, a quick drag.
            main.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0 + i * 10, android.view.MotionEvent.ACTION_MOVE, from + i * step, y, 0));
        }
        main.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0 + 110, android.view.MotionEvent.ACTION_UP, from + 10 * step, y, 0));
        idleDrawing(1000);
    }

    @Test
    public void playAndStop() {
        MediaControllerCompat service = start();
        View play = view(R.id.iv_play_control);
        View icon = view(R.id.iv_play_control_icon);

        // Right after the start (no station saved yet) the first recommended station is shown, and
        // play plays it and no other. The tone is short: the icon is looked at while it plays.
        assertEquals("Local Classic", pagerStation());
        play(service);
        assertEquals("Local Classic", pagerStation());
        for (String name : new String[] {"Local Classic", "Local Jazz", "Local News", "Local Rock"}) {
            // Only the Classic path was fetched; the name is the assertion message, so a failure
            // says which station was fetched or missed.
            assertEquals(name, name.equals("Local Classic"), streams.hits(stream(name)) > 0);
        }
        // The icon's tag holds the id of the animation drawable it last ran, which is how the
        // play/stop state is read.
        assertEquals(R.drawable.animation_play_to_stop, icon.getTag());
        assertEquals(main.getString(R.string.accessibility_stop), play.getContentDescription());

        play.performClick();
        TestEnv.idle(100);
        // Stopping from the screen leaves the service PAUSED rather than STOPPED.
        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.getPlaybackState().getState());
        assertEquals(R.drawable.animation_stop_to_play, icon.getTag());
        assertEquals(main.getString(R.string.accessibility_play), play.getContentDescription());
    }

    @Test
    public void searchTheList() {
        start();
        view(R.id.t_main_toolbar).performClick();
        idleDrawing(1000);
        TextView search = view(R.id.met_radio_search);
        View clear = view(R.id.iv_clear);
        assertEquals(View.GONE, clear.getVisibility());

        search.setText("JAZZ");
        TestEnv.idle(500);
        // The match ignores case: "JAZZ" finds "Local Jazz", followed by the propose and add rows.
        assertEquals(java.util.Arrays.asList("Local Jazz", main.getString(R.string.propose_radio), main.getString(R.string.add_radio)), rows());
        assertEquals(View.VISIBLE, clear.getVisibility());
        search.setText("no such station");
        TestEnv.idle(500);
        assertNull(row("Local Jazz"));

        clear.performClick();
        TestEnv.idle(500);
        assertEquals("", search.getText().toString());
        // With the search cleared, the all-radios section and its stations come back.
        assertTrue(rows().contains(main.getString(R.string.all_radios)));
        assertNotNull(row("Local News"));
    }

    @Test
    public void favouriteAndUnfavourite() {
        start();
        View heart = view(R.id.iv_heart);
        String name = pagerStation();
        app.radio.RadioStation current = TestEnv.station(name);
        assertFalse(current.isFavourite());
        assertFalse(rows().contains(main.getString(R.string.favourite_radios)));

        heart.performClick();
        TestEnv.idle(500);
        // A new RadioStation from the id reads the stored state, rather than the copy taken before
        // the click.
        assertTrue(new app.radio.RadioStation(current.getId()).isFavourite());
        assertEquals(main.getString(R.string.accessibility_remove_favourite_radio), heart.getContentDescription());
        // Favourites show as the first section, headed by its title, with the liked station right
        // after it.
        assertEquals(main.getString(R.string.favourite_radios), rows().get(0));
        assertEquals(name, rows().get(1));

        heart.performClick();
        TestEnv.idle(500);
        assertFalse(new app.radio.RadioStation(current.getId()).isFavourite());
        assertEquals(main.getString(R.string.accessibility_add_favourite_radio), heart.getContentDescription());
        assertFalse(rows().contains(main.getString(R.string.favourite_radios)));
    }

    @Test
    public void volumeSliderFollowsAndSetsSystemVolume() {
        android.media.AudioManager audio = (android.media.AudioManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(android.media.AudioManager.STREAM_MUSIC);
        start();
        com.google.android.material.slider.Slider slider = view(R.id.s_volume_component);
        // The slider shows the music volume as a percentage of the maximum, rounded: volume 3 of a
        // maximum of 15 would show as 20.
        assertEquals(Math.round(audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC) * 100f / max), Math.round(slider.getValue()));

        audio.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, 3, 0);
        // Setting the volume here raises no settings change by itself, so the test sends one for
        // the speaker music volume key, which the slider follows.
        main.getContentResolver().notifyChange(android.provider.Settings.System.getUriFor("volume_music_speaker"), null);
        TestEnv.idle(200);
        assertEquals(Math.round(3 * 100f / max), Math.round(slider.getValue()));

        slider.setValue(100);
        TestEnv.idle(200);
        // 100 on the slider sets the music stream to its maximum.
        assertEquals(max, audio.getStreamVolume(android.media.AudioManager.STREAM_MUSIC));
    }
}
