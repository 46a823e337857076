/*
 * Keeps the list of all alarms loaded at construction and deletes entries both in storage and in
 * that list. It also reports whether ads should show, from the ads-removal preference.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.radio.Alarm;
import app.radio.Preference;

import java.util.List;

public class RadioListViewModel extends AndroidViewModel {

    private List<Alarm> items;
    private Preference adsPreference;

    public RadioListViewModel(@NonNull Application application) {
        super(application);
        items = Alarm.getAllAlarms();
    }


    public void removeItem(int position) {
        Alarm item = items.get(position);
        item.delete();
        // An out-of-range position throws in get before anything is deleted; otherwise the same
        // index is removed after the stored delete.
        items.remove(position);
    }


    public List<Alarm> getItems() {
        return items;
    }


    public void reload() {
        // Replaces the list object, so a list taken earlier from getItems keeps its old contents.
        items = Alarm.getAllAlarms();
    }

    public boolean displayAds() {
        if (adsPreference == null)
            adsPreference = new Preference("key_inapp_ads_removal");
        return Integer.parseInt(adsPreference.getValue()) != 1;
    }
}
