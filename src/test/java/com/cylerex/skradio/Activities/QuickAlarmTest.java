/*
 * Tests the quick alarm on the main screen. The alarm icon first asks for the storage permission
 * with request code 2; the test grants it, and a time picker tagged RadioStartTimepicker then sets
 * one everyday alarm. Clearing the alarm text removes the alarm both from the app and from
 * AlarmManager. With the full-alarms purchase saved, the icon opens the alarm list instead of the
 * picker.
 */
package com.cylerex.skradio.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.Alarm.AlarmSettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import app.radio.Alarm;
import app.radio.Preference;

public class QuickAlarmTest extends MainScreenBase {
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Taps the alarm icon: the app first asks for the storage permission, which the user grants. */
    private void openAlarmWithPermission() {
        // The test checks the permission request, then grants it and delivers the result to the
        // activity itself.
        main.findViewById(R.id.siv_alarm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(2, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
    }

    private String alarmText() {
        return ((TextView) main.findViewById(R.id.tv_alarm_text)).getText().toString();
    }

    private int systemAlarms() {
        // Counts the alarms scheduled with the shadow AlarmManager, not the app's own alarm
        // records.
        return shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size();
    }

    private Dialog picker() {
        // Idling first lets the transaction that shows the picker finish before the fragment is
        // looked up by tag.
        idle();
        return ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("RadioStartTimepicker")).getDialog();
    }

    @Test
    public void anEverydayAlarmIsSetAndCancelled() {
        openAlarmWithPermission();
        // The time typed on a keyboard, then Enter.
        View hours = picker().findViewById(R.id.mdtp_hours);
        // Each key is sent as a down and an up event; typing 0, 7, 0, 0 enters 07:00 and Enter
        // confirms it.
        for (int key : new int[] {KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_ENTER}) {
            hours.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            hours.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        }
        idle();
        assertTrue(alarmText(), alarmText().endsWith(", 07:00"));
        assertEquals(1, Alarm.getActiveAlarms().size());
        // One app alarm yields seven scheduled system alarms, the count this test expects for an
        // everyday alarm.
        assertEquals(7, systemAlarms());

        // Tapping the alarm text asks whether to clear it; OK must remove both the app record and
        // every scheduled system alarm.
        main.findViewById(R.id.tv_alarm_text).performClick();
        idle();
        press(OK);
        assertEquals(main.getString(R.string.no_time), alarmText());
        assertTrue(Alarm.getAllAlarms().isEmpty());
        assertEquals(0, systemAlarms());
        // The picker offers the last alarm's time again.
        main.findViewById(R.id.siv_alarm).performClick();
        Dialog again = picker();
        assertEquals("07:00", ((TextView) again.findViewById(R.id.mdtp_hours)).getText() + ":" + ((TextView) again.findViewById(R.id.mdtp_minutes)).getText());
    }

    @Test
    public void withFullAlarmsTheAlarmListOpens() {
        // Saving the purchase flag before the tap makes the icon start AlarmSettingsActivity
        // instead of the picker.
        new Preference("key_inapp_full_alarms", "1").save();
        openAlarmWithPermission();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AlarmSettingsActivity.class.getName(), next.getComponent().getClassName());
    }
}
