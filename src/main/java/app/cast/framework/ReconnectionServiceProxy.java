package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.a_2;
import com.google.android.gms.internal.cast.g_2;

/**
 * Proxy for IReconnectionService; start and stop send no arguments and read no reply.
 */
public final class ReconnectionServiceProxy extends a_2 implements ReconnectionService {
    ReconnectionServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IReconnectionService");
    }

    @Override
    public final void start() throws RemoteException {
        s0(1, O());
    }

    @Override
    public final void stop() throws RemoteException {
        s0(4, O());
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Parcel data = O();
        g_2.d(data, intent);
        // The reply is read before recycling; the returned binder may be null.
        Parcel reply = S(3, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        reply.recycle();
        return readStrongBinder;
    }

    /**
     * Both ints are sent in order after the intent and the remote int result is returned.
     */
    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        Parcel data = O();
        g_2.d(data, intent);
        data.writeInt(i);
        data.writeInt(i2);
        Parcel reply = S(2, data);
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }
}
