/*
 * A RemoteCall bound to one CastSessionManager. It first registers that manager's callbacks with
 * the service, then stops the session. After that, it completes the task with null.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import app.auth.client.CastClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link RemoteCall} that hands the session manager's callbacks to the service and then stops the session.
 */
final class StopSessionCallback implements RemoteCall {

    private final CastSessionManager castImpl;

    StopSessionCallback(CastSessionManager cast) {
        castImpl = cast;
    }

    @Override
    public final void accept(Object castClient, Object completionSource) throws RemoteException {
        CastClient client = (CastClient) castClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        // Callbacks are set before stopSession, so the service has them when it reports the stop.
        client.getService().setCallbacks(castImpl.callbacks);
        client.getService().stopSession();
        taskCompletionSource.setResult(null);
    }
}
