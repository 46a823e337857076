/*
 * Robolectric shadows that join MediaSession and MediaController through one shared record per
 * session token. Session-side setters store flags, extras, metadata and queue in that record, and
 * they push extras and metadata to each linked controller, posting its callbacks on the main
 * looper. Controller calls and transport controls find the record by token and post the session
 * callback on that session's handler. A controller built after the setters have run still gets the
 * current extras and metadata, because its constructor copies them from the record.
 */
package com.cylerex.skradio;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The link that the system's media session service makes between a session and its controllers,
 * which Robolectric leaves out: transport controls, commands and media buttons reach the session's
 * callback on its handler (the platform's setCallback runs too, so a media button becomes play,
 * pause or stop there), and its flags, extras, metadata and queue reach the controllers, with their
 * callbacks told of the extras and metadata. Registered for every test in robolectric.properties.
 */
public final class SessionShadows {

    /**
     * Keyed by session token, with entries created on first use by either side, so a controller
     * and its session meet whichever of them comes first.
     */
    private static final Map<MediaSession.Token, Session> SESSIONS = new ConcurrentHashMap<>();

    private SessionShadows() {
    }

    /**
     * Volatile fields and a copy-on-write list let values set on one thread be seen on another,
     * and let the list be walked while controllers are added.
     */
    private static final class Session {
        volatile MediaSession.Callback callback;
        volatile Handler handler;
        volatile long flags;
        volatile Bundle extras;
        volatile MediaMetadata metadata;
        volatile List<MediaSession.QueueItem> queue;
        final List<LinkedController> controllers = new CopyOnWriteArrayList<>();
    }

    private static Session session(MediaSession.Token token) {
        return SESSIONS.computeIfAbsent(token, t -> new Session());
    }

    /**
     * Posts the call on the handler the session registered, or on the main looper when it gave
     * none, so the callback runs only when that looper is idled; with no callback set yet, the
     * call is dropped.
     */
    private static void dispatch(MediaSession.Token token, Consumer<MediaSession.Callback> call) {
        Session s = session(token);
        MediaSession.Callback callback = s.callback;
        if (callback != null) {
            Handler handler = s.handler != null ? s.handler : new Handler(Looper.getMainLooper());
            handler.post(() -> call.accept(callback));
        }
    }

    @Implements(MediaSession.class)
    public static class LinkedSession extends ShadowMediaSession {
        @RealObject
        private MediaSession real;

        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            // Runs the framework's real setCallback through Shadow.directlyOn, which goes past
            // this shadow, before recording the callback and handler for dispatch.
            Shadow.directlyOn(real, MediaSession.class, "setCallback",
                    ClassParameter.from(MediaSession.Callback.class, callback), ClassParameter.from(Handler.class, handler));
            Session s = session(real.getSessionToken());
            s.callback = callback;
            s.handler = handler;
        }

        @Implementation
        protected void setFlags(int flags) {
            // Only stored, for getFlags on controllers; nothing is pushed to them.
            session(real.getSessionToken()).flags = flags;
        }

        @Implementation
        protected void setExtras(Bundle extras) {
            Session s = session(real.getSessionToken());
            s.extras = extras;
            for (LinkedController controller : s.controllers) {
                // Each controller's shadow is updated at once, so getExtras returns the new value
                // even before the callbacks posted on the main looper run.
                controller.setExtras(extras);
                tell(controller, callback -> callback.onExtrasChanged(extras));
            }
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            Session s = session(real.getSessionToken());
            s.metadata = metadata;
            for (LinkedController controller : s.controllers) {
                controller.setMetadata(metadata);
                tell(controller, callback -> callback.onMetadataChanged(metadata));
            }
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> queue) {
            // A copy, so later changes to the caller's list do not show through getQueue; a null
            // queue clears it.
            session(real.getSessionToken()).queue = queue == null ? null : List.copyOf(queue);
        }

        /**
         * Each callback gets its own post on the main looper, whatever handler it was registered
         * with.
         */
        private static void tell(LinkedController controller, Consumer<MediaController.Callback> call) {
            for (MediaController.Callback callback : controller.getCallbacks()) {
                new Handler(Looper.getMainLooper()).post(() -> call.accept(callback));
            }
        }
    }

    @Implements(MediaController.class)
    public static class LinkedController extends ShadowMediaController {
        private MediaSession.Token token;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token sessionToken) {
            super.__constructor__(context, sessionToken);
            token = sessionToken;
            Session s = session(token);
            // Registered before the seeding below, so a setter that runs meanwhile also reaches
            // this controller.
            s.controllers.add(this);
            if (s.extras != null) {
                setExtras(s.extras);
            }
            // Metadata is copied even when null, while extras are copied only when present.
            setMetadata(s.metadata);
        }

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            // Null until the session has set a queue.
            return session(token).queue;
        }

        @Implementation
        protected long getFlags() {
            return session(token).flags;
        }

        @Implementation
        protected void sendCommand(String command, Bundle args, ResultReceiver cb) {
            dispatch(token, c -> c.onCommand(command, args, cb));
        }

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent keyEvent) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, keyEvent);
            dispatch(token, c -> c.onMediaButtonEvent(intent));
            // Reports the event as handled whether or not a callback exists to receive it.
            return true;
        }
    }

    @Implements(MediaController.TransportControls.class)
    public static class LinkedTransportControls {
        @RealObject
        private MediaController.TransportControls real;

        private void send(Consumer<MediaSession.Callback> call) {
            try {
                // TransportControls is an inner class, and this$0 holds its enclosing
                // MediaController, whose token picks the session; if the field cannot be read, an
                // IllegalStateException is thrown.
                java.lang.reflect.Field outer = MediaController.TransportControls.class.getDeclaredField("this$0");
                outer.setAccessible(true);
                dispatch(((MediaController) outer.get(real)).getSessionToken(), call);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Implementation
        protected void play() {
            send(MediaSession.Callback::onPlay);
        }

        @Implementation
        protected void pause() {
            send(MediaSession.Callback::onPause);
        }

        @Implementation
        protected void stop() {
            send(MediaSession.Callback::onStop);
        }

        @Implementation
        protected void prepare() {
            send(MediaSession.Callback::onPrepare);
        }

        @Implementation
        protected void skipToNext() {
            send(MediaSession.Callback::onSkipToNext);
        }

        @Implementation
        protected void skipToPrevious() {
            send(MediaSession.Callback::onSkipToPrevious);
        }

        @Implementation
        protected void skipToQueueItem(long id) {
            send(c -> c.onSkipToQueueItem(id));
        }

        @Implementation
        protected void playFromMediaId(String mediaId, Bundle extras) {
            send(c -> c.onPlayFromMediaId(mediaId, extras));
        }

        @Implementation
        protected void sendCustomAction(String action, Bundle args) {
            // The playback tests' select_radio reaches the session callback here as
            // onCustomAction.
            send(c -> c.onCustomAction(action, args));
        }
    }
}
