/*
 * A Runnable that carries one application status change and, when run, passes it to the session
 * manager's onApplicationStatusChanged.
 */
package com.google.android.gms.cast;

import app.auth.client.SessionStateChange;

/**
 * Application status update notifier.
 */
final class SessionStatusNotifier implements Runnable {

    private final AbstractCallback owner;
    private final SessionStateChange applicationStatus;

    SessionStatusNotifier(AbstractCallback owner, SessionStateChange applicationStatus) {
        this.owner = owner;
        this.applicationStatus = applicationStatus;
    }

    @Override
    public final void run() {
        // Runs on whatever thread executes this Runnable.
        owner.castImpl.onApplicationStatusChanged(applicationStatus);
    }
}
