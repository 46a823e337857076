package com.cylerex.skradio.Services;

import android.support.v4.media.session.MediaControllerCompat;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.TestEnv;

import app.radio.RadioStation;

/** What the playback tests share: favourite stations and a client of the bound MusicService. */
public final class PlaybackSupport {

    /** The service the last {@link #connect} bound. */
    public static MusicService service;

    private PlaybackSupport() {
    }

    /** A favourite station (not the user's own) whose stream is url. */
    public static RadioStation favourite(String name, String url) {
        RadioStation station = MyApplication.getDatabaseHelper().insert(new RadioStation(name, url, url, ""));
        station.setFavourite(true);
        return station;
    }

    /** Creates and binds MusicService, connects a client to it as the screens do and returns its controller. */
    public static MediaControllerCompat connect() {
        // Kept so tests can check the service's shadow, for example whether it stopped itself.
        service = TestEnv.bindMusicService();
        MediaControllerCompat controller = TestEnv.connectClient().getMediaController();
        // Lets the connection finish so the controller has the session's queue, state and
        // metadata.
        TestEnv.idle(300);
        return controller;
    }

    /**
     * Polls for up to 5000 ms and returns false on timeout. A null state never matches.
     */
    public static boolean waitState(MediaControllerCompat controller, int state) {
        return TestEnv.waitUntil(() -> controller.getPlaybackState() != null
                && controller.getPlaybackState().getState() == state, 5000);
    }

    /** The title of the session's metadata, as the screens read it. */
    public static String title(MediaControllerCompat controller) {
        // Null until the session has set metadata.
        return controller.getMetadata() == null ? null : String.valueOf(controller.getMetadata().getDescription().getTitle());
    }
}
