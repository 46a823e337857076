package com.google.android.gms.cast;

import app.auth.client.SessionStateChange;

/**
 * Application status update notifier.
 */
final class SessionStatusNotifier implements Runnable {

    private final AbstractCallback owner;
    private final SessionStateChange info;

    SessionStatusNotifier(AbstractCallback owner, SessionStateChange info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        AbstractCallback owner = this.owner;
        SessionStateChange applicationStatus = this.info;

        // Hands the status change to the session manager, which does the actual update.
        owner.castImpl.onApplicationStatusChanged(applicationStatus);
    }
}
