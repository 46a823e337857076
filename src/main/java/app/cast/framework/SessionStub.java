/*
 * Base for local Session binder implementations. asInterface converts a raw binder into a Session.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import ads.client.BinderStubBase;

public abstract class SessionStub extends BinderStubBase implements Session {
    public static Session asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
        // A null binder yields null. A same-process implementation is returned directly, and any
        // other binder is wrapped in SessionProxy.
        if (queryLocalInterface instanceof Session) {
            return (Session) queryLocalInterface;
        }
        return new SessionProxy(iBinder);
    }

    protected SessionStub() {
        super("com.google.android.gms.cast.framework.ISession");
    }
}
