/*
 * Declares the asynchronous Cast operations: launching and stopping applications, requesting
 * status, messaging over namespaces and disconnecting. Every member except removeListener returns
 * a Task that reports the outcome.
 */
package com.google.android.gms.cast;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Status;
import castapi.CastListener;

/**
 * The API for accessing basic Cast functionality.
 */
public interface CastApi {

    void removeListener(CastListener listener);

    Task<Cast.ApplicationConnectionResult> launchApplication(String appId, LaunchOptions launchOptions);

    Task<Status> stopApplication(String sessionId);

    Task<Void> requestStatus();

    Task<Void> sendMessage(String namespace, String message);

    /**
     * Pairs with unregisterMessageChannel, which takes only the namespace.
     */
    Task<Void> registerMessageChannel(String namespace, Cast.MessageReceivedCallback callback);

    Task<Void> unregisterMessageChannel(String namespace);

    Task<Void> disconnect();
}
