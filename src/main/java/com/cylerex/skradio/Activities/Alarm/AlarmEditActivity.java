/*
 * Edits an existing alarm on the same form used for creation: the view model loads the alarm whose
 * id arrives in the idAlarm extra, and a validated save applies the changes and returns RESULT_OK.
 */
package com.cylerex.skradio.Activities.Alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.BaseActivity;

import com.cylerex.esradio.R;

import app.binding.AlarmFormBinding;

import utils.AppThemeHelper;
import utils.WindowHelper;

public class AlarmEditActivity extends BaseActivity {

    @Override
    protected void initViews() {
        super.initViews();
        binding.ivSave.setOnClickListener(this::onClickUpdateAlarm);
    }

    public void onClickUpdateAlarm(View v){
        if (!validateForm()) return;
        // Removed so repeated taps while finishing cannot apply the edit twice.
        v.setOnClickListener(null);
        getViewModel().applyToSettings();

        setResult(RESULT_OK, new Intent());
        finish();
        showToast(getString(R.string.alarm_edited_toast));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        binding = AlarmFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowHelper.setupWindow(getWindow(), getApplicationContext());

        // A missing idAlarm extra falls back to 0.
        getViewModel().loadPreset(getIntent().getIntExtra("idAlarm", 0));
        setupForm();
        initViews();
    }
}
