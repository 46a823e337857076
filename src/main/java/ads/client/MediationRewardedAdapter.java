package ads.client;

import android.os.RemoteException;

import loadresult.AdErrorParcel;

/**
 * Remote side of a rewarded mediation adapter.
 */
public interface MediationRewardedAdapter {
    /**
     * Declares RemoteException, so reporting the failure can itself fail remotely.
     */
    void onLoadFailed(AdErrorParcel error) throws RemoteException;
}
