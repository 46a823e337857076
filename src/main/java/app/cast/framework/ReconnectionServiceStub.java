/*
 * Base for local ReconnectionService binder implementations. asInterface converts a raw binder
 * into a ReconnectionService.
 */
package app.cast.framework;

import android.os.IBinder;
import android.os.IInterface;

import ads.client.BinderStubBase;

public abstract class ReconnectionServiceStub extends BinderStubBase implements ReconnectionService {
    public static ReconnectionService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.framework.IReconnectionService");
        // A null binder yields null. A same-process implementation is returned as is, and any
        // other binder is wrapped in ReconnectionServiceProxy.
        if (queryLocalInterface instanceof ReconnectionService) {
            return (ReconnectionService) queryLocalInterface;
        }
        return new ReconnectionServiceProxy(iBinder);
    }

    protected ReconnectionServiceStub() {
        super("com.google.android.gms.cast.framework.IReconnectionService");
    }
}
