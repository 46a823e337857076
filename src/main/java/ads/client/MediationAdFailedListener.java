/*
 * Reports a failed mediated native ad load. It logs the adapter's class name together with the
 * error code, message and domain, and then relays the failure to the MediationAdListener through
 * three callbacks.
 */
package ads.client;

import android.os.RemoteException;

import loadresult.MediationLoadCallback;
import loadresult.MediationLoadResult;
import mediation.MediationNativeAd;

final class MediationAdFailedListener implements MediationLoadCallback<MediationNativeAd, Object> {
    final MediationAdapterHolder holder;
    final MediationAdListener listener;

    MediationAdFailedListener(MediationAdapterHolder holder, MediationAdListener mediationAdListener) {
        this.holder = holder;
        this.listener = mediationAdListener;
    }

    @Override
    public final void onFailure(MediationLoadResult mediationLoadResult) {
        try {
            String canonicalName = this.holder.adapter.getClass().getCanonicalName();
            int code = mediationLoadResult.getCode();
            String message = mediationLoadResult.getMessage();
            String domain = mediationLoadResult.getDomain();
            // The builder is presized to the three string lengths plus 85; String.valueOf makes a
            // null part count as the four characters of "null". For example, lengths 10, 5 and 4
            // give a capacity of 104.
            AdLog.logMessage(new StringBuilder(((((String.valueOf(canonicalName).length() + 85) + String.valueOf(message).length()) + String.valueOf(domain).length()))).append(canonicalName).append("failed to load mediation ad: ErrorCode = ").append(code).append(". ErrorMessage = ").append(message).append(". ErrorDomain = ").append(domain).toString());
            // The notifications run in order: error parcel, then code with message, then the bare
            // code. A RemoteException from one skips the rest and is only logged.
            this.listener.onAdFailedWithError(mediationLoadResult.toParcel());
            this.listener.onAdFailedWithMessage(mediationLoadResult.getCode(), mediationLoadResult.getMessage());
            this.listener.onAdFailedToLoad(mediationLoadResult.getCode());
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }
}
