package app.cast.framework;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.cast.a_2;

import n6.ObjectWrapper;

/**
 * Proxy for IDiscoveryManager.
 */
public final class DiscoveryManagerProxy extends a_2 implements DiscoveryManager {
    DiscoveryManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.framework.IDiscoveryManager");
    }

    @Override
    public final ObjectWrapper getRemoteObject() {
        // Reply holds a binder that is wrapped before the parcel is recycled.
        Parcel reply = S(5, O());
        ObjectWrapper result = ObjectWrapper.ObjectWrapperStub.asInterface(reply.readStrongBinder());
        // The binder is already read, so recycling the reply is fine here.
        reply.recycle();
        return result;
    }
}
