package ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.mediation.b_2;

import loadresult.MediationLoadResult;
import mediation.MediationInterstitialAd;

/**
 * Forwards a failed interstitial load to the adapter as a parcel; the factory argument is accepted
 * but not kept.
 */
final class MediationInterstitialListener implements b_2<MediationInterstitialAd, Object> {
    final MediationInterstitialAdapter adapter;
    final MediationAdListener listener;

    MediationInterstitialListener(MediationAdapterFactory factory, MediationInterstitialAdapter mediationInterstitialAdapter, MediationAdListener mediationAdListener) {
        this.adapter = mediationInterstitialAdapter;
        this.listener = mediationAdListener;
    }

    @Override
    public final void a(MediationLoadResult mediationLoadResult) {
        try {
            // A RemoteException is only logged, so the caller sees no error.
            this.adapter.w(mediationLoadResult.toParcel());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
