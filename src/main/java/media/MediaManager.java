/*
 * Wraps a MediaBrowserCompat client for one service class. connect creates and connects the
 * browser; when the connection callback fires it builds a MediaControllerCompat from the session
 * token, attaches every registered controller callback, calls the onConnected hook and subscribes
 * to the browser root. Callbacks registered before connecting wait in a list and are attached on
 * connection, while later ones are attached at once. Subclasses override onConnected and
 * onChildrenLoaded to react. disconnect unregisters the callbacks and drops the controller and
 * browser, so a later connect starts afresh.
 */
package media;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The client of a media browser service: connects to it, subscribes to its root and hands the
 * registered controller callbacks to the session's controller.
 */
public class MediaManager {
    private static final String TAG = "MediaManager";

    private final Context context;
    private final Class<? extends MediaBrowserServiceCompat> serviceClass;
    private final List<MediaControllerCompat.Callback> callbacks = new ArrayList<>();
    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new ConnectionCallback();
    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new SubscriptionCallback();

    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;

    public MediaManager(Context context, Class<? extends MediaBrowserServiceCompat> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    public void connect() {
        // A browser exists while connecting or connected, so repeated calls do nothing until
        // disconnect clears it; after a failed connection it also stays set until then.
        if (mediaBrowser == null) {
            mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, serviceClass), connectionCallback, null);
            mediaBrowser.connect();
        }
    }

    public void disconnect() {
        if (mediaController != null) {
            // The callbacks stay in the list, so a later connect attaches them again.
            for (MediaControllerCompat.Callback callback : callbacks) {
                mediaController.unregisterCallback(callback);
            }
            mediaController = null;
        }
        if (mediaBrowser != null) {
            mediaBrowser.disconnect();
            mediaBrowser = null;
        }
    }

    /**
     * The callback gets the session's changes while connected, and its current state at once.
     */
    public void registerCallback(MediaControllerCompat.Callback callback) {
        // Null and an already registered callback are ignored, so the list holds each callback
        // once.
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
            if (mediaController != null) {
                attach(callback);
            }
        }
    }

    /**
     * @throws IllegalStateException while not connected
     */
    public MediaControllerCompat.TransportControls getTransportControls() {
        return getMediaController().getTransportControls();
    }

    /**
     * @throws IllegalStateException while not connected
     */
    public MediaControllerCompat getMediaController() {
        // Throws rather than returning null, so use before onConnected, after a suspension or
        // after disconnect fails at once.
        if (mediaController == null) {
            throw new IllegalStateException("MediaController is null: not connected");
        }
        return mediaController;
    }

    /**
     * Called once connected to the service.
     */
    protected void onConnected(@NonNull MediaControllerCompat mediaController) {
    }

    /**
     * Called with the children of the root the client subscribed to.
     */
    protected void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
    }

    private void attach(MediaControllerCompat.Callback callback) {
        mediaController.registerCallback(callback);
        // Pushing the current metadata and playback state right away lets a new listener show the
        // present state without waiting for the next change.
        callback.onMetadataChanged(mediaController.getMetadata());
        callback.onPlaybackStateChanged(mediaController.getPlaybackState());
    }

    private class ConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
        @Override
        public void onConnected() {
            // The session token is only available once connected, so the controller is created
            // here rather than in connect.
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            for (MediaControllerCompat.Callback callback : callbacks) {
                attach(callback);
            }
            MediaManager.this.onConnected(mediaController);
            // Subscribing to the root id makes the service send its top-level children to
            // SubscriptionCallback, which forwards them to onChildrenLoaded.
            mediaBrowser.subscribe(mediaBrowser.getRoot(), subscriptionCallback);
        }

        @Override
        public void onConnectionSuspended() {
            // Clearing the controller makes getMediaController throw until the next onConnected;
            // the registered callbacks stay in the list for that reattachment.
            mediaController = null;
        }

        @Override
        public void onConnectionFailed() {
            Log.w(TAG, "Connection to " + serviceClass.getSimpleName() + " failed");
        }
    }

    private class SubscriptionCallback extends MediaBrowserCompat.SubscriptionCallback {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            MediaManager.this.onChildrenLoaded(parentId, children);
        }
    }
}
