/*
 * Callback contract for the lifecycle of a session of type T: starting, then started or a failed
 * start; resuming, then resumed or a failed resume; suspended; ending and ended.
 */
package app.cast.framework;

import androidx.annotation.RecentlyNonNull;

public interface SessionManagerListener<T extends com.google.android.gms.cast.framework.Session> {
    void onSessionEnded(@RecentlyNonNull T session, int error);

    void onSessionEnding(@RecentlyNonNull T session);

    void onSessionResumeFailed(@RecentlyNonNull T session, int error);

    /**
     * The int parameters on the other callbacks carry an error or reason code, while this one
     * carries a boolean flag instead.
     */
    void onSessionResumed(@RecentlyNonNull T session, boolean wasSuspended);

    void onSessionResuming(@RecentlyNonNull T session, @RecentlyNonNull String sessionId);

    void onSessionStartFailed(@RecentlyNonNull T session, int error);

    void onSessionStarted(@RecentlyNonNull T session, @RecentlyNonNull String sessionId);

    void onSessionStarting(@RecentlyNonNull T session);

    void onSessionSuspended(@RecentlyNonNull T session, int reason);
}
