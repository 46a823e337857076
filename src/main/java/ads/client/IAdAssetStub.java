/*
 * Converts a binder into an IAdAsset, using an in-process implementation when there is one and
 * otherwise wrapping the binder in a Proxy that declares no calls of its own.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns a binder into an IAdAsset.
 */
public abstract class IAdAssetStub extends BinderStubBase implements IAdAsset {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMuteThisAdReason";

    protected IAdAssetStub() {
        super(DESCRIPTOR);
    }

    public static IAdAsset asInterface(IBinder iBinder) {
        // A null binder gives null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        // The local object is found only when the binder lives in this process under the same
        // descriptor.
        if (queryLocalInterface instanceof IAdAsset) {
            return (IAdAsset) queryLocalInterface;
        }
        return new Proxy(iBinder);
    }

    private static final class Proxy extends BinderProxyBase implements IAdAsset {
        Proxy(IBinder iBinder) {
            super(iBinder, DESCRIPTOR);
        }
    }
}
