/*
 * Collects a new alarm on the shared alarm form and, once the form validates, calls the view
 * model's applyDays and returns RESULT_OK to the launching screen. onCreate inflates the binding
 * before initViews, which uses it to wire the save icon, so the binding is set when the listener
 * is attached.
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

public class AlarmAddActivity extends BaseActivity {


    @Override
    protected void initViews() {
        super.initViews();
        binding.ivSave.setOnClickListener(this::onClickCreateAlarm);
    }

    public void onClickCreateAlarm(View v){
        if (!validateForm()) return;
        // Detaching the listener keeps a second tap from applying the same alarm twice while the
        // activity finishes.
        v.setOnClickListener(null);
        getViewModel().applyDays();

        setResult(RESULT_OK, new Intent());
        finish();
        showToast(getString(R.string.alarm_created_toast));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        binding = AlarmFormBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowHelper.setupWindow(getWindow(), getApplicationContext());

        getViewModel().init();
        setupForm();
        initViews();

    }
}
