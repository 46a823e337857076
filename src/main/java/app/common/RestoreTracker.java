package app.common;

/**
 * Told when purchases were restored from the store. Nothing in the app asks when that was, so it
 * keeps nothing.
 */
public final class RestoreTracker {

    /**
     * The class holds only a static method, so it is never instantiated.
     */
    private RestoreTracker() {
    }

    /**
     * Called when a restore has just succeeded.
     */
    public static void record() {
    }
}
