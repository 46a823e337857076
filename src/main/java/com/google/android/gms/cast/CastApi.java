package com.google.android.gms.cast;

import tasks.PendingTask;
import com.google.android.gms.common.api.Status;
import castapi.CastListener;
import castapi.ConnectionInfo;

/**
 * The API for accessing basic Cast functionality.
 */
public interface CastApi {

    /**
     * Removes a listener added for connection and session events.
     */
    void removeListener(CastListener listener);

    /**
     * Completes with the connection result of the launched application.
     */
    PendingTask<Cast.ApplicationConnectionResult> launchApplication(String appId, ConnectionInfo connectionInfo);

    PendingTask<Status> stopApplication(String sessionId);

    PendingTask<Void> requestStatus();

    PendingTask<Void> sendMessage(String namespace, String message);

    /**
     * Messages on the namespace are delivered to the callback until it is unregistered.
     */
    PendingTask<Void> registerMessageChannel(String namespace, Cast.MessageReceivedCallback callback);

    PendingTask<Void> unregisterMessageChannel(String namespace);

    PendingTask<Void> disconnect();
}
