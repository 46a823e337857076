package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.cast.f_2;

/**
 * Base for local ICastSession implementations, with a helper to wrap remote binders.
 */
public abstract class CastSessionStub extends f_2 implements CastSession {
    /**
     * Returns null for null, the local object if in-process, else a CastSessionProxy.
     */
    public static CastSession asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
        if (queryLocalInterface instanceof CastSession) {
            return (CastSession) queryLocalInterface;
        }
        return new CastSessionProxy(iBinder);
    }

    protected CastSessionStub() {
        super(null);
    }
}
