/*
 * Turns a fired alarm broadcast into the alarm screen: it calls schedule() on the Schedule named
 * by id_schedule, then opens AlarmActivity directly before Android 10 or through a high-priority
 * full-screen notification from Android 10 on. That notification carries postpone and cancel
 * actions and a delete intent, all aimed at AlarmActionsReceiver. showAlarmNotification is a
 * separate entry point that posts a plain notification opening SplashActivity. Both notifications
 * share one channel id and notification id 412, so posting either replaces the other.
 */
package com.cylerex.skradio.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.AlarmActivity;
import com.cylerex.skradio.Activities.SplashActivity;
import com.cylerex.skradio.UI.ThemeColor;

import utils.AppThemeHelper;

import app.radio.Schedule;

public class AlarmStartReceiver extends BroadcastReceiver {

    /**
     * Also used by AlarmActionsReceiver to cancel whichever alarm notification is showing.
     */
    public static final int ALARM_NOTIFICATION_ID = 412;


    private PendingIntent createCancelIntent(Context context){
        Intent cancel = new Intent("ACTION.ALARM.CANCEL");
        cancel.setClass(context, AlarmActionsReceiver.class);
        // Request code 0 is shared with the postpone intent, but the two stay separate pending
        // intents because their actions differ.
        return PendingIntent.getBroadcast(context, 0, cancel, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent createPostponeIntent(Context context, int idSchedule){
        Intent postpone = new Intent("ACTION.ALARM.POSTPONE");
        postpone.setClass(context, AlarmActionsReceiver.class);
        postpone.putExtra("id_schedule", idSchedule);
        // FLAG_UPDATE_CURRENT overwrites the extras of an existing postpone intent, so the button
        // always carries the latest schedule id.
        return PendingIntent.getBroadcast(context, 0, postpone, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void markTriggered(int idSchedule){
        Schedule schedule = new Schedule(idSchedule);
        schedule.schedule();
    }

    private void launchAlarmScreen(Context context, int idSchedule){
        Intent i = new Intent(context, AlarmActivity.class);
        i.putExtra("id_schedule", idSchedule);
        // NEW_TASK is required to start an activity from a receiver's context; combined with
        // CLEAR_TASK, any existing task for the activity is cleared first, so the alarm screen
        // opens on its own.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // From Android 10 on, the alarm screen is opened through a full-screen notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            showFullScreenNotification(context, idSchedule, i);
        }else{
            context.startActivity(i);
        }
    }

    private void showFullScreenNotification(Context context, int idSchedule, Intent intent){
        // Request code 0 does not clash with the broadcast intents, since activity and broadcast
        // pending intents are kept apart.
        PendingIntent full = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.alarm_notification_channel_id);
        // Swiping the notification away sends the same cancel broadcast as the Cancel button, and
        // the full-screen intent at high priority lets the system bring up AlarmActivity instead
        // of only showing the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NOTIFICATION_CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.alarm_triggered))
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_alarm_notification)
                .addAction(0, context.getString(R.string.alarm_postpone), createPostponeIntent(context, idSchedule))
                .addAction(0, context.getString(R.string.cancel), createCancelIntent(context))
                .setDeleteIntent(createCancelIntent(context))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setFullScreenIntent(full, true)
                .setSound(null)
                .setColor(ContextCompat.getColor(context, AppThemeHelper.getColorResId(ThemeColor.primary_regular_color.toString())));

        // Channels exist only from Android 8; creating one that already exists keeps its
        // importance and sound as first set and updates only name and description, so the silent
        // sound set below takes effect only if this method creates the channel first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel =
                    new NotificationChannel(NOTIFICATION_CHANNEL_ID, context.getString(R.string.alarm_notification_channel), importance);
            mChannel.setDescription(context.getString(R.string.alarm_notification_channel_description));
            mChannel.enableLights(true);
            mChannel.setSound(null, null);
            nm.createNotificationChannel(mChannel);
        }
        nm.notify(ALARM_NOTIFICATION_ID, builder.build());
    }

    public static void showAlarmNotification(Context context){
        Intent i = new Intent(context, SplashActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 with FLAG_CANCEL_CURRENT drops any earlier pending intent for this launch
        // and builds a new one.
        PendingIntent full = PendingIntent.getActivity(context, 1, i, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = context.getString(R.string.alarm_notification_channel_id);
        // This channel setup sets no sound, so when it creates the channel first the channel keeps
        // the default sound.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            String channelName = context.getString(R.string.alarm_notification_channel);
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(context.getString(R.string.alarm_notification_channel_description));
            notificationChannel.enableLights(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                NOTIFICATION_CHANNEL_ID)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.alarm_triggered))
                .setContentIntent(full)
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_alarm_notification)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, AppThemeHelper.getColorResId(ThemeColor.primary_regular_color.toString())));

        notificationManager.notify(ALARM_NOTIFICATION_ID, builder.build());
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without id_schedule is treated as schedule 1.
        int idSchedule = intent.getIntExtra("id_schedule", 1);
        markTriggered(idSchedule);
        launchAlarmScreen(context, idSchedule);
    }
}
