package ads.client;

import android.os.IBinder;

/**
 * Client side of a native ad image binder.
 */
final class NativeAdImageProxy extends BinderProxyBase implements INativeAdImage {
    NativeAdImageProxy(IBinder iBinder) {
        // This descriptor becomes each call's token, so it must match the remote interface.
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
