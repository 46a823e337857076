package app.work;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.work.Logger;

/**
 * Creates partial wake locks and remembers their tags so any still held can be logged.
 */
public class WakeLocks {

    private static final String TAG = Logger.tagWithPrefix("WakeLocks");

    /**
     * Weak keys let a released, unreferenced wake lock drop out without explicit removal; every
     * access holds this map's monitor.
     */
    private static final WeakHashMap<PowerManager.WakeLock, String> wakeLocks = new WeakHashMap<>();

    /**
     * Logs all the active WakeLocks tracked by WorkManager.
     */
    public static void logActiveWakeLocks() {
        // Copy under the lock, then inspect the copy outside of it
        Map<PowerManager.WakeLock, String> originalMap = new HashMap<>();

        synchronized (wakeLocks) {
            originalMap.putAll(wakeLocks);
        }

        // Iterates the copy, so isHeld and logging run without blocking newWakeLock.
        for (PowerManager.WakeLock wakeLock : originalMap.keySet()) {
            if (wakeLock != null && wakeLock.isHeld()) {
                String message = String.format("WakeLock held for %s",
                        originalMap.get(wakeLock));
                Logger.get().warning(TAG, message);
            }
        }
    }

    /**
     * Creates a {@link PowerManager.WakeLock} and tracks it.
     *
     * @param context a {@link Context}
     * @param tag     The name of the {@link PowerManager.WakeLock} being created
     * @return an instance of the {@link PowerManager.WakeLock}.
     */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getApplicationContext()
                .getSystemService(Context.POWER_SERVICE);
        // Every tag gets the same prefix, so these locks can be told apart from others the app
        // holds.
        String wakeLockTag = "WorkManager: " + tag;
        PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakeLockTag);
        synchronized (wakeLocks) {
            wakeLocks.put(wakeLock, wakeLockTag);
        }
        return wakeLock;
    }
}
