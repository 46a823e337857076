/*
 * Holds the main radio screen state: every stored station, a pager list of favourites that always
 * includes the current station, the current station, quality, sleep-timer time left and volume as
 * LiveData. The constructor order matters: stations load first, then initCurrentStation reads
 * them, and buildFavorites needs the current station. The sleep timer is stored as an absolute end
 * time in Preferences so a new instance resumes it. When it ends, the music volume fades one step
 * per second, a stop media-button action is sent at level 1, and the saved level is restored a
 * second later. Own-station editing, alarm creation, rate-me gating and fuzzy name lookup work on
 * the same lists.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.media.session.MediaButtonReceiver;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;

import app.radio.Alarm;
import app.radio.Preference;
import app.radio.RadioStation;

import utils.AlarmUtils;
import utils.AudioHelper;
import utils.Preferences;
import utils.WindowHelper;

import matching.StringMatcher;

import analytics.Analytics;
import analytics.AnalyticsFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadioViewModel extends AndroidViewModel {

    private MutableLiveData<RadioStation> currentStation;
    private final MutableLiveData<Boolean> highQuality;
    private final MutableLiveData<Boolean> adsConsent;

    private MutableLiveData<Long> remainingTime;

    private MutableLiveData<Integer> volumeLevel;
    /**
     * Cached preference; onProductsOpened nulls it so the next read fetches it again.
     */
    private Preference fullAlarmsPref;
    private CountDownTimer sleepTimer;
    private Analytics tracker;
    private int sleepMinutes;
    private Preference adsRemovalPref;
    private List<RadioStation> favorites;
    private List<RadioStation> stations;

    /**
     * True only while a finished sleep timer is fading the volume out.
     */
    public static boolean sleepTimerActive;

    private Handler handler;

    private Runnable volumeCheckTask;

    /**
     * Allows the rate-me check once per instance.
     */
    private boolean rateMeEligible = true;

    private boolean consentDialogShown = false;

    /**
     * Normalized level from volumeLevel, converted back by restoreVolume with computeVolume.
     */
    private int savedVolume;

    public RadioViewModel(Application app) {

        super(app);

        adsConsent = new MutableLiveData<>();

        loadStations();

        initCurrentStation();

        buildFavorites();

        highQuality = new MutableLiveData<>(Preferences.isHighQuality(getApplication()));

        initSleepTimer();

        initVolume();
    }

    /**
     * Order of choice: the last-played station by id, then the recommended station at position 1,
     * then the last recommended station in list order, then the first station. With recommended
     * positions 3 and 2 only, the loop never breaks and keeps the later one. stations must not be
     * empty.
     */
    private void initCurrentStation() {

        currentStation = new MutableLiveData<>(pickDefaultStation());

        if (currentStation.getValue() == null) {

            RadioStation target = null;

            for (RadioStation station : stations) {

                if (!station.isRecommended()) continue;

                if (station.getRecommendedPosition() == 1) {

                    target = station;

                    break;
                }

                target = station;
            }

            if (target != null) {

                currentStation.setValue(target);

            } else {

                currentStation.setValue(stations.get(0));
            }
        }
    }

    /**
     * Collects flagged favourites and appends the current station if absent (indexOfStation
     * returns -1), so the pager can always show it.
     */
    private void buildFavorites() {

        favorites = new ArrayList<>();

        for (RadioStation station : stations) {

            if (station.isFavourite()) {

                favorites.add(station);
            }
        }

        if (-1 == AlarmUtils.indexOfStation(favorites, getCurrentStation())) {

            favorites.add(getCurrentStation());
        }

        if (favorites.size() > 1) {

            Collections.sort(favorites, RadioStation.favouriteOrderComparator());
        }
    }

    private void loadStations() {

        stations = RadioStation.getAll();
    }

    /**
     * If the stored end time is 90,000 ms ahead, the countdown resumes at 90,000 ms. A cleared end
     * time of 0 gives a negative remainder and shows 0.
     */
    private void initSleepTimer() {

        remainingTime = new MutableLiveData<>();

        long remaining = Preferences.getSleepEndTime() - System.currentTimeMillis();

        if (remaining > 0L) {

            remainingTime.setValue(remaining);

            startSleepCountdown(remaining);

        } else {

            remainingTime.setValue(0L);
        }
    }

    private void initVolume() {

        AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);

        volumeLevel = new MutableLiveData<>();

        int normalizedVolume = AudioHelper.normalizeVolume(audioManager, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), AudioManager.STREAM_MUSIC);

        // volumeLevel starts null, so this always sets it.
        onSystemVolumeChanged(normalizedVolume);
    }

    private void restoreVolume(AudioManager audioManager, int streamType) {

        int targetVolume = AudioHelper.computeVolume(audioManager, savedVolume, streamType);

        AudioHelper.setVolume(audioManager, targetVolume, streamType);

        sleepTimerActive = false;
    }

    /**
     * Lowers one step per call. At a raw volume of 1 or less it sends the stop action to the media
     * button receiver and schedules the restore; otherwise it runs again in one second.
     */
    private void monitorVolume(AudioManager audioManager, int stream) {

        AudioHelper.decreaseVolumeStep(audioManager, stream);

        if (audioManager.getStreamVolume(stream) <= 1) {

            try {

                MediaButtonReceiver.buildMediaButtonPendingIntent(getApplication(), PlaybackStateCompat.ACTION_STOP).send();

            } catch (PendingIntent.CanceledException e) {

                // ignore
            }

            // A fresh handler is used so onPlaybackStopped does not cancel the restore.
            new Handler().postDelayed(() -> RadioViewModel.this.restoreVolume(audioManager, stream), 1000L);

        } else {

            handler.postDelayed(volumeCheckTask, 1000L);
        }
    }

    /**
     * Stores the absolute end time before counting down so a recreated model resumes it.
     */
    private void scheduleSleep(long delayMs) {

        Preferences.setSleepEndTime(getApplication(), System.currentTimeMillis() + delayMs);

        startSleepCountdown(delayMs);
    }

    /**
     * With silently true (user cancel) it only clears the timer state; otherwise it starts the
     * one-second fade loop.
     */
    private void endSleepTimer(boolean silently) {

        sleepTimerActive = false;

        remainingTime.setValue(0L);

        Preferences.setSleepEndTime(getApplication(), 0L);

        if (silently) return;

        sleepTimerActive = true;

        // remember the volume so it can be restored after fading out
        savedVolume = volumeLevel.getValue() != null ? volumeLevel.getValue() : 20;

        AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);

        volumeCheckTask = () -> RadioViewModel.this.monitorVolume(audioManager, AudioManager.STREAM_MUSIC);

        handler = new Handler();

        handler.postDelayed(volumeCheckTask, 1000L);

        getTracker().logEvent(getApplication(), "stop_timer_triggered");
    }

    private void startSleepCountdown(long delayMs) {

        // A timer set again replaces the running countdown.
        if (sleepTimer != null) {

            sleepTimer.cancel();
        }

        // Ticks every second into remainingTime; onFinish starts the fade.
        sleepTimer = new CountDownTimer(delayMs, 1000L) {

            @Override
            public void onTick(long msUntilFinished) {

                RadioViewModel.this.remainingTime.setValue(msUntilFinished);
            }

            @Override
            public void onFinish() {

                RadioViewModel.this.endSleepTimer(false);
            }
        }.start();
    }

    /**
     * Trims, lowercases and removes each literal occurrence of the whole exclusion string.
     */
    private static String normalizeName(String name, String stopWordsCsv) {

        return AlarmUtils.trimmed(name).toLowerCase().replace(stopWordsCsv, "");
    }

    private Analytics getTracker() {

        if (tracker == null) {

            tracker = new AnalyticsFactory().createService(getApplication());
        }

        return tracker;
    }

    private RadioStation pickDefaultStation() {

        return AlarmUtils.findStationById(Preferences.getLastStationId(), stations);
    }

    private RadioStation getCurrentStation() {

        return currentStation != null ? currentStation.getValue() : null;
    }

    public MutableLiveData<Long> getRemainingTime() {

        return remainingTime;
    }

    public MutableLiveData<Integer> getVolume() {

        return volumeLevel;
    }

    /**
     * True when the full-alarms value parses to 1.
     */
    public boolean useAlarmSettingsScreen() {

        if (fullAlarmsPref == null) {

            fullAlarmsPref = new Preference("key_inapp_full_alarms");
        }

        String enabled = fullAlarmsPref.getValue();

        return Integer.parseInt(enabled) == 1;
    }

    public boolean isAlarmSet() {

        return !Alarm.getActiveAlarms().isEmpty();
    }

    public boolean isConsentDialogShown() {
        return consentDialogShown;
    }

    public boolean isTimerSet() {

        // Null or 0 both count as no timer.
        return remainingTime.getValue() != null && remainingTime.getValue() > 0L;
    }

    /**
     * Only the station's own flag changes; the pager list is left as it is.
     */
    public RadioStation toggleFavourite() {

        if (getCurrentStation() != null) {

            boolean favourite = !getCurrentStation().isFavourite();

            getCurrentStation().setFavourite(favourite);

            getTracker().logEvent(getApplication(), "radio_liked");

            return getCurrentStation();

        } else {

            return null;
        }
    }

    /**
     * Looks up a station with this exact name by a bound parameter. When a RadioStation is passed,
     * its own id is excluded, so editing a station without renaming it is not reported as a
     * duplicate; any other object is ignored.
     */
    public boolean radioNameExists(String query, Object excludeStation) {

        String[] params = {query};

        String exclusion = "";

        if (excludeStation instanceof RadioStation) {

            params = new String[]{query, String.valueOf(((RadioStation) excludeStation).getId())};

            exclusion = " AND id_radio_source <> ?";
        }

        return MyApplication.getDatabaseHelper().queryValue("SELECT id_radio_source FROM radio_sources WHERE name = ?" + exclusion, params) != null;
    }

    /**
     * Sorts again after favourite flags or order change; the list contents stay the same.
     */
    public void reloadRadios() {

        if (favorites.size() > 1) {

            Collections.sort(favorites, RadioStation.favouriteOrderComparator());
        }
    }

    /**
     * Nulling the cache makes displayAds read the purchase value again.
     */
    public void refreshPurchases() {

        adsRemovalPref = null;
    }

    public void onProductsOpened() {

        fullAlarmsPref = null;
    }

    /**
     * Stops only the fade loop; the restore posted on a separate handler still runs.
     */
    public void onPlaybackStopped() {

        if (this.handler != null && this.volumeCheckTask != null) {

            handler.removeCallbacks(volumeCheckTask);
        }
    }

    /**
     * Creates an alarm for the current station on all seven week days (0 to 6) and stores the time
     * in Preferences; returns null when no station is current.
     */
    public Alarm setAlarm(int hour, int minute) {

        if (getCurrentStation() != null) {

            Alarm alarm = new Alarm(0, "", true, false, 30, getCurrentStation()
                    .getId(), hour, minute, 10);

            Integer[] weekDays = {0, 1, 2, 3, 4, 5, 6};

            alarm.insertWithDays(weekDays);

            Preferences.saveAlarmTime(getApplication(), hour, minute);

            return alarm;
        }

        return null;
    }

    public void setConsentDialogShown(boolean shown) {
        this.consentDialogShown = shown;
    }

    /**
     * Returns true only when the station differs from the current one; its info text is cleared
     * before it becomes current.
     */
    public boolean selectRadio(RadioStation station) {

        if (station != null && (getCurrentStation() == null || !station.equals(getCurrentStation()))) {

            station.setInfo("");

            currentStation.setValue(station);

            return true;
        }

        return false;
    }

    public void setTimer(int minutes) {

        // 30 minutes gives 1,800,000 ms.
        long delayMs = 60000 * minutes;

        scheduleSleep(delayMs);

        sleepMinutes = minutes;

        // Stored so later screens can offer the same length.
        Preferences.setSleepMinutes(getApplication(), minutes);
    }

    /**
     * Writes to the system only when the level actually changed, so repeated values do nothing.
     */
    public void setVolume(int volume) {

        if (onSystemVolumeChanged(volume)) {

            AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);

            int normalizedVolume = AudioHelper.computeVolume(audioManager, volume, AudioManager.STREAM_MUSIC);

            AudioHelper.setVolume(audioManager, normalizedVolume, AudioManager.STREAM_MUSIC);
        }
    }

    /**
     * Returns whether the LiveData value changed.
     */
    public boolean onSystemVolumeChanged(int volume) {

        if (volumeLevel.getValue() == null || volumeLevel.getValue() != volume) {

            volumeLevel.setValue(volume);

            return true;
        }

        return false;
    }

    /**
     * Hidden permanently when the stored hidden value is 1. Otherwise it is due when the launch
     * count is a multiple of 10 (20 is due, 7 is not) or when more than
     * WindowHelper.rateMeInterval has passed since the stored last launch. When due, both counters
     * are reset. All three preferences must hold numeric strings.
     */
    public boolean shouldShowRateMe() {

        if (!rateMeEligible) return false;

        // check if rate me is not hidden
        Preference hiddenPref = new Preference("key_rateme_hidden");

        String hidden = hiddenPref.getValue();

        rateMeEligible = (Integer.parseInt(hidden) != 1);

        if (!rateMeEligible) return false;

        // disable re-run
        rateMeEligible = false;

        Preference lastLaunchPref = new Preference("key_last_launch");

        String lastLaunchString = lastLaunchPref.getValue();

        long lastLaunch = Long.parseLong(lastLaunchString);

        Preference totalLaunchesPref = new Preference("key_total_launches");

        String totalLaunchesString = totalLaunchesPref.getValue();

        int launchCount = Integer.parseInt(totalLaunchesString);

        boolean reachedThreshold = launchCount % 10 == 0;

        boolean waitedLongEnough = System.currentTimeMillis() - lastLaunch > WindowHelper.rateMeInterval;

        boolean due = reachedThreshold || waitedLongEnough;

        if (due) {

            Preference lastLaunchInit = new Preference("key_last_launch", String.valueOf(System.currentTimeMillis()));

            lastLaunchInit.save();

            Preference launchesInit = new Preference("key_total_launches", "0");

            launchesInit.save();
        }

        return due;
    }

    /**
     * Drops non-favourites from the pager, so a previously appended current station leaves, then
     * appends the new station if absent. Switching from non-favourite A to non-favourite B removes
     * A and appends B.
     */
    public void setCurrentRadio(RadioStation station) {

        if (station != null && (getCurrentStation() == null || !station.equals(getCurrentStation()))) {

            AlarmUtils.removeNonFavourites(favorites);

            // if the station doesn't already exist, incorporate it into favourites
            if (-1 == AlarmUtils.indexOfStation(favorites, station)) {

                favorites.add(station);
            }

            selectRadio(station);
        }
    }

    /**
     * True unless the ads-removal value parses to 1.
     */
    public boolean displayAds() {

        if (adsRemovalPref == null) {

            adsRemovalPref = new Preference("key_inapp_ads_removal");
        }

        String adsRemoved = adsRemovalPref.getValue();

        return Integer.parseInt(adsRemoved) != 1;
    }

    /**
     * Uses the same URL for both qualities; the new station joins the full list but not the pager.
     */
    public RadioStation addOwnRadio(String name, String url) {

        RadioStation station = MyApplication.getDatabaseHelper().insert(new RadioStation(name, url, url, "", true));

        stations.add(station);

        return station;
    }

    /**
     * Saved id is what pickDefaultStation uses on the next start.
     */
    public void onCurrentRadioDisplayed() {

        if (getCurrentStation() != null) {

            Preferences.saveLastStation(getApplication(), getCurrentStation().getId());
        }
    }

    /**
     * Deletes every stored alarm, active or not.
     */
    public void cancelAlarm() {

        List<Alarm> alarms = Alarm.getAllAlarms();

        for (Alarm alarm : alarms) {

            alarm.delete();
        }
    }

    public void cancelTimer() {

        // endSleepTimer(true) clears the stored end time without starting the fade.
        sleepTimer.cancel();

        endSleepTimer(true);
    }

    /**
     * Flips the LiveData value and returns the new value.
     */
    public boolean toggleQuality() {

        highQuality.setValue(!isHighQuality());

        return isHighQuality();
    }

    public void disableRateMe() {

        Preference preference = new Preference("key_rateme_hidden", "1");

        preference.save();
    }

    public void deleteOwnRadio(RadioStation station) {

        int index = AlarmUtils.indexOfStation(stations, station);

        // remove station from all radio stations, so it is not picked as the replacement below
        if (-1 != index) {

            stations.remove(index);
        }

        index = AlarmUtils.indexOfStation(favorites, station);

        // remove station from favorites and set current station to null
        if (-1 != index) {

            favorites.remove(index);

            // Cleared first so setCurrentRadio, which skips the current station, accepts the
            // replacement; favourites fall back to all stations when empty.
            currentStation.setValue(null);

            List<RadioStation> favs = favorites.size() > 0 ? favorites : stations;

            setCurrentRadio(favs.get(0));
        }

        // The database row is deleted even when the station was in neither list.
        MyApplication.getDatabaseHelper().delete(station);
    }

    public RadioStation editOwnRadio(RadioStation station, String title, String address) {

        int index = AlarmUtils.indexOfStation(favorites, station);

        station.setName(title);

        // One address serves as both the low- and high-quality URL.
        station.setUrlLq(address);

        station.setUrlHq(address);

        MyApplication.getDatabaseHelper().update(station);

        // set current station if already favourite
        if (-1 != index) {

            // replace it in the list
            favorites.set(index, station);

            // Cleared so setCurrentRadio selects the edited station again.
            currentStation.setValue(null);

            setCurrentRadio(station);
        }

        return station;
    }

    /**
     * Looks up the nearest station name with a fixed maximum distance of 3.
     */
    public RadioStation findSimilarRadio(String target, int playHead) {

        return findClosestStation(target, 3);
    }

    public List<RadioStation> getPagerRadios() {

        return favorites;
    }

    @Override
    protected void onCleared() {

        super.onCleared();

        // Stops the fade loop so it does not outlive the screen.
        if (this.handler != null && this.volumeCheckTask != null) {

            this.handler.removeCallbacks(this.volumeCheckTask);
        }

        // The next screen resumes the countdown from the stored end time.
        if (this.sleepTimer != null) {

            this.sleepTimer.cancel();
        }
    }

    public Boolean isHighQuality() {

        return highQuality != null ? highQuality.getValue() : null;
    }


    public MutableLiveData<Boolean> getQuality() {

        return highQuality;
    }

    public MutableLiveData<Boolean> getAdsConsent() {

        return adsConsent;
    }

    public int getTimerMinutes() {

        // A value of 0 or less means no timer was set in this instance, so the default is used.
        if (sleepMinutes <= 0) {

            sleepMinutes = Preferences.getDefaultSleepMinutes();
        }

        return sleepMinutes;
    }

    public RadioStation getRadioById(int id) {

        return AlarmUtils.findStationById(id, stations);
    }

    /**
     * Keeps the station with the lowest matcher score against the cleaned target; ties keep the
     * first. Scores 5, 2 and 2 with threshold 3 return the second station. An empty list, or a
     * best score above the threshold, returns null.
     */
    public RadioStation findClosestStation(String target, int threshold) {

        Integer shortestDistance = Integer.MAX_VALUE;

        String stopWordsCsv = getApplication().getString(R.string.distance_exclusion);

        String cleanedTarget = normalizeName(target, stopWordsCsv);

        StringMatcher matcher = new StringMatcher();

        RadioStation nearest = null;

        for (RadioStation station : stations) {

            String cleanedCandidate = normalizeName(station.getName(), stopWordsCsv);

            Integer score = matcher.match(cleanedCandidate, cleanedTarget).score();

            if (shortestDistance > score) {

                shortestDistance = score;

                nearest = station;
            }
        }

        return shortestDistance <= threshold ? nearest : null;
    }

    public MutableLiveData<RadioStation> getCurrentRadio() {

        return currentStation;
    }

    public int getCurrentRadioPosition() {

        // -1 when the current station is not in the pager list.
        return AlarmUtils.indexOfStation(favorites, getCurrentStation());
    }

    public List<RadioStation> getAllRadios() {

        return stations;
    }

}
