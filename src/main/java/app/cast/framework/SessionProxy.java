/*
 * Client proxy for the session binder, using codes 1 getRemoteObject, 5 isConnected, 9
 * isDisconnecting, 12 setTransportState, 13 setMediaState and 15 setStatusCode. Each setter writes
 * one int after the interface token and reads no reply value. Each getter reads its single result
 * from the reply and then recycles it.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class SessionProxy extends BinderProxyBase implements Session {
    SessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISession");
    }

    @Override
    public final void setStatusCode(int statusCode) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(statusCode);
        // The codes are not consecutive, and each one must match the code the receiving side
        // dispatches on for this method.
        transactAndReadExceptionReturnVoid(15, data);
    }

    @Override
    public final void setTransportState(int transportStateId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(transportStateId);
        transactAndReadExceptionReturnVoid(12, data);
    }

    @Override
    public final void setMediaState(int mediaState) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeInt(mediaState);
        transactAndReadExceptionReturnVoid(13, data);
    }

    @Override
    public final IObjectWrapper getRemoteObject() throws RemoteException {
        Parcel reply = transactAndReadException(1, obtainAndWriteInterfaceToken());
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        // The reply holds one boolean, which must be read before recycle because the parcel
        // returns to the pool afterwards.
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isDisconnecting() throws RemoteException {
        Parcel reply = transactAndReadException(9, obtainAndWriteInterfaceToken());
        boolean result = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
