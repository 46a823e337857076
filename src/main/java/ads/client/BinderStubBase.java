package ads.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base for local binder stubs: checks the interface token and hands each call to
 * dispatchTransaction.
 */
public class BinderStubBase extends Binder implements IInterface {
    protected BinderStubBase(String descriptor) {
        // Registered under the descriptor so queryLocalInterface in this process returns this
        // object instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Handles one call; returns false for a code it does not know.
     */
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user code are the binder's own (ping, dump, interface queries).
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes must carry the matching interface token, as BinderProxyBase writes it; a
            // mismatch throws.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // A system code the Binder base left unhandled also reaches here.
        return dispatchTransaction(code, data, reply, flags);
    }
}
