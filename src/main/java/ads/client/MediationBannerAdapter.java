package ads.client;

import android.os.RemoteException;

import loadresult.AdErrorParcel;

/**
 * Remote side of a banner mediation adapter.
 */
public interface MediationBannerAdapter {
    /**
     * Declares RemoteException, so reporting the failure can itself fail remotely.
     */
    void onLoadFailed(AdErrorParcel error) throws RemoteException;
}
