/*
 * Edits on the form are pushed into ScheduleViewModel through its setters as they happen, while
 * the view model's settings LiveData pushes the alarm's time and station back into the form. Time
 * and station are edited in dialogs (a tagged time picker and a station list) whose results go to
 * the view model, not to the views. binding must be set, and the view model must hold an alarm,
 * before setupForm and initViews run, since both read them without null checks. validateForm is
 * left for a subclass to call before saving.
 */
package base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.esradio.R;
import com.cylerex.skradio.ViewModel.ScheduleViewModel;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import ads.AdManager;

import app.binding.AlarmFormContentBinding;
import app.binding.AlarmFormBinding;
import app.radio.Alarm;
import app.radio.RadioStation;

import toast.ToastFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the add and edit alarm screens: the alarm form (AlarmFormBinding with the included
 * AlarmFormContentBinding) over the alarm that ScheduleViewModel holds. A subclass inflates binding, has the
 * view model hold an alarm, then calls setupForm and initViews.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TIME_PICKER_TAG = "AlarmTimePicker";

    /**
     * Set by the subclass; every method here reads it, so it must be inflated first.
     */
    protected AlarmFormBinding binding;
    private ScheduleViewModel viewModel;
    private final AdManager adManager = new AdManager();

    /**
     * Created lazily; ViewModelProvider returns the same view model for this activity across
     * configuration changes, so edits survive rotation.
     */
    protected ScheduleViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ScheduleViewModel.class);
        }
        return viewModel;
    }

    /**
     * Monday to Sunday, the day numbers 0 to 6 of the alarm's schedules.
     */
    private TextView[] getDayViews() {
        // The array order is the stored day number: index 0 is Monday, index 6 is Sunday.
        AlarmFormContentBinding form = binding.includedForm;
        return new TextView[]{form.tvMonday, form.tvTuesday, form.tvWednesday, form.tvThursday,
                form.tvFriday, form.tvSaturday, form.tvSunday};
    }

    /**
     * Fills the form from the alarm; its time and station follow the view model from then on.
     */
    protected void setupForm() {
        AlarmFormContentBinding form = binding.includedForm;
        Alarm alarm = getViewModel().getSettingsData().getValue();
        form.metAlarmName.setText(alarm.getName());
        // The minutes are shown as decimal text, which the postpone watcher parses back.
        form.metAlarmPostpone.setText(String.valueOf(alarm.getPostponeMins()));
        form.sAlarmVolume.setValue(alarm.getVolume());
        // The NoEvent setters, and filling the fields before initViews adds listeners, keep this
        // step from writing the same values back into the view model.
        form.sbAlarmSwitch.setCheckedImmediatelyNoEvent(alarm.isActive());
        form.sbIncreaseVolume.setCheckedImmediatelyNoEvent(alarm.isIncreasingVolume());
        // For stored days {0, 4}, only the Monday and Friday views start selected.
        List<Integer> days = Arrays.asList(getViewModel().getDays());
        TextView[] dayViews = getDayViews();
        for (int day = 0; day < dayViews.length; day++) {
            dayViews[day].setSelected(days.contains(day));
        }
        // LiveData hands the current alarm to a new observer at once, so time and station appear
        // now and again after each picker or station change.
        getViewModel().getSettingsData().observe(this, this::showTimeAndStation);
    }

    private void showTimeAndStation(Alarm alarm) {
        binding.includedForm.tvAlarmTime.setText(alarm.getTimeText());
        RadioStation station = alarm.getRadioSource();
        // An alarm without a station shows an empty name.
        binding.includedForm.tvRadioName.setText(station != null ? station.getName() : "");
    }

    protected void initViews() {
        AlarmFormContentBinding form = binding.includedForm;
        binding.ivBack.setOnClickListener(v -> finish());
        form.tvAlarmTime.setOnClickListener(v -> showTimePicker());
        for (TextView day : getDayViews()) {
            day.setOnClickListener(this::onDayClicked);
        }
        form.ivRadioList.setOnClickListener(v -> showStationChooser());
        // The slider's float value is cut to an int, so 42.7 becomes 42.
        form.sAlarmVolume.addOnChangeListener((slider, value, fromUser) -> getViewModel().setVolume((int) value));
        form.sbIncreaseVolume.setOnCheckedChangeListener((button, checked) -> getViewModel().setIncreasingVolume(checked));
        form.sbAlarmSwitch.setOnCheckedChangeListener((button, checked) -> getViewModel().setEnabledFlag(checked));
        form.metAlarmName.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                getViewModel().setLabel(s.toString());
            }
        });
        form.metAlarmPostpone.addTextChangedListener(new FieldWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field leaves the last stored minutes in place; validateForm refuses
                // the form in that state.
                if (s.length() > 0) getViewModel().setPostponeMins(Integer.parseInt(s.toString()));
            }
        });

        // A time picker brought back with the screen gets its listener again.
        TimePickerDialog picker = (TimePickerDialog) getSupportFragmentManager().findFragmentByTag(TIME_PICKER_TAG);
        if (picker != null) {
            picker.setOnTimeSetListener(getViewModel().getTimeSetListener());
        }

        // Ads load only when the view model allows them; otherwise the ad layout is left as
        // inflated.
        if (getViewModel().displayAds()) adManager.create(this).loadAds(this, binding.llAdLayout);
    }

    /**
     * An empty name or postpone field is marked as required and the form is refused.
     */
    protected boolean validateForm() {
        // Both fields are checked without stopping at the first, so each empty one shows its own
        // error.
        boolean valid = true;
        for (MaterialEditText field : new MaterialEditText[]{binding.includedForm.metAlarmName, binding.includedForm.metAlarmPostpone}) {
            if (field.getText() == null || TextUtils.isEmpty(field.getText().toString())) {
                field.setError(getString(R.string.field_required));
                valid = false;
            }
        }
        return valid;
    }

    /**
     * The tapped day is toggled first, then the whole list is rebuilt from all seven views in
     * Monday-first order: with Monday selected, tapping Wednesday stores [0, 2].
     */
    private void onDayClicked(View v) {
        v.setSelected(!v.isSelected());
        List<Integer> days = new ArrayList<>();
        TextView[] dayViews = getDayViews();
        for (int day = 0; day < dayViews.length; day++) {
            if (dayViews[day].isSelected()) days.add(day);
        }
        getViewModel().setDays(days.toArray(new Integer[0]));
    }

    private void showTimePicker() {
        // The picker opens at the alarm's current hour and minute in 24-hour mode; its tag lets
        // initViews find it again after recreation.
        Alarm alarm = getViewModel().getSettingsData().getValue();
        TimePickerDialog picker = TimePickerDialog.newInstance(getViewModel().getTimeSetListener(),
                alarm.getHour(), alarm.getMinute(), true);
        picker.show(getSupportFragmentManager(), TIME_PICKER_TAG);
    }

    private void showStationChooser() {
        // names keeps the order of stations, so the clicked index picks the same station from the
        // captured list.
        List<RadioStation> stations = getViewModel().getEntries();
        String[] names = new String[stations.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stations.get(i).getName();
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.alarm_choose_station)
                .setItems(names, (dialog, which) -> getViewModel().setEntry(stations.get(which)))
                .show();
    }

    public void showToast(String text) {
        ToastFactory.createToast(this, text).show();
    }

    /**
     * A text watcher that only needs afterTextChanged.
     */
    private abstract static class FieldWatcher implements TextWatcher {
        /**
         * Empty bodies let the watchers in initViews override only afterTextChanged.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int before) {
        }
    }
}
