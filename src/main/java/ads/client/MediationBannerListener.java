/*
 * Handles a failed mediated banner load by converting the MediationLoadResult to its parcel form
 * and passing it to the banner adapter's onLoadFailed. A RemoteException from that call is logged
 * with an empty message and is not rethrown to the caller of onFailure.
 */
package ads.client;

import android.os.RemoteException;

import loadresult.MediationLoadCallback;
import loadresult.MediationLoadResult;
import mediation.MediationBannerAd;

final class MediationBannerListener implements MediationLoadCallback<MediationBannerAd, Object> {
    final MediationBannerAdapter adapter;
    final MediationAdListener listener;

    MediationBannerListener(MediationAdapterFactory factory, MediationBannerAdapter mediationBannerAdapter, MediationAdListener mediationAdListener) {
        this.adapter = mediationBannerAdapter;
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
