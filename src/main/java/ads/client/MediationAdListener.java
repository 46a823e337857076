package ads.client;

import android.os.RemoteException;

import loadresult.AdErrorParcel;

/**
 * Receives a failed mediation load in its three forms.
 */
public interface MediationAdListener {
    void onAdFailedWithError(AdErrorParcel error) throws RemoteException;

    /**
     * Every form declares RemoteException, so a listener may forward the failure across a binder.
     */
    void onAdFailedWithMessage(int errorCode, String errorMessage) throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
