/*
 * Base for local CastSession binder implementations; asInterface converts a raw binder into a
 * CastSession and returns null for a null binder.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import ads.client.BinderStubBase;

public abstract class CastSessionStub extends BinderStubBase implements CastSession {
    public static CastSession asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
        // Same-process implementations are returned directly; any other binder is wrapped in
        // CastSessionProxy.
        if (queryLocalInterface instanceof CastSession) {
            return (CastSession) queryLocalInterface;
        }
        return new CastSessionProxy(iBinder);
    }

    protected CastSessionStub() {
        super("com.google.android.gms.cast.framework.ICastSession");
    }
}
