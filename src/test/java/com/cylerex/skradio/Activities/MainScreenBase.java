package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylerex.esradio.R;
import com.cylerex.skradio.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.stub.RadioApiServer;
import dialogs.AppDialog;
import ui.radio.RadioListItem;

/** The main screen as the launcher opens it, and what a user's fingers do on it. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainScreenBase {
    RadioApiServer api;
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void openMainScreen() throws Exception {
        api = TestEnv.startApi();
        // Runs after the API stub is up and before the app starts, so its settings are read at
        // launch.
        beforeLaunch();
        controller = TestEnv.startMainScreen();
        main = controller.get();
    }

    /** Starts the app again from the splash screen (with the given intent) and takes the main screen it opens. */
    void relaunch(Intent splashIntent) {
        // The old main screen is destroyed in full before the app starts again.
        controller.pause().stop().destroy();
        controller = TestEnv.launch(splashIntent);
        main = controller.get();
    }

    /** Settings a test makes before the app starts. */
    void beforeLaunch() {
    }

    @After
    public void stopApi() {
        // api stays null when starting the stub failed.
        if (api != null) {
            api.stop();
        }
    }

    /** Lets the main looper run what is due in the next 50 ms (bounded: a drag animates without end). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
    }

    RecyclerView list() {
        return main.findViewById(R.id.rv_radios);
    }

    /** The texts of the station list's rows, top to bottom. */
    List<String> rows() {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
            texts.add(text(item(i)));
        }
        return texts;
    }

    /** Row i's view, with the list laid out tall enough to hold every row (as if scrolled to it). */
    View item(int i) {
        idle();
        // A list 50000 px tall gives every row a view holder, so far rows are not null.
        list().measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY));
        list().layout(0, 0, 480, 50000);
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row with the given text under the given section title (null: the first such row). */
    View row(String section, String text) {
        List<String> all = rows();
        // A missing section gives indexOf -1 + 1 = 0, so the search runs from the top.
        int from = section == null ? 0 : all.indexOf(section) + 1;
        return item(from + all.subList(from, all.size()).indexOf(text));
    }

    /** The station rows (view types up to RADIO_TYPE) under a section title (a string id). */
    List<String> section(int title) {
        List<String> all = rows();
        List<String> found = new ArrayList<>();
        // The i > 0 check ends at once when the title is missing. The loop stops at the first row
        // whose view type is above RADIO_TYPE, such as the next title.
        for (int i = all.indexOf(main.getString(title)) + 1; i > 0 && list().getAdapter().getItemViewType(i) <= RadioListItem.RADIO_TYPE; i++) {
            found.add(all.get(i));
        }
        return found;
    }

    /** The station the pager shows. */
    String shownStation() {
        ViewPager pager = main.findViewById(R.id.vp_radios);
        return ((MainActivity.RadioPagerAdapter) pager.getAdapter()).getRadios().get(pager.getCurrentItem()).getName();
    }

    static String text(View row) {
        TextView name = row.findViewById(R.id.tv_radio_name);
        // Rows without a station name are section titles.
        return name != null ? name.getText().toString() : ((TextView) row.findViewById(R.id.tv_item_title)).getText().toString();
    }

    /** What the activity offered the user to open with another app, in the system's chooser. */
    static Intent chosen(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The intent the chooser wraps, which is what the user would pick an app for.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static AppDialog dialog() {
        return (AppDialog) ShadowDialog.getLatestDialog();
    }

    static void press(int button) {
        // Presses a button of the dialog shown last, then lets what it posts run.
        dialog().getButton(button).performClick();
        idle();
    }

    /**
     * Button ids for press().
     */
    static final int OK = DialogInterface.BUTTON_POSITIVE;
    static final int NEUTRAL = DialogInterface.BUTTON_NEUTRAL;
}
