package com.cylerex.skradio.Services;

import android.content.Context;
import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.Receivers.ConnectivityReceiver;
import com.cylerex.skradio.SessionShadows;
import com.cylerex.skradio.TestEnv;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.radio.RadioStation;
import media.MediaManager;
import notification.NotificationHelper;

/**
 * What the playback tests share: favourite stations, a media browser client connected to the
 * bound MusicService as the screens connect, and the metadata link of the system's media session
 * service that Robolectric and SessionShadows leave out (a session's metadata reaches its
 * controllers and their callbacks, its queue its controllers, and media buttons its callback), an audio output that plays in
 * the clock's time (Robolectric's takes any amount of sound at once, so every stream would end at
 * once), and endless station streams (StreamServer's 3 s clip ends before most jobs are done).
 * Test classes use it with {@code @Config(shadows = {PlaybackSupport.MetadataSession.class,
 * PlaybackSupport.MetadataController.class, PlaybackSupport.ClockedAudioTrack.class})}.
 */
public final class PlaybackSupport {

    private static final Map<MediaSession.Token, MediaMetadata> METADATA = new ConcurrentHashMap<>();
    private static final Map<MediaSession.Token, List<MediaSession.QueueItem>> QUEUES = new ConcurrentHashMap<>();
    private static final Map<MediaSession.Token, List<MetadataController>> CONTROLLERS = new ConcurrentHashMap<>();

    /** The service the last {@link #connect} bound. */
    public static MusicService service;

    private PlaybackSupport() {
    }

    /** A favourite station (not the user's own) whose stream is url. */
    public static RadioStation favourite(String name, String url) {
        RadioStation station = MyApplication.getBillingHelper().insert(new RadioStation(name, url, url, ""));
        station.setFavourite(true);
        return station;
    }

    /**
     * Creates and binds MusicService, connects a MediaManager to it and returns its controller.
     * The playback flags start as in a new process.
     */
    public static MediaControllerCompat connect() {
        NotificationHelper.sPlaying = false;
        PlaybackController.sTransientLoss = false;
        ConnectivityReceiver.metered = false;
        MusicService.autoPlayPending = false;
        service = TestEnv.bindMusicService();
        MediaManager manager = new MediaManager(RuntimeEnvironment.getApplication(), MusicService.class);
        manager.connect();
        TestEnv.waitUntil(() -> {
            try {
                return manager.getMediaController() != null;
            } catch (IllegalStateException e) {
                return false;
            }
        }, 3000);
        TestEnv.idle(300);
        return manager.getMediaController();
    }

    public static boolean waitState(MediaControllerCompat controller, int state) {
        return TestEnv.waitUntil(() -> controller.getPlaybackState() != null
                && controller.getPlaybackState().getState() == state, 5000);
    }

    /** The title of the session's metadata, as the screens read it. */
    public static String title(MediaControllerCompat controller) {
        return controller.getMetadata() == null ? null : String.valueOf(controller.getMetadata().getDescription().getTitle());
    }

    @Implements(MediaSession.class)
    public static class MetadataSession extends SessionShadows.LinkedSession {
        @RealObject
        private MediaSession session;

        /** The framework callback also gets its session, which it needs to handle media buttons. */
        @Override
        @Implementation
        protected void setCallback(MediaSession.Callback callback, Handler handler) {
            Shadow.directlyOn(session, MediaSession.class, "setCallback",
                    ClassParameter.from(MediaSession.Callback.class, callback), ClassParameter.from(Handler.class, handler));
            super.setCallback(callback, handler);
        }

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            MediaSession.Token token = session.getSessionToken();
            if (metadata == null) {
                METADATA.remove(token);
            } else {
                METADATA.put(token, metadata);
            }
            for (MetadataController controller : CONTROLLERS.getOrDefault(token, List.of())) {
                controller.setMetadata(metadata);
                for (MediaController.Callback callback : controller.getCallbacks()) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onMetadataChanged(metadata));
                }
            }
        }

        @Implementation
        protected void setQueue(List<MediaSession.QueueItem> queue) {
            if (queue == null) {
                QUEUES.remove(session.getSessionToken());
            } else {
                QUEUES.put(session.getSessionToken(), List.copyOf(queue));
            }
        }
    }

    @Implements(MediaController.class)
    public static class MetadataController extends SessionShadows.LinkedController {
        private MediaSession.Token token;

        @Override
        @Implementation
        protected void __constructor__(Context context, MediaSession.Token sessionToken) {
            super.__constructor__(context, sessionToken);
            CONTROLLERS.computeIfAbsent(sessionToken, t -> new CopyOnWriteArrayList<>()).add(this);
            setMetadata(METADATA.get(sessionToken));
            token = sessionToken;
        }

        @Implementation
        protected List<MediaSession.QueueItem> getQueue() {
            return QUEUES.get(token);
        }
    }

    /** Plays what was written at the sample rate, as the clock moves, while playing. */
    @Implements(AudioTrack.class)
    public static class ClockedAudioTrack extends ShadowAudioTrack {
        @RealObject
        private AudioTrack track;
        private long played;
        private long since = -1;

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            if (since >= 0) {
                long now = SystemClock.elapsedRealtime();
                played = Math.min(super.getPlaybackHeadPosition(), played + (now - since) * track.getSampleRate() / 1000);
                since = now;
            }
            return (int) Math.min(played, super.getPlaybackHeadPosition());
        }

        @Override
        @Implementation
        protected void play() {
            super.play();
            since = SystemClock.elapsedRealtime();
        }

        @Implementation
        protected void pause() {
            getPlaybackHeadPosition();
            since = -1;
            Shadow.directlyOn(track, AudioTrack.class, "pause");
        }

        @Override
        @Implementation
        protected void flush() {
            super.flush();
            played = 0;
        }
    }

    /** Endless station streams (a WAV tone) on 127.0.0.1, with the requests of each path counted. */
    public static final class LiveStream implements AutoCloseable {
        private final HttpServer server;
        private final ExecutorService executor = Executors.newCachedThreadPool();
        private final Map<String, AtomicInteger> hits = new ConcurrentHashMap<>();

        public LiveStream() throws IOException {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setExecutor(executor);
            server.createContext("/", exchange -> {
                hits.computeIfAbsent(exchange.getRequestURI().getPath(), p -> new AtomicInteger()).incrementAndGet();
                exchange.getResponseHeaders().set("Content-Type", "audio/wav");
                exchange.sendResponseHeaders(200, 0);
                int rate = 8000;
                ByteBuffer b = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
                b.put("RIFF".getBytes()).putInt(Integer.MAX_VALUE).put("WAVEfmt ".getBytes()).putInt(16)
                        .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                        .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(Integer.MAX_VALUE - 36);
                for (int i = 0; i < rate; i++) {
                    b.putShort((short) (Math.sin(2 * Math.PI * 440 * i / rate) * 8000));
                }
                byte[] second = b.array();
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(second);
                    while (true) {
                        out.write(second, 44, rate * 2);
                    }
                } catch (IOException e) {
                    exchange.close();
                }
            });
            server.start();
        }

        public String url(String path) {
            return "http://127.0.0.1:" + server.getAddress().getPort() + path;
        }

        public int hits(String path) {
            AtomicInteger n = hits.get(path);
            return n == null ? 0 : n.get();
        }

        @Override
        public void close() {
            server.stop(0);
            executor.shutdownNow();
        }
    }
}
