/*
 * Handles the alarm notification's actions: postpone calls postpone() on the Schedule whose id
 * comes with the intent, and cancel deletes each alarm from Alarm.getAllAlarms unless the
 * full-alarms preference is 1. Whatever the action, the alarm notification is then removed and
 * BlankActivity is launched.
 */
package com.cylerex.skradio.Services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cylerex.skradio.Activities.BlankActivity;

import app.radio.Alarm;
import app.radio.Preference;
import app.radio.Schedule;

/**
 * This receiver is triggered when user clicks the notification buttons
 */
public class AlarmActionsReceiver extends BroadcastReceiver {

    public static void cancelNotification(Context context){
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(AlarmStartReceiver.ALARM_NOTIFICATION_ID);
    }

    private void dismissAllAlarms(){
        if (!hasFullAlarms()){
            for (Alarm a : Alarm.getAllAlarms()){
                a.delete();
            }
        }
    }

    private boolean hasFullAlarms(){
        // The stored value must parse as an integer; anything else makes parseInt throw.
        return Integer.parseInt(new Preference("key_inapp_full_alarms").getValue()) == 1;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The switch needs a non-null action, since switching on a null String throws.
        switch (action){
            case "ACTION.ALARM.POSTPONE":
                // Without an id_schedule extra, schedule 1 is used.
                Schedule schedule = new Schedule(intent.getIntExtra("id_schedule", 1));
                schedule.postpone();
                break;
            case "ACTION.ALARM.CANCEL":
                dismissAllAlarms();
                break;
        }
        cancelNotification(context);
        BlankActivity.launch(context);
    }
}
