package com.google.android.gms.cast;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

import app.auth.client.CastClient;
import app.auth.client.SessionStateChange;
import castapi.CastListener;
import castapi.SessionListener;

/**
 * State of the connection to one cast device, as the notifiers and remote calls of this package
 * read and change it.
 */
abstract class CastSessionManager {
    /** 1 = not connected, 2 = connected, 3 = suspended. */
    int connectionState;
    /** Also the lock held while the listeners are told. */
    final List<CastListener> listeners = new ArrayList<>();
    /** The listener binder registered with the device controller. */
    AbstractCallback callbacks;
    VolumeListener volumeListener;
    boolean firstApplicationStatusUpdate;
    boolean firstDeviceStatusUpdate;

    /**
     * Told the device volume.
     */
    interface VolumeListener {
        /**
         * Called with the volume the device reports.
         */
        void onVolumeChanged(int volume);
    }

    /** Forgets the application session and its message channels. */
    abstract void clearSession();

    /** Unregisters the listener binder from the device controller. */
    abstract void releaseCallbacks(AbstractCallback callbacks);

    /** Resets what is known of the device: volume, mute, application metadata and status. */
    abstract void resetDeviceState();

    /**
     * Called with each application status change the device reports.
     */
    abstract void onApplicationStatusChanged(SessionStateChange status);

    /**
     * The message goes on the namespace channel. completionSource is the task the caller waits on.
     */
    abstract void doSendMessage(String unused, String namespace, String message, CastClient client, TaskCompletionSource completionSource);

    /**
     * completionSource is the task the caller waits on for the launch.
     */
    abstract void doLaunchApplication(String appId, String sessionState, SessionListener listener, CastClient client, TaskCompletionSource completionSource);
}
