/*
 * Reacts to a failed mediated interstitial load by converting the MediationLoadResult into a
 * parcel and handing it to the interstitial adapter's onLoadFailed. A RemoteException raised there
 * is logged with an empty message and does not propagate out of onFailure.
 */
package ads.client;

import android.os.RemoteException;

import loadresult.MediationLoadCallback;
import loadresult.MediationLoadResult;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;

final class MediationInterstitialListener implements MediationLoadCallback<MediationInterstitialAd, Object> {
    final MediationInterstitialAdapter adapter;
    final MediationAdListener listener;

    MediationInterstitialListener(MediationAdapterFactory factory, MediationInterstitialAdapter mediationInterstitialAdapter, MediationAdListener mediationAdListener) {
        this.adapter = mediationInterstitialAdapter;
        this.listener = mediationAdListener;
    }

    @Override
    public final void onFailure(MediationLoadResult mediationLoadResult) {
        try {
            this.adapter.onLoadFailed(mediationLoadResult.toParcel());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
