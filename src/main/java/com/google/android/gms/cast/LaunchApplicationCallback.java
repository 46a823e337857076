/*
 * Holds an app id and session state until the RemoteCall runs against a client. It then hands both
 * to CastSessionManager.doLaunchApplication together with the client and the completion source.
 * This class never completes the task itself.
 */
package com.google.android.gms.cast;

import app.auth.client.CastClient;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import castapi.SessionListener;

/**
 * {@link RemoteCall} that forwards an application launch to the session manager.
 */
final class LaunchApplicationCallback implements RemoteCall {

    private final CastSessionManager castImpl;
    private final String appId;
    private final String sessionState;

    LaunchApplicationCallback(CastSessionManager castImpl, String appId, String sessionState, SessionListener sessionListener) {
        this.castImpl = castImpl;
        this.appId = appId;
        this.sessionState = sessionState;
    }

    @Override
    public final void accept(Object client, Object taskCompletionSource) {
        // Both casts are unchecked, so the arguments must be a CastClient and a
        // TaskCompletionSource. The third argument is always null.
        castImpl.doLaunchApplication(appId, sessionState, null, (CastClient) client, (TaskCompletionSource) taskCompletionSource);
    }
}
