package com.cylerex.skradio;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.media.MediaBrowserServiceCompat;

import com.cylerex.skradio.Activities.MainActivity;
import com.cylerex.skradio.Activities.SplashActivity;
import com.cylerex.skradio.Receivers.ConnectivityReceiver;
import com.cylerex.skradio.Services.MusicService;
import com.cylerex.skradio.Services.PlaybackController;
import com.cylerex.skradio.ViewModel.RadioViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import api.stub.RadioApiServer;
import app.radio.RadioStation;
import media.MediaManager;
import notification.NotificationHelper;
import ui.radio.WidgetHelper;

/**
 * The app's surroundings on this machine for tests: the API stand-in on 127.0.0.1, the playback
 * service bound for media browsers, and a clock that moves while background threads run.
 */
public final class TestEnv {

    /**
     * Robolectric gives each test a new Application, so a change in identity marks a new test.
     */
    private static Application lastApp;

    private TestEnv() {
    }

    /**
     * What a new process gives each test on a phone (Robolectric runs them all in one): the app's
     * statics as first loaded, and no view model factory (lifecycle's keeps the first Application
     * it was given). Once a test; the entry points below call it.
     */
    public static void newProcess() {
        Application app = RuntimeEnvironment.getApplication();
        // Later calls in the same test leave alone the statics that the test has since set.
        if (app == lastApp) {
            return;
        }
        lastApp = app;
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", null);
        ReflectionHelpers.setStaticField(WidgetHelper.class, "sMetadata", null);
        ReflectionHelpers.setStaticField(WidgetHelper.class, "sState", PlaybackStateCompat.STATE_NONE);
        NotificationHelper.sPlaying = false;
        PlaybackController.sTransientLoss = false;
        ConnectivityReceiver.wifiConnected = false;
        MusicService.autoPlayPending = false;
        MusicService.queueChanged = false;
        RadioViewModel.sleepTimerActive = false;
    }

    /** Starts the API stand-in on the port of the app's api_base_url setting. */
    public static RadioApiServer startApi() throws IOException {
        newProcess();
        RadioApiServer server = new RadioApiServer(RadioApiServer.DEFAULT_PORT);
        server.start();
        return server;
    }

    /** Creates MusicService and hands its binder to every bindService call, as the system would. */
    public static MusicService bindMusicService() {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // MediaBrowserServiceCompat hands out its browser binder only for this action.
        IBinder binder = service.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        return service;
    }

    /** A client of the playback service (as a screen, widget or notification is), connected. */
    public static MediaManager connectClient() {
        MediaManager client = new MediaManager(RuntimeEnvironment.getApplication(), MusicService.class);
        client.connect();
        // An IllegalStateException from getMediaController is treated as not yet connected, so the
        // wait goes on.
        if (!waitUntil(() -> {
            try {
                return client.getMediaController() != null;
            } catch (IllegalStateException notYet) {
                return false;
            }
        }, 3000)) {
            throw new AssertionError("no connection to the playback service");
        }
        return client;
    }

    /**
     * Starts the app as a user does, from the launcher activity, with the playback service bound,
     * and returns the main screen that the splash opens. The API stand-in must be running (or not,
     * to start with no server).
     */
    public static ActivityController<MainActivity> startMainScreen() {
        bindMusicService();
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** Opens the splash screen with the intent and returns the main screen it opens. */
    public static ActivityController<MainActivity> launch(Intent splashIntent) {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, splashIntent).setup();
        // A lambda can only capture effectively final locals, so the found intent is carried out
        // in a one-element array.
        Intent[] next = new Intent[1];
        if (!waitUntil(() -> (next[0] = Shadows.shadowOf(splash.get()).getNextStartedActivity()) != null, 15000)) {
            throw new AssertionError("the splash did not open the main screen");
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // This lets the work that the main screen posted while starting run before the caller
        // looks at it.
        idle(1000);
        return main;
    }

    /** The stored station of that name, or null. */
    public static RadioStation station(String name) {
        for (RadioStation station : RadioStation.getAll()) {
            if (station.getName().equals(name)) {
                return station;
            }
        }
        return null;
    }

    public static List<String> names(List<RadioStation> stations) {
        List<String> names = new ArrayList<>();
        for (RadioStation station : stations) {
            names.add(station.getName());
        }
        return names;
    }

    /** Moves the main looper's clock by about ms, in small steps, letting other threads run between them. */
    public static void idle(long ms) {
        // The clock moves in whole 50 ms steps, so ms is rounded up: idle(120) moves 150 ms. Each
        // step also sleeps 20 ms of real time, so idle(1000) takes 20 steps and about 400 ms of
        // wall time.
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        }
    }

    /** Idles until the condition holds, or gives up after about ms of the clock; returns the condition. */
    public static boolean waitUntil(BooleanSupplier condition, long ms) {
        // The condition is checked at t = 0, 50, … up to ms, so a timeout of 3000 gives 61 checks.
        // With ms of 0 there is one check, then one idle step, then false.
        for (long t = 0; t <= ms; t += 50) {
            if (condition.getAsBoolean()) {
                return true;
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep();
        }
        return false;
    }

    /** Taps the view as a finger does, where its window shows it: it has to lie inside the window. */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = v.getRootView();
        // A zero-height view, or one cut off by the window, would take a tap meant for it
        // somewhere else, or not at all.
        if (v.getHeight() == 0 || at[1] < 0 || at[1] + v.getHeight() > window.getHeight()) {
            throw new AssertionError("not inside the window: y " + at[1] + ", height " + v.getHeight());
        }
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a click, not a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The view posts its click rather than running it during the touch, so the looper has to
        // run for the click to happen.
        ShadowLooper.idleMainLooper();
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // This restores the interrupt flag, which catching the exception cleared, so the
            // caller can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
