/*
 * Likes three stations from the all-radios section, then opens the reorder dialog with a long
 * press on a favourite. The first row is dragged one place down with synthetic touch events. The
 * new order is checked in the dialog, in the main screen's favourites section after OK, and in
 * RadioStation.getFavourites.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;
import com.cylerex.skradio.TestEnv;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.radio.RadioStation;

public class ReorderFavouritesTest extends MainScreenBase {

    private void like(String station) {
        // Opening the station row makes it current, so the heart toggles that station's favourite
        // state.
        row(main.getString(R.string.all_radios), station).performClick();
        idle();
        main.findViewById(R.id.iv_heart).performClick();
        idle();
    }

    private static void touch(RecyclerView rv, long down, int action, float y) {
        // Every event of one gesture shares the same down time; x stays at 20 and only y moves.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 20, y, 0);
        rv.dispatchTouchEvent(event);
        event.recycle();
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Reads only the attached children, in their screen order.
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(text(rv.getChildAt(i)));
        }
        return names;
    }

    @Test
    public void aDraggedFavouriteKeepsItsNewPlace() {
        like("Local Classic");
        like("Local Jazz");
        like("Local Pop");
        assertEquals(Arrays.asList("Local Classic", "Local Jazz", "Local Pop"), section(R.string.favourite_radios));

        row(main.getString(R.string.favourite_radios), "Local Classic").performLongClick();
        idle();
        RecyclerView rv = (RecyclerView) dialog().getCustomView();
        assertEquals(Arrays.asList("Local Classic", "Local Jazz", "Local Pop"), names(rv));
        // A long press picks up the first row; the finger then moves it one row down (within the
        // list, where the helper does not scroll).
        View first = rv.getChildAt(0);
        float y = first.getTop() + first.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(rv, down, MotionEvent.ACTION_DOWN, y);
        // A second of idle time lets the long-press timeout fire, so the drag starts before any
        // move arrives.
        TestEnv.idle(1000);
        for (int i = 1; i <= 6; i++) {
            // Six moves of a quarter row each carry the row 1.5 rows down, past the middle of the
            // second row, so the two rows swap.
            touch(rv, down, MotionEvent.ACTION_MOVE, y + i * first.getHeight() / 4f);
            idle();
        }
        touch(rv, down, MotionEvent.ACTION_UP, y + 1.5f * first.getHeight());
        TestEnv.idle(500);
        assertEquals(Arrays.asList("Local Jazz", "Local Classic", "Local Pop"), names(rv));

        press(OK);
        assertEquals(Arrays.asList("Local Jazz", "Local Classic", "Local Pop"), section(R.string.favourite_radios));
        assertEquals(Arrays.asList("Local Jazz", "Local Classic", "Local Pop"), TestEnv.names(RadioStation.getFavourites()));
    }
}
