/*
 * Keeps the address for the web view in a LiveData that the screen observes, and answers from the
 * stored purchase flag whether ads should show.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.radio.Preference;

/**
 * Holds the address the web view shows.
 */
public class WebViewModel extends AndroidViewModel {
    private final MutableLiveData<String> siteUrl = new MutableLiveData<>();

    public WebViewModel(@NonNull Application application) {
        super(application);
    }

    public void updateSiteUrl(String url) {
        // setValue must be called on the main thread; active observers get the new address at
        // once.
        siteUrl.setValue(url);
    }

    public LiveData<String> getSiteUrl() {
        return siteUrl;
    }

    /**
     * Ads show unless ads removal was bought.
     */
    public boolean displayAds() {
        return Integer.parseInt(new Preference("key_inapp_ads_removal").getValue()) != 1;
    }
}
