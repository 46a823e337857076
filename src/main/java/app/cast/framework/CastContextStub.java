/*
 * Base for local implementations of the cast-context binder, with asInterface turning a raw binder
 * into a CastContext.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import ads.client.BinderStubBase;

public abstract class CastContextStub extends BinderStubBase implements CastContext {
    public static CastContext asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
        // A same-process implementation is returned as is; any other binder is wrapped in
        // CastContextProxy. A null binder yields null.
        if (queryLocalInterface instanceof CastContext) {
            return (CastContext) queryLocalInterface;
        }
        return new CastContextProxy(iBinder);
    }

    protected CastContextStub() {
        super("com.google.android.gms.cast.framework.ICastContext");
    }
}
