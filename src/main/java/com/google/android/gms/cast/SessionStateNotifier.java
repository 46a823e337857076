/*
 * A Runnable that applies a connection result to the shared CastSessionManager. State 0 means
 * connected; any other value is passed on as a failure code.
 */
package com.google.android.gms.cast;

import castapi.CastListener;

/**
 * State update notifier for reporting session state changes.
 */
final class SessionStateNotifier implements Runnable {

    private final AbstractCallback owner;
    private final int state;

    SessionStateNotifier(AbstractCallback owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        // On 0, connectionState becomes 2. Both first-update flags are set, so the next
        // application and device status updates count as first. Each listener then gets
        // onConnected.
        if (state == 0) {
            owner.castImpl.connectionState = 2;
            CastSessionManager cast = owner.castImpl;
            cast.firstApplicationStatusUpdate = true;
            cast.firstDeviceStatusUpdate = true;
            synchronized (owner.castImpl.listeners) {
                for (CastListener listener : owner.castImpl.listeners) {
                    listener.onConnected();
                }
            }
            return;
        }
        // A non-zero state, for example 7, sets connectionState to 1 and passes 7 to
        // onConnectionFailed.
        owner.castImpl.connectionState = 1;
        synchronized (owner.castImpl.listeners) {
            for (CastListener listener : owner.castImpl.listeners) {
                listener.onConnectionFailed(state);
            }
        }
        // Only the failure path clears the session.
        owner.castImpl.clearSession();
    }
}
