package app.auth.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

/**
 * Binder interface of the cast service (ICastService): each request sends a callback and the
 * scopes, and the answer comes back through the callback.
 */
interface AuthServiceInterface extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastService";

    void getServiceList(ResultTaskCallback callback, String[] scopes) throws RemoteException;

    void getServiceStrings(ConnectTaskCallback callback, String[] scopes) throws RemoteException;

    /**
     * Client side of the service binder; both requests are one-way calls.
     */
    final class Proxy extends BinderProxyBase implements AuthServiceInterface {
        Proxy(IBinder iBinder) {
            super(iBinder, DESCRIPTOR);
        }

        @Override
        public void getServiceList(ResultTaskCallback callback, String[] scopes) throws RemoteException {
            Parcel data = obtainAndWriteInterfaceToken();
            // Order matters: callback binder first, then scopes, read back by position.
            ParcelUtil.writeStrongInterface(data, callback);
            data.writeStringArray(scopes);
            // One-way: returns before the service acts; the answer arrives only through callback,
            // and remote errors never come back here.
            transactOneway(5, data);
        }

        @Override
        public void getServiceStrings(ConnectTaskCallback callback, String[] scopes) throws RemoteException {
            Parcel data = obtainAndWriteInterfaceToken();
            ParcelUtil.writeStrongInterface(data, callback);
            data.writeStringArray(scopes);
            // Code 7, not getServiceList's 5; both must match the service's numbering.
            transactOneway(7, data);
        }
    }
}
