/*
 * Client-side ICastContext proxy in which each getter sends a request holding only the token. It
 * reads the reply after its exception header and then recycles it. The manager getters turn the
 * returned binder into a local object or a new proxy, and return null when the service sends no
 * binder.
 */
package app.cast.framework;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

/**
 * Proxy for ICastContext; each call sends its transaction code and reads the reply.
 */
final class CastContextProxy extends BinderProxyBase implements CastContext {
    CastContextProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ICastContext");
    }

    @Override
    public Bundle getExtras() throws RemoteException {
        // transactAndReadException has already recycled the request, so this method owns and
        // recycles only the reply.
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        // Reads a flag int and then the Bundle; a flag of 0 gives null.
        Bundle result = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public boolean isSessionActive() throws RemoteException {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        // Any nonzero int reads as true.
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public SessionManager getSessionManager() throws RemoteException {
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        // The binder is read before the reply is recycled, because a recycled parcel can no longer
        // be read.
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        // An ISessionManager in the same process is returned as it is; otherwise a
        // SessionManagerProxy wraps the binder.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISessionManager");
        return local instanceof SessionManager ? (SessionManager) local : new SessionManagerProxy(binder);
    }

    @Override
    public DiscoveryManager getDiscoveryManager() throws RemoteException {
        Parcel reply = transactAndReadException(6, obtainAndWriteInterfaceToken());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.cast.framework.IDiscoveryManager");
        return local instanceof DiscoveryManager ? (DiscoveryManager) local : new DiscoveryManagerProxy(binder);
    }
}
