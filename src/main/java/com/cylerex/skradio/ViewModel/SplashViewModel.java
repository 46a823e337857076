/*
 * Drives the splash screen: it counts launches, starts radio loading shortly after creation, and
 * reports loading progress through LiveData. The state moves from isLoading to isLoaded only when
 * radios are loaded and in-app purchases are refreshed, and the loader may post isUpdating in
 * between. Purchase refresh runs once radios are loaded and the caller has reported billing
 * support through setIAPSupported; if billing is unsupported, purchases count as refreshed at
 * once.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.billing.BillingService;
import app.billing.BillingServiceFactory;

import loading.LoadingState;
import loader.RadioLoader;
import app.radio.Preference;
import app.radio.RadioTime;

import splash.RadioUpdateListener;
import splash.SplashTask;

public class SplashViewModel extends AndroidViewModel implements RadioUpdateListener {
    private static final int MIN_SPLASH_TIME = 400;
    private final MutableLiveData<LoadingState> loadingState;
    private final long splashBegin;
    private boolean isInappsRefreshed;
    private boolean isRadiosLoaded;
    private boolean isIAPSupported;
    private BillingService iap;

    public SplashViewModel(@NonNull Application application) {
        super(application);
        this.splashBegin = SystemClock.elapsedRealtime();
        this.loadingState = new MutableLiveData<>();

        loadingState.setValue(LoadingState.isLoading);

        int totalLaunches = Integer.parseInt(new Preference("key_total_launches").getValue());
        long lastLaunch =Long.parseLong(new Preference("key_last_launch").getValue());
        // The first launch time is saved only while the stored value is 0.
        if (lastLaunch == 0) {
            new Preference("key_last_launch",String.valueOf(System.currentTimeMillis())).save();
        }
        // The counter wraps at 10: a stored 9 becomes 0.
        new Preference("key_total_launches",String.valueOf((++totalLaunches) % (10))).save();


        // Loading starts 100 ms after construction, on the calling thread's Looper.
        new Handler().postDelayed(this::initApplication, 100);
    }

    private BillingService getIAP() {
        if (this.iap == null) this.iap = new BillingServiceFactory().createService(getApplication());
        return this.iap;
    }

    private void initApplication() {
        RadioLoader loader = new RadioLoader();
        loader.start(new SplashTask(this, getApplication(), MIN_SPLASH_TIME));
    }

    private void updateInappPurchases() {
        if (getIAP() != null) {
            getIAP().restorePurchases(getApplication(), purchases -> {
                isInappsRefreshed = true;
                updateLoadedState();
            });
        }
    }


    private void updateLoadedState() {
        if (isRadiosLoaded && isInappsRefreshed) {
            // postValue lets this run from any thread.
            loadingState.postValue(LoadingState.isLoaded);
        }

    }


    public MutableLiveData<LoadingState> getLoadingState() {
        return loadingState;
    }


    public long getSplashBegin() {
        return splashBegin;
    }


    //UI exited, disconnect billing service
    @Override
    protected void onCleared() {
        super.onCleared();
        if (getIAP() != null)
            getIAP().disconnect();
    }

    @Override
    public void onRadiosUpdated() {
        RadioTime.clearOldMonths();
        if (isIAPSupported) {
            updateInappPurchases();

        }
        // If the restore callback runs before this flag is set, its updateLoadedState sees radios
        // as unloaded; the call below checks again.
        this.isRadiosLoaded = true;
        updateLoadedState();
    }

    public void setIAPSupported(boolean supported) {
        this.isIAPSupported = supported;
        if (supported && isRadiosLoaded) {
            updateInappPurchases();
        } else if (!supported) {
            // Without billing there is nothing to restore, so purchases count as refreshed.
            this.isInappsRefreshed = true;
            updateLoadedState();
        }
    }


    @Override
    public void showUpdatingRadiosInfo() {
        loadingState.postValue(LoadingState.isUpdating);
    }
}
