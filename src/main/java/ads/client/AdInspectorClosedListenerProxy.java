/*
 * Connects a binder to BinderProxyBase under the ad inspector closed listener descriptor, so
 * callers get it as an IAdInspectorClosedListener.
 */
package ads.client;

import android.os.IBinder;

public final class AdInspectorClosedListenerProxy extends BinderProxyBase implements IAdInspectorClosedListener {
    AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }
}
