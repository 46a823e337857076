package com.cylerex.skradio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.esradio.R;
import com.cylerex.skradio.ViewModel.SplashViewModel;

import base.RadioBase;

import contracts.StartForResultContract;

import model.LoadingState;

import utils.AlarmUtils;
import utils.AppThemeHelper;
import utils.WindowHelper;

import analytics.EventLoggerFactory;

import app.billing.BillingService;
import app.billing.BillingServiceFactory;

import app.binding.SplashBinding;

public class SplashActivity extends RadioBase {

    private SplashBinding binding;
    private SplashViewModel splashViewModel;
    private BillingService billingManager;
    private ActivityResultLauncher<Intent> activityLauncher;

    private void observeIapStatus() {
        // Now see if they are eligible to disable ads
        getBillingManager().checkPurchases(this, data -> {
            onIapStatusResult(data);
        });
    };

    private BillingService getBillingManager() {
        if (billingManager == null) {
            billingManager = new BillingServiceFactory().create(this);
        }

        return billingManager;
    }

    private SplashViewModel getSplashViewModel() {
        if (splashViewModel == null) {
            splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        }

        return splashViewModel;
    }

    private void onIapStatusResult(Object result) {
        if (result.equals("true")) {
            getSplashViewModel().setIAPSupported(true);
        } else if (result.equals("false")) {
            getSplashViewModel().setIAPSupported(false);
        } else if (result instanceof Intent) {
            activityLauncher.launch((Intent)result);
        }
    };

    private void onLoadingStateChanged(LoadingState state) {
        switch (state) {
            case isUpdating:
                binding.infoText.setText(R.string.splash_info);
                break;
            case isLoaded:
                // Splash logic has been done - now open main screen
                final long splashBegin = getSplashViewModel().getSplashBegin();
                final long splashEnd = SystemClock.elapsedRealtime();
                final long startupTime = (splashEnd - splashBegin) / 1000L;
                new EventLoggerFactory().create(this).logEventParam(this, "splash_time", "total_time", String.valueOf(startupTime));
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case isError:
                AlarmUtils.showError(this);
                break;
        }
    }

    private void onIapStatusUpdate(Object result) {
        if (result.equals("true")) {
            getSplashViewModel().setIAPSupported(true);
        } else if (result.equals("false")) {
            getSplashViewModel().setIAPSupported(false);
        }
    };

    private void onLauncherResult(ActivityResult result) {
        getBillingManager().handlePurchaseResult(result, data -> {
            onIapStatusUpdate(data);
        });
    };

    private void registerLauncher() {
        activityLauncher =
                registerForActivityResult(new StartForResultContract(), result -> {
                    onLauncherResult(result);
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppThemeHelper.applyTheme(this);
        // First inflate binding
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getSplashViewModel().getLoadingState().f(this, state -> {
            onLoadingStateChanged(state);
        });

        if (!isTaskRoot() && getIntent() != null && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        WindowHelper.applyWindowStyle(getWindow(), getApplicationContext());
        // Check whether in-app purchases are available; without a billing service they are not supported
        if (getBillingManager() != null) {
            registerLauncher();
            observeIapStatus();
        } else {
            getSplashViewModel().setIAPSupported(false);
        }
    }
}
