/*
 * A stateless RemoteCall shared through INSTANCE. It asks the bound service to mute, then
 * completes the task with Boolean.TRUE.
 */
package com.google.android.gms.cast;

import android.os.RemoteException;

import app.auth.client.CastClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link RemoteCall} that calls mute on the service and completes with {@code true}.
 */
final class SetMuteCallback implements RemoteCall {

    static final RemoteCall INSTANCE = new SetMuteCallback();

    private SetMuteCallback() {
    }

    @Override
    public final void accept(Object castClient, Object completionSource) throws RemoteException {
        CastClient client = (CastClient) castClient;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        // If mute throws RemoteException, the task is not completed here and the exception leaves
        // accept.
        client.getService().mute();
        taskCompletionSource.setResult(Boolean.TRUE);
    }
}
