package com.cylerex.skradio.Activities;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;

import com.cylerex.skradio.SessionShadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What SessionShadows leaves out and the main screen needs: a session's metadata reaching its
 * controllers, as on a phone (the screen follows the station the service plays through it).
 */
public final class MetadataLink {
    private static final Map<MediaSession.Token, List<Controller>> CONTROLLERS = new ConcurrentHashMap<>();

    private MetadataLink() {
    }

    @Implements(MediaSession.class)
    public static class Session extends SessionShadows.LinkedSession {
        @RealObject
        private MediaSession session;

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            for (Controller controller : CONTROLLERS.getOrDefault(session.getSessionToken(), List.of())) {
                new Handler(Looper.getMainLooper()).post(() -> controller.executeOnMetadataChanged(metadata));
            }
        }
    }

    @Implements(MediaController.class)
    public static class Controller extends SessionShadows.LinkedController {
        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token token) {
            super.__constructor__(context, token);
            CONTROLLERS.computeIfAbsent(token, t -> new CopyOnWriteArrayList<>()).add(this);
        }
    }
}
