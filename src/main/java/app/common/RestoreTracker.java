package app.common;

/**
 * Notes when purchases were last restored from the store.
 */
public final class RestoreTracker {
    private static long lastRestoreTime;

    private RestoreTracker() {
    }

    /**
     * Records that a restore has just succeeded.
     */
    public static void record() {
        lastRestoreTime = System.currentTimeMillis();
    }
}
