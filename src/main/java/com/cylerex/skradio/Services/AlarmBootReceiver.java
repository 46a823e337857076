package com.cylerex.skradio.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Alarms set with AlarmManager are lost when the phone restarts: after boot the active alarms are
 * set again by RescheduleAlarmService.
 */
public class AlarmBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast is ignored.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            // The boot intent is passed on unchanged.
            RescheduleAlarmService.enqueue(context, intent);
        }
    }
}
