/*
 * Exposes the settings screen's options as getters and setters over stored preferences. High
 * quality goes through the Preferences helper with the application context. The flag options and
 * the audio focus action are read and written as strings through Preference objects keyed by the
 * constants below. Each call reads or writes storage directly, so the view model caches nothing.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.radio.Preference;
import option.AudioFocusAction;
import utils.Preferences;

/**
 * Reads and saves the settings screen's choices. Autoplay and Wi-Fi only are stored as "1"/"0"
 * preferences, which the music service reads.
 */
public class SettingsViewModel extends AndroidViewModel {
    private static final String KEY_AUTOPLAY = "key_is_autoplay_enabled";
    private static final String KEY_WIFI_ONLY = "key_is_wifi_only_enabled";
    private static final String KEY_AUDIO_FOCUS = "key_audio_focus_action";

    public SettingsViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isHighQuality() {
        return Preferences.isHighQuality(getApplication());
    }

    public void setHighQuality(boolean highQuality) {
        Preferences.setHighQuality(getApplication(), highQuality);
    }

    /**
     * Autoplay on start.
     */
    public boolean isAutoplayEnabled() {
        return isEnabled(KEY_AUTOPLAY);
    }

    public void setAutoplayEnabled(boolean enabled) {
        setEnabled(KEY_AUTOPLAY, enabled);
    }

    /**
     * Stream over Wi-Fi only.
     */
    public boolean isWifiOnlyEnabled() {
        return isEnabled(KEY_WIFI_ONLY);
    }

    public void setWifiOnlyEnabled(boolean enabled) {
        setEnabled(KEY_WIFI_ONLY, enabled);
    }

    public AudioFocusAction getAudioFocus() {
        // The stored string is parsed as an int and mapped by AudioFocusAction.fromValue, so an
        // unknown number such as 7 yields Pause; a non-numeric value makes parseInt throw
        // NumberFormatException.
        return AudioFocusAction.fromValue(Integer.parseInt(new Preference(KEY_AUDIO_FOCUS).getValue()));
    }

    public void setAudioFocus(AudioFocusAction action) {
        new Preference(KEY_AUDIO_FOCUS, String.valueOf(action.getValue())).save();
    }

    /**
     * Ads show unless ads removal was bought.
     */
    public boolean displayAds() {
        return !isEnabled("key_inapp_ads_removal");
    }

    /**
     * Only the exact value 1 counts as on: "0", "2" or any other integer reads as off.
     */
    private static boolean isEnabled(String key) {
        return Integer.parseInt(new Preference(key).getValue()) == 1;
    }

    private static void setEnabled(String key, boolean enabled) {
        // Writing "1" or "0" keeps the stored value parseable by isEnabled.
        new Preference(key, enabled ? "1" : "0").save();
    }
}
