/*
 * Client proxy for the reconnection-service binder, using codes 1 start, 2 onStartCommand, 3
 * onBind and 4 stop. start and stop send only the interface token. The other two write the intent
 * first, read their result from the reply and recycle the reply before returning.
 */
package app.cast.framework;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

public final class ReconnectionServiceProxy extends BinderProxyBase implements ReconnectionService {
    ReconnectionServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IReconnectionService");
    }

    @Override
    public final void start() throws RemoteException {
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public final void stop() throws RemoteException {
        transactAndReadExceptionReturnVoid(4, obtainAndWriteInterfaceToken());
    }

    @Override
    public final IBinder onBind(Intent intent) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(data, intent);
        Parcel reply = transactAndReadException(3, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(data, intent);
        // flags and then startId follow the intent, matching the parameter order.
        data.writeInt(flags);
        data.writeInt(startId);
        Parcel reply = transactAndReadException(2, data);
        // The int returned is whatever the remote onStartCommand produced, passed back unchanged.
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
