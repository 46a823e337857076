/*
 * Holds purchase state for the store screen: whether ads should show, read lazily from a
 * preference, and a first in-app item name set by the caller.
 */
package com.cylerex.skradio.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.radio.Preference;

public class ProductsViewModel extends AndroidViewModel {

    private Preference adsPreference;
    private String firstInappItem;

    public ProductsViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean displayAds() {
        if (adsPreference == null)
            adsPreference = new Preference("key_inapp_ads_removal");
        // Ads show unless the stored value is exactly 1.
        return Integer.parseInt(adsPreference.getValue()) != 1;
    }


    public String getFirstInappItem() {
        return firstInappItem;
    }


    public void saveInappPurchase(String purchaseName) {
        new Preference("key_inapp_" + purchaseName, "1").save();
        if (purchaseName.equals("ads_removal")) {
            // The saved key "key_inapp_ads_removal" matches displayAds, so clearing the cache
            // makes the next call reread "1" and hide ads.
            adsPreference = null;
        }
    }

    public void setFirstInappItem(String firstInappItem) {
        this.firstInappItem = firstInappItem;
    }
}
