package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.g_2;

import n6.ObjectWrapper;

/**
 * Proxy for ISessionManager.
 */
public final class SessionManagerProxy extends a_2 implements SessionManager {
    SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final ObjectWrapper getRemoteObject() {
        Parcel reply = S(1, O());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void addListener(SessionManagerCallback listener) throws RemoteException {
        Parcel data = O();
        // Writes the listener as a binder so the remote side can call back into it.
        g_2.f(data, listener);
        s0(2, data);
    }

    @Override
    public final ObjectWrapper getCastWrapper() {
        // Reply's binder is wrapped before the parcel is recycled.
        Parcel reply = S(7, O());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void endAllSessions(boolean stopCasting, boolean explicitDisconnect) throws RemoteException {
        Parcel data = O();
        g_2.b(data, true);
        g_2.b(data, explicitDisconnect);
        s0(6, data);
    }
}
