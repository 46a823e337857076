/*
 * Ad request callback that receives failures as a bare error code or as an AdErrorParcel, plus
 * load, open, close, click and impression events.
 */
package ads.client;

import android.os.IInterface;

import loadresult.AdErrorParcel;

public interface IAdRequestCallback extends IInterface {
    void onErrorCode(int errorCode);

    void onError(AdErrorParcel error);

    void onAdLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdClicked();

    void onAdImpression();
}
