/*
 * Wraps a binder in BinderProxyBase under the ad load callback descriptor and exposes it as
 * IAdLoadCallback.
 */
package ads.client;

import android.os.IBinder;

public final class AdLoadCallbackProxy extends BinderProxyBase implements IAdLoadCallback {
    AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }
}
