package com.google.android.gms.cast;

import android.os.RemoteException;

import app.auth.client.CastClient;
import app.auth.client.CastService;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link RemoteCall} that calls mute on the service and completes with {@code true}.
 */
final class SetMuteCallback implements RemoteCall {

    /**
     * Shared instance; the class holds no state, so one object serves every call.
     */
    static final RemoteCall INSTANCE = new SetMuteCallback();

    private SetMuteCallback() {
    }

    @Override
    public final void accept(Object o1, Object o2) throws RemoteException {
        CastClient client = (CastClient) o1;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) o2;
        ((CastService) client.getService()).mute();
        // Completes with true unconditionally once mute returns.
        taskCompletionSource.setResult(Boolean.TRUE);
    }
}
