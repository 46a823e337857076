/*
 * A stateless RemoteCall shared through INSTANCE. It tells the bound service to disconnect, then
 * completes the task with a null result.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import app.auth.client.CastClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link RemoteCall} that calls disconnect on the service.
 */
final class DisconnectCallback implements RemoteCall {

    static final RemoteCall INSTANCE = new DisconnectCallback();

    private DisconnectCallback() {
    }

    @Override
    public final void accept(Object castClient, Object completionSource) throws RemoteException {
        CastClient client = (CastClient) castClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        // If disconnect throws RemoteException, setResult is never reached and the exception
        // leaves accept.
        client.getService().disconnect();
        taskCompletionSource.setResult(null);
    }
}
