/*
 * Startup screen that waits for the view model's loading state to reach isLoaded, then logs the
 * elapsed whole seconds since the recorded splash start and moves to MainActivity. At the same
 * time it asks the billing service whether subscriptions are supported. A "true" or "false" answer
 * is stored in the view model, while an Intent answer is launched, and its result goes back to the
 * billing service for a final answer. A launcher-started copy that is not the task root finishes
 * at once.
 */
package com.cylerex.skradio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cylerex.esradio.R;
import com.cylerex.skradio.ViewModel.SplashViewModel;

import loading.LoadingState;

import utils.AlarmUtils;
import utils.AppThemeHelper;
import utils.WindowHelper;

import analytics.AnalyticsFactory;

import app.billing.BillingService;
import app.billing.BillingServiceFactory;

import app.binding.SplashBinding;

public class SplashActivity extends AppCompatActivity {

    private SplashBinding binding;
    private SplashViewModel splashViewModel;
    private BillingService billingManager;
    private ActivityResultLauncher<Intent> activityLauncher;

    private void observeIapStatus() {
        // Now see if they are eligible to disable ads
        getBillingManager().checkSubscriptionSupport(this, data -> {
            onIapStatusResult(data);
        });
    };

    private BillingService getBillingManager() {
        if (billingManager == null) {
            billingManager = new BillingServiceFactory().createService(this);
        }

        return billingManager;
    }

    private SplashViewModel getSplashViewModel() {
        if (splashViewModel == null) {
            splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        }

        return splashViewModel;
    }

    /**
     * Handles the first billing answer. Strings set the support flag, and an Intent is launched
     * through activityLauncher, which registerLauncher has already set because onCreate calls it
     * before observeIapStatus.
     */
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
                binding.tvSplashInfo.setText(R.string.splash_info);
                break;
            case isLoaded:
                // Splash logic has been done - now open main screen
                final long splashBegin = getSplashViewModel().getSplashBegin();
                final long splashEnd = SystemClock.elapsedRealtime();
                // Integer division truncates to whole seconds; for example, 2500 ms elapsed logs
                // "2".
                final long startupTime = (splashEnd - splashBegin) / 1000L;
                new AnalyticsFactory().createService(this).logEventWithText(this, "splash_time", "total_time", String.valueOf(startupTime));
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case isError:
                // On error the screen shows the error and stays open; there is no navigation.
                AlarmUtils.showError(this);
                break;
        }
    }

    /**
     * Handles only the answer that follows the launched Intent; any other result is ignored, so a
     * second Intent is not launched again.
     */
    private void onIapStatusUpdate(Object result) {
        if (result.equals("true")) {
            getSplashViewModel().setIAPSupported(true);
        } else if (result.equals("false")) {
            getSplashViewModel().setIAPSupported(false);
        }
    };

    private void onLauncherResult(ActivityResult result) {
        getBillingManager().isPriceChangeSupported(result, data -> {
            onIapStatusUpdate(data);
        });
    };

    private void registerLauncher() {
        activityLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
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

        // The observer is attached before the task-root check, but if the activity finishes there
        // it never reaches the billing setup.
        getSplashViewModel().getLoadingState().observe(this, state -> {
            onLoadingStateChanged(state);
        });

        // A launcher-started copy that is not the root of its task finishes immediately instead of
        // running the splash again; return skips the rest of setup.
        if (!isTaskRoot() && getIntent() != null && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        WindowHelper.setupWindow(getWindow(), getApplicationContext());
        // Check whether in-app purchases are available; without a billing service they are not supported
        if (getBillingManager() != null) {
            registerLauncher();
            observeIapStatus();
        } else {
            getSplashViewModel().setIAPSupported(false);
        }
    }
}
