package com.cylerex.skradio.Activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.esradio.R;
import com.cylerex.skradio.Services.AlarmActionsReceiver;
import com.cylerex.skradio.ViewModel.AlarmViewModel;

import ads.AdManager;

import app.binding.AlarmBinding;

import utils.AppThemeHelper;
import utils.WindowHelper;

/**
 * The ringing screen, shown over the lock screen: it plays the alarm of the schedule in extra
 * "id_schedule" through AlarmViewModel, and stops or postpones it.
 */
public class AlarmActivity extends AppCompatActivity {

    private AlarmBinding binding;
    private AlarmViewModel viewModel;
    private final AdManager adManager = new AdManager();

    private void showOverLockScreen() {
        // From Android 8.1 on the manifest's showWhenLocked and turnScreenOn do this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * Stop dismisses the alarm; without the full alarms purchase that deletes the alarms too.
     */
    public void onClickStop(View v) {
        viewModel.stopAlarm();
        // Both buttons cancel the notification before finishing, so neither one leaves it showing.
        AlarmActionsReceiver.cancelNotification(this);
        finish();
    }

    /**
     * Postpone keeps the alarms and sets this one again after its postpone minutes.
     */
    public void onClickPostpone(View v) {
        viewModel.stopByUser();
        AlarmActionsReceiver.cancelNotification(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView so the window flags apply when the screen first shows.
        showOverLockScreen();
        AppThemeHelper.applyTheme(this);
        binding = AlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowHelper.setupWindow(getWindow(), getApplicationContext());

        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // The views follow the view model only while this screen lives.
        viewModel.getStationName().observe(this, binding.tvRadioName::setText);
        viewModel.getStationDetail().observe(this, binding.tvAlarmName::setText);
        viewModel.getStatusText().observe(this, binding.tvStatusInfo::setText);
        binding.bCancel.setOnClickListener(this::onClickStop);
        binding.bPostpone.setOnClickListener(this::onClickPostpone);

        // The view model starts the alarm once, so a recreated screen does not start it again.
        viewModel.initialize(getIntent().getIntExtra("id_schedule", 0));
        // This is read after initialize has taken the schedule id.
        binding.bPostpone.setText(getString(R.string.alarm_postpone_minutes, viewModel.getPostponeMins()));

        if (viewModel.displayAds()) adManager.create(this).loadAds(this, binding.llAdLayout);
    }
}
