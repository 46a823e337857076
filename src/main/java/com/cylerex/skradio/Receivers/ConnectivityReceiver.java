/*
 * Reacts to a broadcast by deciding whether the current connection counts as metered and, if so,
 * sending a media-button stop through a pending intent built by MediaButtonReceiver.
 */
package com.cylerex.skradio.Receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.session.MediaButtonReceiver;

/**
 * Stops playback when the active network is metered
 */
public class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Shared mutable flag read only when the broadcast asks for the constant; it starts false, so
     * until something sets it true such a broadcast stops playback.
     */
    public static boolean wifiConnected = false;

    private static boolean isNetworkMetered(Context context){
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.isActiveNetworkMetered();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        boolean useConstant = intent.getBooleanExtra("com.cylerex.skradio.EXTRA.USE_CONSTANT", false);

        // In the constant branch the flag is inverted, so playback stops when wifiConnected is false.
        boolean onMetered = useConstant ? !wifiConnected : isNetworkMetered(context);

        if (onMetered){
            try {
                // If the pending intent has been cancelled, the stop is dropped silently.
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP).
                        send();
            }catch (PendingIntent.CanceledException ce){
                //Do nothing
            }
        }
    }
}
