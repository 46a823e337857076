package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.g_2;

import n6.ObjectWrapper;

/**
 * Proxy for ISession; transaction codes must match the remote stub.
 */
public final class SessionProxy extends a_2 implements Session {
    SessionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.ISession");
    }

    @Override
    public final void setStatusCode(int statusCode) throws RemoteException {
        Parcel data = O();
        data.writeInt(statusCode);
        s0(15, data);
    }

    @Override
    public final void setTransportState(int transportStateId) throws RemoteException {
        Parcel data = O();
        data.writeInt(transportStateId);
        s0(12, data);
    }

    @Override
    public final void setMediaState(int i) throws RemoteException {
        Parcel data = O();
        data.writeInt(i);
        s0(13, data);
    }

    @Override
    public final ObjectWrapper getRemoteObject() {
        // Wraps the returned binder before recycling the reply.
        Parcel reply = S(1, O());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isConnected() {
        Parcel reply = S(5, O());
        // Reads the boolean reply written by the remote side.
        boolean result = g_2.a(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isDisconnecting() {
        Parcel reply = S(9, O());
        boolean result = g_2.a(reply);
        reply.recycle();
        return result;
    }
}
