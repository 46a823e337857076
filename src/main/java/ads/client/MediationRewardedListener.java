/*
 * Forwards a failed mediated rewarded load to the rewarded adapter: the MediationLoadResult is
 * turned into its parcel form and passed to onLoadFailed. A RemoteException from the adapter is
 * caught and logged with an empty message, so onFailure does not rethrow it.
 */
package ads.client;

import android.os.RemoteException;

import loadresult.MediationLoadCallback;
import loadresult.MediationLoadResult;
import com.google.android.gms.ads.mediation.MediationRewardedAd;

final class MediationRewardedListener implements MediationLoadCallback<MediationRewardedAd, Object> {
    final MediationRewardedAdapter adapter;
    final MediationAdListener listener;

    MediationRewardedListener(MediationAdapterFactory factory, MediationRewardedAdapter mediationRewardedAdapter, MediationAdListener mediationAdListener) {
        this.adapter = mediationRewardedAdapter;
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
