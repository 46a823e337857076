/*
 * Edits one alarm for the scheduling screen, held in LiveData together with a separate array of
 * weekdays. init starts a new alarm from the current time and the stored alarm station, while
 * loadPreset loads an existing alarm by id; each does nothing once data exists. Setters change the
 * alarm in place and are ignored until data exists. applyDays inserts the alarm and
 * applyToSettings updates it, each with the stored days.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import app.radio.Alarm;
import app.radio.Preference;
import app.radio.RadioStation;
import utils.Preferences;

import java.util.Calendar;
import java.util.List;

public class ScheduleViewModel extends AndroidViewModel {
    private final List<RadioStation> entries;
    private Integer[] daysOfWeek;
    private MutableLiveData<Alarm> settingsData;
    private Preference adsPreference;

    public ScheduleViewModel(@NonNull Application application) {
        super(application);
        entries = RadioStation.getAll();

    }

    private boolean hasData() {
        return settingsData != null && settingsData.getValue() != null;
    }

    /**
     * Seconds from the picker are ignored; picking 07:45 sets hour 7 and minute 45.
     */
    private void onTimeSet(TimePickerDialog v, int h, int m, int s) {
        if (hasData()) {
            settingsData.getValue().setHour(h);
            settingsData.getValue().setMinute(m);
            // Changing the time or station re-sets the same Alarm so observers run; the other
            // setters change fields without notifying.
            notifyChanged();
        }
    }

    private void notifyChanged() {
        settingsData.setValue(settingsData.getValue());
    }

    public void applyDays() {
        if (hasData()) settingsData.getValue().insertWithDays(daysOfWeek);
    }

    public Integer[] getDays() {
        return daysOfWeek;
    }

    public MutableLiveData<Alarm> getSettingsData() {
        return settingsData;
    }

    public boolean displayAds() {
        if (adsPreference == null)
            adsPreference = new Preference("key_inapp_ads_removal");
        return Integer.parseInt(adsPreference.getValue()) != 1;
    }

    public TimePickerDialog.OnTimeSetListener getTimeSetListener() {
        // Returns a fresh method reference on each call, bound to this view model.
        return this::onTimeSet;
    }

    public List<RadioStation> getEntries() {
        return entries;
    }

    public void init() {
        if (!hasData()) {
            // New alarms start on all seven day indices, 0 through 6.
            daysOfWeek = new Integer[]{0, 1, 2, 3, 4, 5, 6};
            settingsData = new MutableLiveData<>();
            Calendar c = Calendar.getInstance();
            RadioStation station = new RadioStation(Preferences.getAlarmStationId());
            // Hour and minute come from the device clock, so an alarm created at 22:10 starts at
            // 22:10.
            settingsData.setValue(new Alarm(0, "", true, false, 30, station.getId(), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), 10));
        }
    }


    public void setEnabledFlag(boolean enabled) {
        if (hasData()) settingsData.getValue().setActive(enabled);
    }

    public void setDays(Integer[] daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public void loadPreset(int id) {
        if (!hasData()) {
            settingsData = new MutableLiveData<>();
            settingsData.setValue(new Alarm(id));
            // Days come from the stored alarm rather than the default full week.
            daysOfWeek = settingsData.getValue().getDays();
            // An alarm without a radio source falls back to the station id stored in preferences.
            if (settingsData.getValue().getRadioSource() == null) {
                RadioStation station = new RadioStation(Preferences.getAlarmStationId());
                settingsData.getValue().setRadioSourceId(station.getId());
            }
        }
    }

    public void setIncreasingVolume(boolean increasingVolume) {
        if (hasData()) settingsData.getValue().setIncreasingVolume(increasingVolume);
    }

    public void setLabel(String label) {
        if (hasData()) settingsData.getValue().setName(label);
    }

    public void setPostponeMins(int postponeMins) {
        if (hasData()) settingsData.getValue().setPostponeMins(postponeMins);
    }

    public void setEntry(RadioStation station) {
        if (hasData()) {
            settingsData.getValue().setRadioSourceId(station.getId());
            notifyChanged();
        }
    }

    public void setVolume(int volume) {
        if (hasData()) settingsData.getValue().setVolume(volume);
    }

    public void applyToSettings() {
        if (hasData()) settingsData.getValue().updateWithDays(daysOfWeek);

    }
}
