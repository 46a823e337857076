/*
 * Static helpers that write the ad client's messages to the Android log under one shared tag.
 */
package ads.client;

import android.util.Log;

/**
 * Log output of the ad client code.
 */
public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    /**
     * Logs at warning level with the throwable's stack trace attached.
     */
    public static void logException(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
