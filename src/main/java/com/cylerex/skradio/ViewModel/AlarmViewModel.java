/*
 * Runs the ringing-alarm screen: initialize loads the schedule and publishes station name and
 * alarm name, then startAlarm saves and raises the music volume and waits for a connected network
 * for up to 10 seconds. Whichever comes first, the connectivity broadcast or the timeout, calls
 * determineUri, which picks the station stream or the default alarm sound. startPlayback then
 * requests audio focus and plays the stream with ExoPlayer or the sound with MediaPlayer. Stopping
 * by the user, losing focus or clearing the model all end in releasePlayers, which frees players,
 * handlers, receiver and focus and restores the saved volume. The alarmStopped and stopUnaffected
 * flags carry stop requests into playback and cleanup.
 */
package com.cylerex.skradio.ViewModel;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Activities.BlankActivity;
import com.cylerex.skradio.Services.AlarmStartReceiver;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import app.radio.Alarm;
import app.radio.Preference;
import app.radio.Schedule;

import utils.AlarmUtils;
import utils.AudioHelper;
import utils.Preferences;

import analytics.Analytics;
import analytics.AnalyticsFactory;

import java.util.List;

public class AlarmViewModel extends AndroidViewModel implements AudioManager.OnAudioFocusChangeListener {

    private final MutableLiveData<String> stationName;

    private final MutableLiveData<String> statusText;
    private final MutableLiveData<String> stationDetail;
    private MediaPlayer mediaPlayer;
    private SimpleExoPlayer player;
    /**
     * Set by the first initialize call so later calls do nothing.
     */
    private boolean started = false;

    public MutableLiveData<String> getStationDetail() {
        return stationDetail;
    }

    /**
     * Chosen by determineUri; true plays sourceUri with MediaPlayer, false with ExoPlayer.
     */
    private boolean useFallbackUri;
    private Uri sourceUri;
    private Preference fullAlarmsPref;
    private Analytics tracker;
    private Preference adsRemovalPref;
    private BroadcastReceiver networkReceiver;
    private Schedule schedule;
    /**
     * Set only by stopByUser; when true releasePlayers keeps the stored alarms.
     */
    private boolean stopUnaffected;
    /**
     * Set by stopAlarm and cleared by determineUri; playWithMediaPlayer reads it after starting.
     */
    private boolean alarmStopped;
    /**
     * Raw stream index captured by prepareVolume before any raise, written back by releasePlayers.
     */
    private int savedVolume;
    private Runnable volumeRunnable;
    private Handler retryHandler;
    private Runnable retryRunnable;
    private AudioFocusRequest focusRequest;
    private AudioManager audioManager;
    private Handler volumeHandler;

    public AlarmViewModel(Application app) {
        super(app);
        statusText = new MutableLiveData<>(getApplication().getString(R.string.please_wait));
        stationName = new MutableLiveData<>("");
        stationDetail = new MutableLiveData<>("");
    }


    /**
     * Uses the high- or low-quality URL per the quality setting. Any exception falls back to the
     * alarm sound: with no schedule loaded (scheduleId 0), schedule.getAlarm() throws a
     * NullPointerException and the catch picks the default URI.
     */
    private void determineUri() {

        alarmStopped = false;

        String streamUrl = null;

        try {
            if (schedule.getAlarm() != null) {

                if (Preferences.isHighQuality(getApplication())) {
                    streamUrl = schedule.getAlarm().getRadioSource()
                            .getUrlHq();
                } else {
                    streamUrl = schedule.getAlarm().getRadioSource()
                            .getUrlLq();
                }
            }

            // Offline, or off Wi-Fi with Wi-Fi only set, the alarm sound plays in the station's place.
            if (streamUrl != null && AlarmUtils.isStreamingAllowed(getApplication())) {

                useFallbackUri = false;
                sourceUri = Uri.parse(streamUrl);

            } else {

                useFallbackUri = true;

                sourceUri = AudioHelper.defaultAlarmUri();
            }

        } catch (Exception e) {

            useFallbackUri = true;

            sourceUri = AudioHelper.defaultAlarmUri();
        }

        // startPlayback reads the useFallbackUri and sourceUri values set above.
        startPlayback();
    }

    /**
     * Plays a network stream through an OkHttp-backed data source, updates statusText from stream
     * metadata, and on a playback error switches to the default alarm sound in MediaPlayer.
     */
    private void playWithExoPlayer(Uri uri) {

        Context context = getApplication();

        player = new SimpleExoPlayer.Builder(context).build();

        // WAKE_MODE_NETWORK holds a wake lock and Wi-Fi lock while streaming, so playback
        // continues with the screen off.
        player.setWakeMode(C.WAKE_MODE_NETWORK);
        String url = uri.toString();

        String userAgent;

        // Streams under this prefix get a user agent taken from AudioHelper.defaultUserAgent(); all
        // others use the standard ExoPlayer user agent built from the package name.
        if (url.startsWith("http://radio.example/radio")) {
            userAgent = AudioHelper.defaultUserAgent();
        } else {
            userAgent = Util.getUserAgent(context, context.getPackageName());
        }

        // Configure DataSource.Factory with our User-Agent header
        OkHttpDataSource.Factory userAgentFactory = new OkHttpDataSource.Factory(AudioHelper.createHttpClient(false))
                .setUserAgent(userAgent);

        MediaSource mediaSource;
        // HLS URLs get an HLS source with an explicit M3U8 MIME type; every other URL is read as a
        // progressive stream.
        if (AudioHelper.isHlsUrl(url)) {
            mediaSource = new HlsMediaSource.Factory(userAgentFactory)
                    .createMediaSource(
                            new MediaItem.Builder()
                                    .setUri(uri)
                                    .setMimeType(MimeTypes.APPLICATION_M3U8)
                                    .build());
        } else {
            mediaSource = new ProgressiveMediaSource.Factory(userAgentFactory)
                    .createMediaSource(
                            new MediaItem.Builder()
                                    .setUri(uri)
                                    .build());
        }

        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // Listener to update title
        player.addListener(new Player.Listener() {
            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                // The metadata title can be null, which then clears the status text.
                statusText.setValue((String) mediaMetadata.title);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Uri defaultUri = AudioHelper.defaultAlarmUri();
                // Skips the switch when the failing URI is already the default sound.
                if (!uri.equals(defaultUri)) {
                    playWithMediaPlayer(defaultUri);
                }
            }
        });
    }

    /**
     * Tries three sources in turn: the given URI, the default alarm URI, then the bundled raw
     * alarm resource, logging an analytics event when the last is used. MediaPlayer.create returns
     * null when a source cannot be prepared, which drives each step.
     */
    private void playWithMediaPlayer(Uri uri) {

        Application app = getApplication();

        mediaPlayer = MediaPlayer.create(app, uri);

        if (mediaPlayer == null) {

            Uri defaultUri = AudioHelper.defaultAlarmUri();

            if (!uri.equals(defaultUri)) {

                mediaPlayer = MediaPlayer.create(app, defaultUri);
            }
        }

        // create media player (failover if everything goes wrong)
        if (mediaPlayer == null) {

            mediaPlayer = MediaPlayer.create(app, AudioHelper.rawResourceUri(app, R.raw.alarm));

            tracker().logEvent(getApplication(), "alarm_triggered_default");
        }

        // Loops so the alarm keeps ringing until stopped.
        mediaPlayer.setLooping(true);

        mediaPlayer.start();

        // A stop that ran before this player existed could not release it, so it is stopped and
        // released straight after starting.
        if (alarmStopped) {

            mediaPlayer.stop();

            mediaPlayer.release();
        }
    }

    /**
     * With full alarms and increasing volume, it starts at level 10 and adds one step every 5
     * seconds. With full alarms and a fixed volume, it sets the alarm's configured level, at least
     * 20. Without full alarms, it only lifts a current level below 20 up to 20.
     */
    private void raiseVolume(AudioManager audioManager) {

        if (hasFullAlarms()) {

            if (schedule != null && schedule
                    .getAlarm() != null && schedule.getAlarm()
                    .isIncreasingVolume()) {

                int targetVolume = AudioHelper.computeVolume(audioManager, 10, AudioManager.STREAM_MUSIC);

                AudioHelper.setVolume(audioManager, targetVolume, AudioManager.STREAM_MUSIC);

                // raise the volume step by step until it reaches 60% of the maximum
                volumeRunnable = () -> {

                    // The loop runs while the raw volume is at most 60% of the maximum; with a
                    // maximum of 15 it steps while the volume is 9 or less, so the last step can
                    // reach 10.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.6) {

                        AudioHelper.increaseVolumeStep(audioManager, AudioManager.STREAM_MUSIC);

                        volumeHandler.postDelayed(volumeRunnable, 5000L);
                    }
                };

                // The runnable reads volumeHandler when it runs, so creating the handler after the
                // lambda is fine.
                volumeHandler = new Handler();

                volumeHandler.postDelayed(volumeRunnable, 5000L);

            } else if (schedule != null && schedule.getAlarm() != null) {

                int configuredVolume = schedule.getAlarm().getVolume();

                // A configured volume of 5 becomes 20.
                if (configuredVolume < 20) {
                    configuredVolume = 20;
                }

                int targetVolume = AudioHelper.computeVolume(audioManager, configuredVolume, AudioManager.STREAM_MUSIC);

                AudioHelper.setVolume(audioManager, targetVolume, AudioManager.STREAM_MUSIC);
            }

        } else {

            // The raw volume is normalized first so it can be compared with the same 20 passed to
            // computeVolume.
            int currentVolume = AudioHelper.normalizeVolume(audioManager, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), AudioManager.STREAM_MUSIC);

            if (currentVolume < 20) {

                int targetVolume = AudioHelper.computeVolume(audioManager, 20, AudioManager.STREAM_MUSIC);

                AudioHelper.setVolume(audioManager, targetVolume, AudioManager.STREAM_MUSIC);
            }
        }
    }

    private void saveVolume(AudioManager audioManager) {

        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    private void prepareVolume() {

        AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);

        saveVolume(audioManager);

        raiseVolume(audioManager);
    }

    private void unregisterNetworkReceiver() {

        if (networkReceiver != null) {

            getApplication().unregisterReceiver(networkReceiver);

            networkReceiver = null;
        }
    }

    @TargetApi(26)
    private void abandonFocusRequest() {

        if (audioManager == null || focusRequest == null) return;

        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    private void abandonFocus() {

        if (audioManager == null) return;

        audioManager.abandonAudioFocus(this);
    }

    /**
     * Without the full-alarms purchase, every stored alarm is deleted once it has rung; with it,
     * nothing is removed.
     */
    private void releaseOtherAlarms() {

        if (!hasFullAlarms()) {

            List<Alarm> alarms = Alarm.getAllAlarms();

            for (Alarm alarm : alarms) {

                alarm.delete();
            }
        }
    }

    /**
     * Nulls each player after release, so a second call skips them. The volume reset, focus
     * release and receiver removal run on every call.
     */
    private void releasePlayers() {

        if (player != null) {
            player.release();
            player = null;
        }

        if (mediaPlayer != null) {

            mediaPlayer.release();

            mediaPlayer = null;
        }

        if (volumeHandler != null && volumeRunnable != null) {

            volumeHandler.removeCallbacks(volumeRunnable);
        }

        // savedVolume is the raw index from getStreamVolume and is passed back unchanged.
        AudioHelper.setVolume((AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE), savedVolume, AudioManager.STREAM_MUSIC);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            abandonFocusRequest();

        } else {

            abandonFocus();
        }

        if (retryHandler != null && retryRunnable != null) {

            retryHandler.removeCallbacks(retryRunnable);
        }

        unregisterNetworkReceiver();

        // A user stop that postpones keeps the alarms; every other stop path may delete them.
        if (!stopUnaffected) {

            releaseOtherAlarms();
        }
    }

    private Analytics tracker() {

        if (tracker == null) {

            tracker = new AnalyticsFactory().createService(getApplication());
        }

        return tracker;
    }

    /**
     * The stored value must parse as an integer; 1 means enabled, and a non-numeric value throws
     * NumberFormatException.
     */
    private boolean hasFullAlarms() {

        if (fullAlarmsPref == null) {

            fullAlarmsPref = new Preference("key_inapp_full_alarms");
        }

        String enabled = fullAlarmsPref.getValue();

        return Integer.parseInt(enabled) == 1;
    }

    /**
     * A scheduleId of 0 or less leaves schedule null, the labels empty, and playback on the
     * fallback sound.
     */
    public void initialize(int scheduleId) {

        if (!started) {

            started = true;

            if (scheduleId > 0) {

                schedule = new Schedule(scheduleId);

                // Assumes a schedule with a positive id always has an alarm.
                stationName.setValue(schedule.getAlarm().getRadioSource() != null ? schedule.getAlarm().getRadioSource().getName() : "");

                stationDetail.setValue(schedule.getAlarm().getName());
            }

            startAlarm();
        }
    }

    /**
     * Posts a 10-second timeout and registers a connectivity receiver; whichever fires first
     * cancels the other and calls determineUri. The volume is saved and raised before any sound
     * plays.
     */
    private void startAlarm() {

        retryRunnable = this::onNoConnection;

        retryHandler = new Handler();

        retryHandler.postDelayed(retryRunnable, 10000L);

        networkReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                if (activeNetwork != null && activeNetwork.isConnected()) {

                    // Removes the pending timeout so determineUri does not run a second time.
                    retryHandler.removeCallbacks(retryRunnable);

                    unregisterNetworkReceiver();

                    AlarmViewModel.this.determineUri();
                }
            }
        };

        getApplication().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        prepareVolume();

        tracker().logEvent(getApplication(), "alarm_triggered");
    }

    /**
     * Timeout path: shows the no-connection status but still calls determineUri, which plays the
     * stream if streaming is allowed and otherwise the alarm sound.
     */
    private void onNoConnection() {

        statusText.setValue(getApplication().getString(R.string.no_connection));

        unregisterNetworkReceiver();

        determineUri();
    }

    private void startPlayback() {

        // Stored in the field so the abandon methods can release focus later.
        audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            requestFocusRequest();

        } else {

            requestFocusLegacy();
        }

        if (useFallbackUri) {

            playWithMediaPlayer(sourceUri);

        } else {

            playWithExoPlayer(sourceUri);
        }
    }

    /**
     * Accepts delayed focus gain; changes arrive through onAudioFocusChange on a handler for the
     * current thread.
     */
    @TargetApi(26)
    private void requestFocusRequest() {

        AudioAttributes playbackAttributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();

        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).setAudioAttributes(playbackAttributes).setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(this, new Handler()).build();

        audioManager.requestAudioFocus(focusRequest);
    }

    private void requestFocusLegacy() {

        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Sets the flag before releasing so a MediaPlayer created later stops itself.
     */
    public void stopAlarm() {

        alarmStopped = true;

        releasePlayers();
    }

    public boolean displayAds() {

        if (adsRemovalPref == null) {

            adsRemovalPref = new Preference("key_inapp_ads_removal");
        }

        String adsRemoved = adsRemovalPref.getValue();

        return Integer.parseInt(adsRemoved) != 1;
    }

    public int getPostponeMins() {

        // 0 when no schedule is loaded.
        return schedule != null ? schedule.getAlarm().getPostponeMins() : 0;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {

        // Every loss type (permanent, transient and can-duck, all negative) stops the alarm, shows
        // the alarm notification and launches BlankActivity.
        if (focusChange <= 0) {

            stopAlarm();

            AlarmStartReceiver.showAlarmNotification(getApplication());

            BlankActivity.launch(getApplication());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Frees players and listeners if the screen goes away without a stop.
        releasePlayers();
    }

    public MutableLiveData<String> getStationName() {

        return stationName;
    }

    public MutableLiveData<String> getStatusText() {

        return statusText;
    }


    /**
     * Sets stopUnaffected before stopAlarm so releasePlayers keeps the alarms, then postpones the
     * schedule.
     */
    public void stopByUser() {

        stopUnaffected = true;

        stopAlarm();

        if (schedule != null) {

            schedule.postpone();
        }
    }

}
