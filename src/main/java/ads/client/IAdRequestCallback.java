package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.a_2;

/**
 * Callback for ad request outcomes and later ad lifecycle events.
 */
public interface IAdRequestCallback extends IInterface {
    void onErrorCode(int errorCode);

    void setSignalListener(a_2 signalListener);

    void onAdLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();
}
