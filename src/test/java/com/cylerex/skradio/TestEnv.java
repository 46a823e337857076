package com.cylerex.skradio;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

import com.cylerex.skradio.Activities.MainActivity;
import com.cylerex.skradio.Activities.SplashActivity;
import com.cylerex.skradio.Services.MusicService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.stub.RadioApiServer;

/**
 * The app's surroundings on this machine for tests: the API stand-in on 127.0.0.1, the playback
 * service bound for media browsers, and a clock that moves while background threads run.
 */
public final class TestEnv {

    private TestEnv() {
    }

    /** Starts the API stand-in on the port of the app's api_base_url setting. */
    public static RadioApiServer startApi() throws IOException {
        RadioApiServer server = new RadioApiServer(RadioApiServer.DEFAULT_PORT);
        server.start();
        return server;
    }

    /** Creates MusicService and hands its binder to every bindService call, as the system would. */
    public static MusicService bindMusicService() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        return service;
    }

    /**
     * Starts the app as a user does, from the launcher activity, with the playback service bound,
     * and returns the main screen that the splash opens. The API stand-in must be running (or not,
     * to start with no server).
     */
    public static ActivityController<MainActivity> startMainScreen() {
        bindMusicService();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        Intent[] next = new Intent[1];
        if (!waitUntil(() -> (next[0] = Shadows.shadowOf(splash.get()).getNextStartedActivity()) != null, 15000)) {
            throw new AssertionError("the splash did not open the main screen");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        idle(1000);
        return main;
    }

    /** Moves the main looper's clock by about ms, in small steps, letting other threads run between them. */
    public static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    /** Idles until the condition holds, or gives up after about ms of the clock; returns the condition. */
    public static boolean waitUntil(BooleanSupplier condition, long ms) {
        for (long t = 0; t <= ms; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
