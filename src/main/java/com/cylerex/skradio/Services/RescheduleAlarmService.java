/*
 * Background job that reschedules every active alarm. enqueue submits work under job ID 1, and
 * onHandleWork ignores the intent's contents.
 */
package com.cylerex.skradio.Services;

import android.content.Context;
import android.content.Intent;

import app.radio.Alarm;

import androidx.core.app.JobIntentService;

public class RescheduleAlarmService extends JobIntentService {

    public static void enqueue(Context context, Intent work) {
        enqueueWork(context, RescheduleAlarmService.class, 1, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        for (Alarm alarm : Alarm.getActiveAlarms()) {
            alarm.scheduleAll();
        }
    }
}
