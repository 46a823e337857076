/*
 * A Runnable that marks the session manager suspended by setting connectionState to 3. It then
 * passes the suspend reason to every registered listener.
 */
package com.google.android.gms.cast;

import castapi.CastListener;

/**
 * State update notifier for reporting session suspends.
 */
final class SessionSuspendNotifier implements Runnable {

    private final AbstractCallback owner;
    private final int state;

    SessionSuspendNotifier(AbstractCallback owner, int state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        // The state is set before listeners run, so they see 3.
        owner.castImpl.connectionState = 3;
        synchronized (owner.castImpl.listeners) {
            for (CastListener listener : owner.castImpl.listeners) {
                listener.onSuspended(state);
            }
        }
    }
}
