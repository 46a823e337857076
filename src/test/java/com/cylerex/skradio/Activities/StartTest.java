/*
 * Starts the app against a stub radio API, started before and stopped after each test, and checks
 * the main screen. start reads the first six rows of the station list, checks for a single page,
 * checks that the play control lies inside the window while the list sits to its left, and writes
 * a PNG of the whole window. startsWithoutCast checks that with no cast context the cast button's
 * route selector is empty and the screen keeps running after the heart is tapped.
 */
package com.cylerex.skradio.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.cylerex.skradio.TestEnv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylerex.esradio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.stub.RadioApiServer;
import utils.CastManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private RadioApiServer api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own API server; tearDown stops it so the next test can start one.
        api = TestEnv.startApi();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The README's start: from the launcher to the main screen with the station list, and a
     * screenshot of it in target/main-screen.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        MainActivity main = TestEnv.startMainScreen().get();
        assertFalse(main.isFinishing());
        RecyclerView list = main.findViewById(R.id.rv_radios);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Section headers are plain TextViews while station rows hold their title in
            // tv_item_title, so both kinds are read.
            rows.add(((TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv_item_title))).getText().toString());
        }
        // Only the first six attached rows are compared: each section header followed by the
        // stations under it.
        assertEquals(Arrays.asList(main.getString(R.string.recommended_radios), "Local Classic", "Local Jazz", "Local Pop",
                main.getString(R.string.all_radios), "Local Classic"), rows.subList(0, 6));
        ViewPager pager = main.findViewById(R.id.vp_radios);
        assertEquals(1, pager.getAdapter().getCount());
        // The main content covers the list until the toolbar opens it.
        int[] at = new int[2];
        main.findViewById(R.id.iv_play_control).getLocationInWindow(at);
        assertTrue(at[0] > 0 && at[0] < main.getWindow().getDecorView().getWidth());
        list.getLocationInWindow(at);
        // A negative x puts the list left of the window, hidden until the toolbar opens it.
        assertTrue(at[0] < 0);

        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so drawing the root captures the whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The PNG is written at full quality to target/main-screen.png under the working
        // directory, replacing any file from an earlier run.
        try (FileOutputStream out = new FileOutputStream(new File("target/main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** No Play services here: no cast context and no cast button, and the main screen runs on. */
    @Test
    public void startsWithoutCast() {
        MainActivity main = TestEnv.startMainScreen().get();
        assertNull(CastManager.getCastContext(main));
        Toolbar toolbar = main.findViewById(R.id.t_main_toolbar);
        MenuItem cast = toolbar.getMenu().findItem(R.id.media_route_menu_item);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(cast);
        // An empty route selector means the cast button was never given routes to look for.
        assertTrue("the cast button is not set up", provider.getRouteSelector().isEmpty());
        assertTrue(toolbar.getMenu().findItem(R.id.action_settings) != null);
        // Tapping the heart must not end the activity even without a cast context.
        main.findViewById(R.id.iv_heart).performClick();
        TestEnv.idle(200);
        assertFalse(main.isFinishing());
    }
}
