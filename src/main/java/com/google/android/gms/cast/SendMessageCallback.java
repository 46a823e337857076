/*
 * A RemoteCall that holds a namespace and a message until it runs. It then passes them, with the
 * client and completion source, to CastSessionManager.doSendMessage.
 */
package com.google.android.gms.cast;

import app.auth.client.CastClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * {@link RemoteCall} that forwards a namespace and message to the session manager.
 */
final class SendMessageCallback implements RemoteCall {

    private final CastSessionManager castImpl;
    private final String message;
    private final String namespace;

    SendMessageCallback(CastSessionManager castImpl, String unused, String namespace, String message) {
        this.castImpl = castImpl;
        this.namespace = namespace;
        this.message = message;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) {
        // The first argument is always null. The casts require a CastClient and a
        // TaskCompletionSource.
        castImpl.doSendMessage(null, namespace, message, (CastClient) client, (TaskCompletionSource) taskCompletionSource);
    }
}
