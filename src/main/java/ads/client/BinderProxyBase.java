package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for client-side binder proxies: writes the interface token and sends transactions to the
 * remote binder.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * Returns a new parcel that already holds the interface token.
     */
    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        // A receiving BinderStubBase enforces this token for user codes; a mismatch throws there.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends the call and returns the reply after its exception header; the caller recycles the
     * reply. The data parcel is recycled here.
     */
    protected final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply header, so remote
            // failures surface here.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The caller never receives the reply on this path, so it is recycled before
            // rethrowing.
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path; callers must not touch it after the call.
            data.recycle();
        }
    }

    /**
     * Sends the call and reads only the exception header; both parcels are recycled here.
     */
    protected final void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Sends a one-way call: it returns without waiting for the remote side. The data parcel is
     * recycled here.
     */
    protected final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            // No reply parcel: a one-way call returns no result and reports no remote exception.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
