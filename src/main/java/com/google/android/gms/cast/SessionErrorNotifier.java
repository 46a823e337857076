/*
 * A Runnable that, when run, resets the manager's device state and sets connectionState to 1. It
 * then reports the error status to every registered listener, clears the session and releases the
 * manager's callbacks.
 */
package com.google.android.gms.cast;

import castapi.CastListener;

/**
 * State update notifier for reporting session errors.
 */
final class SessionErrorNotifier implements Runnable {

    private final AbstractCallback owner;
    private final int status;

    SessionErrorNotifier(AbstractCallback owner, int status) {
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        owner.castImpl.resetDeviceState();
        owner.castImpl.connectionState = 1;
        // Holding the list's lock keeps it from changing mid-loop, as long as writers also lock
        // it.
        synchronized (owner.castImpl.listeners) {
            for (CastListener listener : owner.castImpl.listeners) {
                listener.onSessionError(status);
            }
        }
        // The session is cleared only after every listener has heard the error.
        owner.castImpl.clearSession();
        CastSessionManager cast = owner.castImpl;
        cast.releaseCallbacks(cast.callbacks);
    }
}
