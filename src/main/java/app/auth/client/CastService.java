/*
 * Declares four cast device controller calls and a Proxy that sends each one as a one-way
 * transaction. Each request carries the interface token, and setCallbacks also carries a listener
 * binder. Because the calls are one-way, none of them waits for or reads a reply.
 */
package app.auth.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ads.client.BinderProxyBase;
import ads.client.ParcelUtil;

/**
 * Binder interface of the cast device controller (ICastDeviceController); every call is one-way.
 */
public interface CastService extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceController";

    void disconnect() throws RemoteException;

    void mute() throws RemoteException;

    /**
     * Registers the listener the device controller reports to.
     */
    void setCallbacks(IInterface callbacks) throws RemoteException;

    void stopSession() throws RemoteException;

    /**
     * Client side of the device controller binder, with its transaction codes.
     */
    final class Proxy extends BinderProxyBase implements CastService {
        Proxy(IBinder iBinder) {
            super(iBinder, DESCRIPTOR);
        }

        /**
         * The binder must be non-null, because queryLocalInterface is called on it directly. The
         * local object is returned if this process hosts the descriptor; otherwise a new Proxy is
         * returned.
         */
        static CastService asInterface(IBinder iBinder) {
            IInterface local = iBinder.queryLocalInterface(DESCRIPTOR);
            return local instanceof CastService ? (CastService) local : new Proxy(iBinder);
        }

        @Override
        public void disconnect() throws RemoteException {
            // The transaction codes are fixed by the remote interface: 1 is disconnect, 17
            // stopSession, 18 setCallbacks and 19 mute. Changing a code sends a different remote
            // call.
            transactOneway(1, obtainAndWriteInterfaceToken());
        }

        @Override
        public void stopSession() throws RemoteException {
            transactOneway(17, obtainAndWriteInterfaceToken());
        }

        @Override
        public void setCallbacks(IInterface callbacks) throws RemoteException {
            Parcel data = obtainAndWriteInterfaceToken();
            // A null callbacks value writes a null binder.
            ParcelUtil.writeStrongInterface(data, callbacks);
            transactOneway(18, data);
        }

        @Override
        public void mute() throws RemoteException {
            transactOneway(19, obtainAndWriteInterfaceToken());
        }
    }
}
