/*
 * Runs radio playback behind a media session and answers media-browser requests with the station
 * list. onCreate loads favourite stations into SessionCallback's queue, reselects the last played
 * station and starts watching network changes. Session commands go through SessionCallback, which
 * picks a queue index, turns that item into metadata for the PlaybackController and starts it. The
 * controller reports back through PlayerListener, which copies metadata and state to the session,
 * the notification and both home-screen widgets. Playing, paused and stopped states decide
 * foreground status and open or close listening spans, which are stored per station and month and
 * uploaded once enough have built up.
 */
package com.cylerex.skradio.Services;

import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import app.radio.Preference;
import app.radio.RadioStation;
import app.radio.RadioTime;
import com.cylerex.esradio.R;
import com.cylerex.skradio.Network.RequestPOJO.RadioTimesPOJO;
import com.cylerex.skradio.Receivers.ConnectivityReceiver;
import com.cylerex.skradio.UI.HomeWidgetBigProvider;
import com.cylerex.skradio.UI.HomeWidgetProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import utils.AlarmUtils;
import util.DeviceInfo;
import utils.Preferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import api.ApiClient;
import api.RadioTimesApi;

import retrofit2.Callback;
import retrofit2.Call;

import retrofit2.Response;

import dto.RadioTimesResponse;

import notification.NotificationHelper;

import playback.ExoPlaybackController;

import player.PlayerCallback;

import splash.SplashTask;
import splash.RadioUpdateListener;

import loader.RadioLoader;

import media.RadioBase;

import content.ServiceLauncher;

/**
 * Playback service that runs in the foreground (with notification) while playing.
 */

public class MusicService extends RadioBase {


    /**
     * Bounds for a listening span to count: recordListeningTime keeps only spans longer than 10
     * seconds and shorter than 10 hours (36,000,000 ms), and both limits are exclusive.
     */
    public static final Long MIN_PLAY_MS = 10000L;
    public static final Long MAX_PLAY_MS = 36000000L;
    public static boolean queueChanged = false;
    /**
     * Static flag, set just before autoplay calls onPlay and cleared whenever the player reports
     * paused or stopped.
     */
    public static boolean autoPlayPending = false;
    /**
     * Station whose listening time is being measured; restoreCurrent sets it from the player's
     * media ID and leaves it unchanged when no loaded station matches.
     */
    private RadioStation currentRadio;
    private List<RadioStation> radios;
    /**
     * True once ServiceLauncher.startForeground has run for this playback run. A pause while it is
     * false launches the service, and ForegroundNotifier.stopPlayback resets it.
     */
    private boolean inForeground;
    private NotificationHelper notificationHelper;
    private PlaybackController playback;
    private MediaSessionCompat mediaSession;
    private SessionCallback sessionCallback;
    private ConnectivityManager.NetworkCallback networkCallback;
    /**
     * A non-null manager marks the network callback as registered, so registerConnectivityCallback
     * returns early and unregisterConnectivityCallback only acts then.
     */
    private ConnectivityManager connectivityManager;
    /**
     * The elapsedRealtime value at which the current listening span began, so wall-clock changes
     * do not distort durations. It is null until restoreCurrent runs, and again once the span is
     * recorded.
     */
    private Long playStartTime;
    /**
     * Runs onPlay's retries while the queue is empty; cleared when the service is destroyed.
     */
    private final Handler playRetryHandler = new Handler();

    private void unregisterConnectivityCallback() {
        if (connectivityManager != null) {
            if (networkCallback != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
            // Clearing the manager lets a later registerConnectivityCallback register again, and
            // makes a late onAvailable skip its work.
            connectivityManager = null;
        }
    }

    /**
     * Explicit broadcast aimed at ConnectivityReceiver by class rather than by intent filter, sent
     * from both network callbacks with a boolean extra set to true.
     */
    private Intent buildConnectivityIntent() {
        Intent intent = new Intent("com.cylerex.skradio.ACTION.CONNECTIVITY_CHANGE");
        intent.setClass(getApplicationContext(), ConnectivityReceiver.class);
        intent.putExtra("com.cylerex.skradio.EXTRA.USE_CONSTANT", true);
        return intent;
    }

    private void autoPlayIfEnabled() {
        // The preference is stored as a string and 1 means enabled. A value that does not parse as
        // an integer throws NumberFormatException to the caller.
        boolean enabled = 1 == Integer.parseInt(new Preference("key_is_autoplay_enabled").getValue());
        if (enabled) {
            autoPlayPending = true;
            sessionCallback.onPlay();
        }
    }

    /**
     * Autoplay runs before setQueue. During onCreate the queue is still empty, so onPlay keeps
     * re-posting itself every 100 ms until setQueue fills the queue (or the service is destroyed).
     */
    private void loadRadios(boolean recommendedOnly) {
        // True loads recommended stations (used when a browser asks for children of an empty
        // list), false loads favourites (used by onCreate).
        radios = recommendedOnly ? RadioStation.getRecommended() : RadioStation.getFavourites();

        autoPlayIfEnabled();

        sessionCallback.setQueue(radios);
    }

    /**
     * selectById does nothing when the queue is empty or the saved ID is absent. It reloads media
     * only when the match differs from the current index.
     */
    private void restoreLastPlayed() {
        sessionCallback.selectById(Preferences.getLastStationId());
    }

    private void startConnectivityWatch() {
        registerConnectivityCallback();
    }

    private void registerConnectivityCallback() {
        if (connectivityManager != null) {
            return;
        }

        connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                try {
                    // Runs only with the Wi-Fi-only preference on. A connected Wi-Fi network sets
                    // the receiver's flag; any other network type broadcasts without changing it.
                    if (connectivityManager != null && 1 == Integer.parseInt(new Preference("key_is_wifi_only_enabled").getValue())) {
                        NetworkInfo info = connectivityManager.getNetworkInfo(network);
                        if (info != null && ConnectivityManager.TYPE_WIFI == info.getType() && info.isConnected()) {
                            ConnectivityReceiver.wifiConnected = true;
                        }
                        sendBroadcast(buildConnectivityIntent());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                // Any lost network clears the Wi-Fi flag, whatever its type, and then broadcasts.
                if (1 == Integer.parseInt(new Preference("key_is_wifi_only_enabled").getValue())) {
                    if (ConnectivityReceiver.wifiConnected) {
                        ConnectivityReceiver.wifiConnected = false;
                    }
                    sendBroadcast(buildConnectivityIntent());
                }
            }
        };

        // The request is built with no extra criteria beyond the builder's defaults.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
    }

    /**
     * Each station becomes a playable browser item built from its metadata description at the
     * current quality preference; a null list gives an empty list.
     */
    private List<MediaBrowserCompat.MediaItem> toMediaItems(List<RadioStation> radios) {
        List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        boolean highQuality = Preferences.isHighQuality(getApplicationContext());
        if (radios != null) {
            for (RadioStation radio : radios) {
                MediaMetadataCompat metadata = radio.toMediaMetadata(getApplicationContext(), highQuality);
                items.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
            }
        }
        return items;
    }

    /**
     * Asynchronously uploads all stored listening totals with the app's API name and the device
     * ID. Totals are reset only on a successful HTTP response, so a failed or rejected upload
     * keeps them for the next attempt. Network failures go to Crashlytics; unsuccessful responses
     * are not reported.
     */
    private void sendListeningStats() {
        RadioTimesPOJO body = new RadioTimesPOJO(getString(R.string.app_name_api), DeviceInfo.getDeviceId(this), RadioTime.getAll());
        ApiClient.getClient(false).create(RadioTimesApi.class).sendRadioTimes("YOUR_API_KEY", body).enqueue(new Callback<RadioTimesResponse>() {
            @Override
            public void onResponse(Call<RadioTimesResponse> call, Response<RadioTimesResponse> response) {
                if (response.isSuccessful()) {
                    RadioTime.reset();
                }
            }

            @Override
            public void onFailure(Call<RadioTimesResponse> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
            }
        });
    }

    /**
     * Closes the current span and credits its elapsed time to currentRadio under the current
     * year-month key. For example, 95,400 ms credits 95 seconds, because integer division drops
     * the 400 ms. playStartTime is cleared first, so a span is counted at most once even if a
     * later step throws. Own stations and out-of-range spans are dropped, and any exception goes
     * to Crashlytics instead of propagating.
     */
    private void recordListeningTime() {
        if (playStartTime != null) {
            try {
                long dur = SystemClock.elapsedRealtime() - playStartTime;
                playStartTime = null;
                if (currentRadio != null && !currentRadio.isOwn() && dur > MIN_PLAY_MS && dur < MAX_PLAY_MS) {
                    int seconds = (int) (dur / 1000);
                    // The pattern gives a two-digit year followed by a two-digit month. The fixed
                    // English locale keeps the key the same whatever the device locale.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyMM", new Locale("en"));
                    String monthYear = dateFormat.format(Calendar.getInstance().getTime());
                    RadioTime.recordListen(currentRadio.getName(), monthYear, seconds);
                    // The listen is stored before the threshold check, so the upload includes it.
                    if (RadioTime.hasEnoughListens()) {
                        sendListeningStats();
                    }
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Starts a new span and points currentRadio at the station whose ID equals the player's media
     * ID. The span restarts even when the list is empty, the player has no metadata or nothing
     * matches; in those cases currentRadio keeps its previous value.
     */
    private void restoreCurrent() {
        playStartTime = SystemClock.elapsedRealtime();
        if (radios == null || radios.isEmpty() || playback == null || playback.getMetadata() == null) {
            return;
        }
        for (RadioStation radio : radios) {
            // An empty ID never matches, and a non-numeric one throws NumberFormatException.
            String currentId = playback.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
            if (!TextUtils.isEmpty(currentId) && Integer.parseInt(currentId) == radio.getId()) {
                currentRadio = radio;
                return;
            }
        }
    }

    /**
     * Sends an explicit update broadcast to each of the two widget providers, carrying all their
     * widget IDs, the metadata and the playback state. A null meta falls back to the player's
     * current metadata, and nothing is sent while playback is null.
     */
    public void updateWidgets(Context context, int state, MediaMetadataCompat meta) {
        if (playback != null) {
            Intent intent = new Intent(context, HomeWidgetBigProvider.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            int[] ids = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, HomeWidgetBigProvider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            intent.putExtra("media", meta != null ? meta : playback.getMetadata());
            intent.putExtra("state", state);
            context.sendBroadcast(intent);

            intent = new Intent(context, HomeWidgetProvider.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            ids = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, HomeWidgetProvider.class));
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            intent.putExtra("media", meta == null ? playback.getMetadata() : meta);
            intent.putExtra("state", state);
            context.sendBroadcast(intent);
        }
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackage, int clientUid, Bundle rootHints) {
        Bundle extras = new Bundle();
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        return new BrowserRoot(getString(R.string.app_name), extras);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        result.detach();
        if (radios != null && !radios.isEmpty()) {
            result.sendResult(toMediaItems(radios));
        } else {
            SplashTask request = new SplashTask(new RadioUpdateListener() {
                @Override
                public void showUpdatingRadiosInfo() {

                }

                @Override
                public void onRadiosUpdated() {
                    loadRadios(true);
                    restoreLastPlayed();
                    sessionCallback.loadCurrentMedia();
                    result.sendResult(toMediaItems(radios));
                }
            }, getApplication(), 0);
            new RadioLoader().start(request);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaSession = new MediaSessionCompat(this, "MusicService");
        sessionCallback = new SessionCallback();
        mediaSession.setCallback(sessionCallback);
        // Lets controllers send add and remove queue commands, which onAddQueueItem and
        // onRemoveQueueItem handle.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        setSessionToken(mediaSession.getSessionToken());

        notificationHelper = new NotificationHelper(this);
        playback = new ExoPlaybackController(this, new PlayerListener());
        loadRadios(false);

        restoreLastPlayed();
        startConnectivityWatch();
    }

    @Override
    public void onDestroy() {
        playback.stopPlayback(true);
        mediaSession.release();
        unregisterConnectivityCallback();
        playRetryHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }

    /**
     * Receives player events and passes them on to the session, the notification and the widgets.
     */
    public class PlayerListener extends PlayerCallback {

        private final ForegroundNotifier notifier = new ForegroundNotifier();

        PlayerListener() {}

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            mediaSession.setMetadata(metadata);
            // The new metadata is passed in directly; with null, updateWidgets would read it back
            // from the player.
            updateWidgets(getApplicationContext(), playback.getState(), metadata);
        }

        @Override
        public void onPositionChanged(PlaybackStateCompat state) {
            notifier.postNotification(state);
        }

        @Override
        public void onStateChanged(PlaybackStateCompat state) {
            mediaSession.setPlaybackState(state);
            // Playing promotes the service with a full notification and opens a span. Paused
            // closes the span and keeps the notification, or, when the service is not yet in the
            // foreground, only launches it. Stopped closes the span and ends the service unless a
            // transient focus loss caused the stop. Other states only update the session and
            // widgets.
            switch (state.getState()) {
                case PlaybackStateCompat.STATE_PLAYING:
                    notifier.updateForegroundNotification(state);
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    autoPlayPending = false;
                    if (!inForeground) {
                        notifier.startForegroundPlayback(state);
                    } else {
                        notifier.pauseNotification(state);
                    }
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    autoPlayPending = false;
                    //check if this is a transient loss or full stop
                    if (!PlaybackController.sTransientLoss) {
                        notifier.stopPlayback(state);
                    }
                    break;
            }
            updateWidgets(getApplicationContext(), state.getState(), null);
        }

        /**
         * Every path uses notification ID 412, so each call replaces the same notification.
         */
        class ForegroundNotifier {

            /**
             * The notification built here has no metadata, and stopForeground(true) removes it
             * right away. inForeground stays true, and no listening span is closed.
             */
            private void startForegroundPlayback(PlaybackStateCompat state) {
                ServiceLauncher.startForeground(MusicService.this, new Intent(MusicService.this, MusicService.class));
                inForeground = true;

                // ensure foreground
                Notification noti = notificationHelper.build(null, state, getSessionToken());
                startForeground(412, noti);
                stopForeground(true);
            }

            /**
             * restoreCurrent runs first, so the span starts when playback reports playing. The
             * service is launched only on the first playing state of a run; after that,
             * startForeground refreshes the notification with the current metadata.
             */
            private void updateForegroundNotification(PlaybackStateCompat state) {
                restoreCurrent();
                Notification noti = notificationHelper.build(playback.getMetadata(), state, getSessionToken());
                if (!inForeground) {
                    ServiceLauncher.startForeground(MusicService.this, new Intent(MusicService.this, MusicService.class));
                    inForeground = true;
                }
                startForeground(412, noti);
            }

            /**
             * Updates the notification in place through the notification manager without changing
             * foreground status. It runs on each position change and after a pause.
             */
            private void postNotification(PlaybackStateCompat state) {
                if (playback != null) {
                    Notification noti = notificationHelper.build(playback.getMetadata(), state, getSessionToken());
                    notificationHelper.getNotificationManager().notify(412, noti);
                }
            }

            /**
             * stopForeground(false) ends foreground status but keeps the notification shown.
             * inForeground stays true, so the next playing state only calls startForeground again.
             */
            private void pauseNotification(PlaybackStateCompat state) {
                recordListeningTime();
                stopForeground(false);
                postNotification(state);
            }

            /**
             * Resetting inForeground means a later playing state launches the service again.
             */
            private void stopPlayback(PlaybackStateCompat state) {
                recordListeningTime();
                stopForeground(true);
                stopSelf();
                inForeground = false;
            }
        }
    }

    /**
     * Owns the queue and currentIndex. Most commands move currentIndex and then call
     * loadCurrentMedia, which hands the selected item to the player.
     */
    public class SessionCallback extends MediaSessionCompat.Callback {
        private final List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
        private MediaMetadataCompat currentMetadata;
        /**
         * -1 means nothing is selected, and onPrepare does nothing while the index is negative.
         */
        private int currentIndex = -1;

        /**
         * Copies ID, title, stream URI and icon URI. A missing icon becomes an empty string, while
         * a missing title or media URI throws NullPointerException.
         */
        private MediaMetadataCompat toMetadata(MediaSessionCompat.QueueItem item) {
            MediaDescriptionCompat desc = item.getDescription();
            return new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, desc.getMediaId())
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, desc.getTitle().toString())
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, desc.getMediaUri().toString())
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,
                            desc.getIconUri() != null ? desc.getIconUri().toString() : "")
                    .build();
        }

        private boolean hasQueue() {
            return !queue.isEmpty();
        }

        /**
         * Replaces the queue with items built from radios at the given quality. currentIndex moves
         * to the station whose ID equals the current metadata's ID; with no current metadata or no
         * match it stays as it was. An empty radios list leaves the queue untouched.
         */
        private void rebuildQueue(boolean highQuality) {
            if (!radios.isEmpty()) {
                queue.clear();
                int i = 0;
                for (RadioStation radio : radios) {
                    MediaMetadataCompat meta = radio.toMediaMetadata(getApplicationContext(), highQuality);
                    MediaDescriptionCompat desc = meta.getDescription();
                    // Queue IDs are the description's hash code, which onSkipToQueueItem matches
                    // against.
                    queue.add(new MediaSessionCompat.QueueItem(desc, desc.hashCode()));
                    if (currentMetadata != null) {
                        long currentId = Long.parseLong(currentMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID));
                        if (currentId == radio.getId()) {
                            currentIndex = i;
                        }
                    }
                    i++;
                }
                mediaSession.setQueue(queue);
            }
        }

        private void loadCurrentMedia() {
            // Clearing currentMetadata makes onPrepare rebuild it from currentIndex. onPrepare
            // still returns early when the player's URI already equals the selected item's, which
            // leaves it null.
            currentMetadata = null;

            onPrepare();

            // While playing, the old span is closed, a new one opens and onPlay switches streams.
            // Otherwise a pause is applied if the playing flag is still set, and the widgets are
            // told paused.
            if (playback.isPlaying()) {
                recordListeningTime();
                restoreCurrent();
                onPlay();
            } else {
                if (NotificationHelper.sPlaying) {
                    playback.pauseOnScreenOff();
                }
                updateWidgets(getApplicationContext(), PlaybackStateCompat.STATE_PAUSED, null);
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (queue.isEmpty()) {
                return;
            }
            // Wraps around: from index 0 or -1 the previous item is the last one. With 5 items and
            // index 0, size 5 is decremented to 4.
            int prevIndex = currentIndex > 0 ? currentIndex : queue.size();
            prevIndex--;

            selectById(Integer.parseInt(queue.get(prevIndex).getDescription().getMediaId()));

            // The skip-previous flag reaches session clients through extras, after the selection.
            Bundle extras = new Bundle();
            extras.putBoolean("com.cylerex.radio.EXTRA.SKIP_PREV", true);
            mediaSession.setExtras(extras);
        }

        @Override
        public void onSkipToQueueItem(long id) {
            if (queue.isEmpty()) {
                return;
            }
            for (int i = 0; i < queue.size(); i++) {
                MediaSessionCompat.QueueItem item = queue.get(i);
                if (id == item.getQueueId()) {
                    selectById(Integer.parseInt(queue.get(i).getDescription().getMediaId()));
                    return;
                }
            }
        }

        @Override
        public void onStop() {
            // Clearing the playing flag first stops the screen-off receiver from pausing. false
            // keeps that receiver registered because the session still exists.
            NotificationHelper.sPlaying = false;
            playback.stopPlayback(false);
            mediaSession.setActive(false);
        }

        /**
         * Appends stations to the existing queue without clearing it and selects the last item. An
         * empty input on an empty queue leaves currentIndex at -1. Once the queue is non-empty,
         * onPlay's retry loop ends.
         */
        void setQueue(List<RadioStation> incoming) {
            boolean highQuality = Preferences.isHighQuality(getApplicationContext());
            for (RadioStation r : incoming) {
                MediaMetadataCompat meta = r.toMediaMetadata(getApplicationContext(), highQuality);
                MediaDescriptionCompat desc = meta.getDescription();
                queue.add(new MediaSessionCompat.QueueItem(desc, desc.hashCode()));
            }
            currentIndex = queue.size() - 1;
            mediaSession.setQueue(queue);
        }

        /**
         * Compares the ID as a string with each queue media ID. Media reloads only when the match
         * differs from currentIndex, so reselecting the current station or passing an unknown ID
         * does nothing.
         */
        void selectById(int id) {
            if (queue.isEmpty()) {
                return;
            }
            for (int i = 0; i < queue.size(); i++) {
                MediaSessionCompat.QueueItem q = queue.get(i);
                if (q.getDescription().getMediaId().equals(String.valueOf(id))) {
                    if (currentIndex != i) {
                        currentIndex = i;
                        loadCurrentMedia();
                    }
                    return;
                }
            }
        }

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            boolean find = false;
            int i;
            for (i = 0; i < queue.size(); i++) {
                MediaSessionCompat.QueueItem item = queue.get(i);
                if (item.getDescription().getMediaId().equals(description.getMediaId())) {
                    find = true;
                }
            }
            if (!find) {
                queue.add(new MediaSessionCompat.QueueItem(description, description.hashCode()));
                currentIndex = queue.size() - 1;
                mediaSession.setQueue(queue);
                loadCurrentMedia();
            }
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            super.onCustomAction(action, extras);
            // select_radio reloads favourites and calls notifyListChanged before selecting, but
            // does not rebuild the queue. change_quality rebuilds at the requested quality and
            // reloads the current item. reorder_radios rebuilds from favourites at the saved
            // quality without reloading. Unknown actions are ignored, and null extras throw for
            // the first two actions.
            switch (action) {
                case "select_radio":
                    radios = RadioStation.getFavourites();
                    notifyListChanged(getString(R.string.app_name));
                    selectById(extras.getInt("id_radio"));
                    break;
                case "change_quality":
                    rebuildQueue(extras.getBoolean("quality"));
                    loadCurrentMedia();
                    break;
                case "reorder_radios":
                    radios = RadioStation.getFavourites();
                    rebuildQueue(Preferences.isHighQuality(getApplicationContext()));
                    break;
            }
        }

        @Override
        public void onPause() {
            // Uses the same path as unplugging headphones, which keeps audio focus only while a
            // focus-loss resume is pending.
            playback.onNoisyPause();
        }

        @Override
        public void onPlay() {
            // With Wi-Fi-only on and no Wi-Fi, playback is refused and the error text reaches
            // clients through session extras.
            if (!AlarmUtils.isWifiConnected(getApplicationContext())
                    && 1 == Integer.parseInt(new Preference("key_is_wifi_only_enabled").getValue())
            ) {
                Bundle extras = new Bundle();
                extras.putString(
                        "com.cylerex.radio.EXTRA.TOAST_ERROR",
                        getString(R.string.no_connection_wifi, getString(R.string.wifi_only))
                );
                mediaSession.setExtras(extras);
            } else {
                if (!hasQueue()) {
                    // retry until the queue has been filled
                    playRetryHandler.postDelayed(this::onPlay, 100);
                } else {
                    // The playing flag is set before play so the screen-off receiver can pause
                    // this run.
                    NotificationHelper.sPlaying = true;
                    if (currentMetadata == null) {
                        onPrepare();
                    }
                    playback.play();
                }
            }
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            onPlay();
        }

        @Override
        public void onPrepare() {
            if (currentIndex < 0 || queue.isEmpty()) {
                return;
            }
            if (playback.getMetadata() != null &&
                    playback.getMetadata().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).equals(queue.get(currentIndex).getDescription().getMediaUri().toString())
            ) {
                return;
            }
            currentMetadata = toMetadata(queue.get(currentIndex));

            playback.setMetadata(currentMetadata);

            if (!mediaSession.isActive()) {
                mediaSession.setActive(true);
            }
        }

        @Override
        public void onRemoveQueueItem(MediaDescriptionCompat description) {
            int foundIndex = -1;
            for (int i = 0; i < queue.size(); i++) {
                if (queue.get(i).getDescription().getMediaId().equals(description.getMediaId())) {
                    foundIndex = i;
                    break;
                }
            }
            if (foundIndex > -1) {
                queue.remove(foundIndex);
                if (foundIndex <= currentIndex) {
                    currentIndex--;
                }
                if (currentIndex < 0 && !queue.isEmpty()) {
                    currentIndex = 0;
                }
                mediaSession.setQueue(queue);
            }
        }

        @Override
        public void onSkipToNext() {
            if (queue.isEmpty()) {
                return;
            }
            // Wraps with modulo: with 4 items and index 3, next is 4 % 4 = 0; from -1 it starts at
            // 0.
            int next = currentIndex + 1;
            next = next % queue.size();
            selectById(Integer.parseInt(queue.get(next).getDescription().getMediaId()));

            Bundle extras = new Bundle();
            extras.putBoolean("com.cylerex.radio.EXTRA.SKIP_NEXT", true);
            mediaSession.setExtras(extras);
        }
    }
}
