package com.google.android.gms.cast;

import android.os.RemoteException;

import app.auth.client.CastClient;
import app.auth.client.CastService;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link RemoteCall} that hands the session manager's callbacks to the service and then stops the session.
 */
final class StopSessionCallback implements RemoteCall {

    /**
     * Session manager whose callbacks are handed to the service before the stop request.
     */
    private final CastSessionManager castImpl;

    StopSessionCallback(CastSessionManager cast) {
        castImpl = cast;
    }

    @Override
    public final void accept(Object o, Object o1) throws RemoteException {
        CastClient client = (CastClient) o;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o1;
        ((CastService) client.getService()).setCallbacks(castImpl.callbacks);
        ((CastService) client.getService()).stopSession();
        // Completes with null once both service calls have returned; an exception from either
        // leaves the task incomplete.
        taskCompletionSource.setResult(null);
    }
}
