/*
 * Subclasses receive the returned Bundle in onSuccess after BinderStubBase has checked the
 * interface token.
 */
package app.auth.client;

import android.os.Bundle;
import android.os.Parcel;

import ads.client.BinderStubBase;
import ads.client.ParcelUtil;

/**
 * Binder callback through which the cast service returns a Bundle (transaction code 1).
 */
abstract class AuthCallback extends BinderStubBase {
    AuthCallback() {
        super("com.google.android.gms.cast.internal.IBundleCallback");
    }

    public abstract void onSuccess(Bundle bundle);

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Other codes return false, so the binder reports them as unknown.
        if (code != 1) {
            return false;
        }
        // A flag int comes before the Bundle; a flag of 0 delivers null to onSuccess.
        onSuccess(ParcelUtil.readParcelable(data, Bundle.CREATOR));
        return true;
    }
}
