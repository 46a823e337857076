/*
 * Client proxy for the session-manager binder, using codes 1 getRemoteObject, 2 addListener, 6
 * endAllSessions and 7 getCastWrapper. Each getter reads a strong binder from the reply, converts
 * it to an IObjectWrapper and then recycles the reply.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionManagerProxy extends BinderProxyBase implements SessionManager {
    SessionManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISessionManager");
    }

    @Override
    public final IObjectWrapper getRemoteObject() throws RemoteException {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // asInterface wraps the raw binder, so callers receive an IObjectWrapper instead of an
        // IBinder.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void addListener(SessionManagerCallback listener) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeStrongInterface(data, listener);
        // Nothing is read back from the reply; the call only registers the listener.
        transactAndReadExceptionReturnVoid(2, data);
    }

    @Override
    public final IObjectWrapper getCastWrapper() throws RemoteException {
        Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void endAllSessions(boolean stopCasting, boolean explicitDisconnect) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // stopCasting is written before explicitDisconnect, and the receiver reads the two
        // booleans by position.
        ParcelUtil.writeBoolean(data, stopCasting);
        ParcelUtil.writeBoolean(data, explicitDisconnect);
        transactAndReadExceptionReturnVoid(6, data);
    }
}
