/*
 * Drives the alarm screens under Robolectric as a user would. It opens the alarm list, starts the
 * add or edit form from it for a result, fills and saves the form, and hands the form's result
 * back to the list by hand. setUp records the full-alarms purchase and stores one station as the
 * last station, so every test starts from that data. After each change the test checks three
 * things together: the stored alarms, the list's rows and the number of alarms scheduled with the
 * AlarmManager shadow.
 */
package com.cylerex.skradio.Activities.Alarm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.MainActivity;
import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.TestEnv;
import com.google.android.material.slider.Slider;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import api.stub.RadioApiServer;
import app.radio.Alarm;
import app.radio.Preference;
import app.radio.RadioStation;
import utils.Preferences;

/**
 * The alarm list of the full alarms purchase: it shows the alarms, adds, edits and deletes them,
 * and its form refuses an empty name or postpone field.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest {

    /**
     * The application Robolectric created: its AlarmManager shadow is where scheduled alarms are
     * counted, and it is the context the last station is saved in.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The one station inserted in setUp, carrying the id the database gave it; the add test picks
     * it in the chooser and compares it with the saved alarm's source.
     */
    private RadioStation station;

    @Before
    public void setUp() {
        // Comes before the saves below, so they are made in the state it sets up.
        TestEnv.newProcess();
        // Stores the full alarms purchase under its preference key with the value "1", which every
        // test here relies on.
        new Preference("key_inapp_full_alarms", "1").save();
        // insert returns the stored station, so station holds its database id from here on.
        station = MyApplication.getDatabaseHelper().insert(new RadioStation("Morning FM", "http://127.0.0.1:9/a", "http://127.0.0.1:9/a", ""));
        Preferences.saveLastStation(app, station.getId());
    }

    /**
     * Counts what is scheduled with the system AlarmManager: one alarm per chosen day, so an
     * active alarm on two days gives 2, and an inactive or deleted one gives 0.
     */
    private int systemAlarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
    }

    /**
     * root must be a View or an Activity, or the cast throws ClassCastException; the id must name
     * a TextView in it.
     */
    private static String text(Object root, int id) {
        View v = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /**
     * populateItems makes the shadow build the ListView's children from its adapter without a
     * layout pass; the tests call this again after each change rather than keep an old row view.
     */
    private static View row(AlarmSettingsActivity list, int position) {
        ListView lv = list.findViewById(R.id.lv_alarms);
        shadowOf(lv).populateItems();
        return lv.getChildAt(position);
    }

    /** Opens the screen a view of the list starts, and returns it with its request. */
    private static <T extends android.app.Activity> ActivityController<T> open(android.app.Activity from, int viewId, View view, Class<T> type,
                                                                            ShadowActivity.IntentForResult[] request) {
        (view != null ? view : from.findViewById(viewId)).performClick();
        // Captures the intent the click started for a result; the one-element array hands it back
        // to the caller, who later answers it in save.
        request[0] = shadowOf(from).getNextStartedActivityForResult();
        // Fails at once if the click opened a different screen, for example the edit form when the
        // add form is expected.
        assertEquals(type.getName(), request[0].intent.getComponent().getClassName());
        // Builds the started screen from the very intent the click sent, so any extras reach it,
        // and takes it through create, start and resume.
        return Robolectric.buildActivity(type, request[0].intent).setup();
    }

    /** Saves the form, and hands its result back to the list as the system does. */
    private static void save(AlarmSettingsActivity list, android.app.Activity form, ShadowActivity.IntentForResult request) {
        form.findViewById(R.id.iv_save).performClick();
        // The form finishes only when it accepts its input; a refused form stays open, as
        // anEmptyNameOrPostponeIsRefused checks.
        assertTrue(form.isFinishing());
        // Delivers the form's result code and data against the original request, as
        // onActivityResult would receive them; the list's rows are read only after this.
        shadowOf(list).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    @Test
    public void fromTheMainScreenTheBoughtAlarmListShowsTheAlarms() throws Exception {
        // Granted before the main screen starts, so it starts with the permission already held.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        // Started before the main screen so the station update has a server; stopped in finally
        // even when an assertion fails.
        RadioApiServer api = TestEnv.startApi();
        try {
            MainActivity main = TestEnv.startMainScreen().get();
            // A station the update from the server kept.
            RadioStation kept = RadioStation.getAll().get(0);
            // Days 1 and 3 are shown below as "Tue, Thu", so day 0 is Monday; hour 6 and minute 45
            // are shown as "06:45".
            new Alarm(0, "Gym", true, false, 40, kept.getId(), 6, 45, 10).insertWithDays(new Integer[]{1, 3});
            ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
            // A null view makes open click the main screen's alarm icon found by its id.
            AlarmSettingsActivity list = open(main, R.id.siv_alarm, null, AlarmSettingsActivity.class, request).get();
            View row = row(list, 0);
            assertEquals("06:45", text(row, R.id.tv_item_alarm_time));
            assertEquals("Gym", text(row, R.id.tv_item_alarm_name));
            assertEquals("Tue, Thu", text(row, R.id.tv_item_alarm_days));
            assertEquals(kept.getName(), text(row, R.id.tv_item_alarm_station));
            // The remaining time depends on the clock when the test runs, so only its presence is
            // checked.
            assertFalse(text(row, R.id.tv_item_alarm_remaining).isEmpty());

            // Its switch turns the alarm off and on again, with its system alarms.
            row.findViewById(R.id.sb_item_alarm_active).performClick();
            assertFalse(Alarm.getAllAlarms().get(0).isActive());
            assertEquals(0, systemAlarms());
            // The row is fetched again after the toggle instead of reusing the old row view.
            row(list, 0).findViewById(R.id.sb_item_alarm_active).performClick();
            assertTrue(Alarm.getAllAlarms().get(0).isActive());
            // Back on, one system alarm per day again: two days give 2.
            assertEquals(2, systemAlarms());
        } finally {
            api.stop();
        }
    }

    @Test
    public void addEditAndDeleteAnAlarm() {
        // The list is opened on its own here, without the main screen or the stub API.
        AlarmSettingsActivity list = Robolectric.buildActivity(AlarmSettingsActivity.class).setup().get();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];

        // Add: name, time, days, station, volume, increasing volume and postpone minutes.
        AlarmAddActivity add = open(list, R.id.iv_add, null, AlarmAddActivity.class, request).get();
        ((EditText) add.findViewById(R.id.met_alarm_name)).setText("Weekdays");
        add.findViewById(R.id.tv_alarm_time).performClick();
        // Lets the picker's fragment transaction run, so findFragmentByTag can find it.
        ShadowLooper.idleMainLooper();
        TimePickerDialog picker = (TimePickerDialog) add.getSupportFragmentManager().findFragmentByTag("AlarmTimePicker");
        ((RadialPickerLayout) picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(6, 5));
        picker.getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // Lets the picker's result reach the form before its time field is read.
        ShadowLooper.idleMainLooper();
        assertEquals("06:05", text(add, R.id.tv_alarm_time));
        // Two rows of days at 320 dp, each where a finger finds it.
        TestEnv.tap(add.findViewById(R.id.tv_monday));
        TestEnv.tap(add.findViewById(R.id.tv_saturday));
        TestEnv.tap(add.findViewById(R.id.tv_sunday));
        add.findViewById(R.id.iv_radio_list).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView stations = chooser.getListView();
        // The chooser lists stations in RadioStation.getAll() order, so the station's index there
        // is its row.
        shadowOf(stations).performItemClick(RadioStation.getAll().indexOf(station));
        assertEquals("Morning FM", text(add, R.id.tv_radio_name));
        ((Slider) add.findViewById(R.id.s_alarm_volume)).setValue(70);
        add.findViewById(R.id.sb_increase_volume).performClick();
        ((EditText) add.findViewById(R.id.met_alarm_postpone)).setText("7");
        save(list, add, request[0]);

        Alarm saved = Alarm.getAllAlarms().get(0);
        assertEquals("Weekdays", saved.getName());
        assertEquals("06:05", saved.getTimeText());
        assertArrayEquals(new Integer[]{1, 2, 3, 4}, saved.getDays());
        assertEquals(station.getId(), saved.getRadioSource().getId());
        assertEquals(70, saved.getVolume());
        assertTrue(saved.isIncreasingVolume() && saved.isActive());
        assertEquals(7, saved.getPostponeMins());
        // Four chosen days, one system alarm each: 4.
        assertEquals(4, systemAlarms());
        assertEquals("Weekdays", text(row(list, 0), R.id.tv_item_alarm_name));

        // Edit: a tap on the row opens the saved alarm in the form.
        AlarmEditActivity edit = open(list, 0, row(list, 0), AlarmEditActivity.class, request).get();
        assertEquals("Weekdays", text(edit, R.id.met_alarm_name));
        assertEquals("7", text(edit, R.id.met_alarm_postpone));
        assertEquals("06:05", text(edit, R.id.tv_alarm_time));
        // The form shows the saved days: Friday (4) on, Monday (0) and Sunday (6) off.
        assertTrue(edit.findViewById(R.id.tv_friday).isSelected());
        assertFalse(edit.findViewById(R.id.tv_monday).isSelected());
        assertFalse(edit.findViewById(R.id.tv_sunday).isSelected());
        ((EditText) edit.findViewById(R.id.met_alarm_name)).setText("Early");
        TestEnv.tap(edit.findViewById(R.id.tv_monday));
        // Monday turns on and Friday off, so the saved days become {0, 1, 2, 3}.
        edit.findViewById(R.id.tv_friday).performClick();
        save(list, edit, request[0]);
        // Editing replaces the alarm: the count stays at one.
        assertEquals(1, Alarm.getAllAlarms().size());
        assertEquals("Early", Alarm.getAllAlarms().get(0).getName());
        assertArrayEquals("Monday saved", new Integer[]{0, 1, 2, 3}, Alarm.getAllAlarms().get(0).getDays());
        // Still four days, so still 4 system alarms: the old schedule is replaced, not added to.
        assertEquals(4, systemAlarms());
        assertEquals("Early", text(row(list, 0), R.id.tv_item_alarm_name));

        // Delete, from the row's context menu.
        row(list, 0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The context menu is a platform AlertDialog, unlike the appcompat chooser; its first item
        // deletes.
        shadowOf(((android.app.AlertDialog) menu).getListView()).performItemClick(0);
        // Lets the deletion's posted work run before the database and list are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(Alarm.getAllAlarms().isEmpty());
        assertEquals(0, systemAlarms());
        assertEquals(0, ((ListView) list.findViewById(R.id.lv_alarms)).getAdapter().getCount());
    }

    @Test
    public void anEmptyNameOrPostponeIsRefused() {
        AlarmAddActivity add = Robolectric.buildActivity(AlarmAddActivity.class).setup().get();
        EditText name = add.findViewById(R.id.met_alarm_name);
        EditText postpone = add.findViewById(R.id.met_alarm_postpone);

        // The name starts empty, so saving is refused and the error sits on the name field.
        add.findViewById(R.id.iv_save).performClick();
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.field_required), name.getError().toString());

        name.setText("Named");
        postpone.setText("");
        add.findViewById(R.id.iv_save).performClick();
        assertFalse(add.isFinishing());
        assertEquals(add.getString(R.string.field_required), postpone.getError().toString());
        // Nothing is stored by a refused save.
        assertTrue(Alarm.getAllAlarms().isEmpty());

        postpone.setText("3");
        add.findViewById(R.id.iv_save).performClick();
        // Built without a list, the form still finishes on an accepted save, and the alarm is
        // stored with the typed 3 minutes.
        assertTrue(add.isFinishing());
        assertEquals(3, Alarm.getAllAlarms().get(0).getPostponeMins());
    }
}
