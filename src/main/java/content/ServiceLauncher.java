package content;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starts services.
 */
public final class ServiceLauncher {

    private ServiceLauncher() {
    }

    /**
     * Starts a service that promises to call startForeground (a plain start before API 26).
     */
    public static void startForeground(Context context, Intent intent) {
        // The started service must call startForeground soon, or the system stops the app with an
        // error.
        ContextCompat.startForegroundService(context, intent);
    }
}
