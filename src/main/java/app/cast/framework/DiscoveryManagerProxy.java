/*
 * Client proxy for the discovery-manager binder. Its single call sends transaction 5 carrying only
 * the interface token.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DiscoveryManagerProxy extends BinderProxyBase implements DiscoveryManager {
    DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final IObjectWrapper getRemoteObject() throws RemoteException {
        Parcel reply = transactAndReadException(5, obtainAndWriteInterfaceToken());
        // The binder must be read before the reply is recycled, because the parcel goes back to
        // the pool and cannot be used afterwards.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
