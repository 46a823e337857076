/*
 * GmsClient subclass that tells the base class which service to bind: its id, the bind action and
 * the descriptor. It also turns the connected binder into an AuthServiceInterface. The base class
 * does the connecting, and this class only supplies these values.
 */
package app.auth.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Client that binds to the Play services cast service (ICastService) for the auth API.
 */
final class AuthClient extends GmsClient<AuthServiceInterface> {
    /** The Play services id of the cast service. */
    private static final int SERVICE_ID = 161;

    AuthClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, SERVICE_ID, clientSettings, connectionCallbacks, connectionFailedListener);
    }

    @Override
    protected AuthServiceInterface createServiceInterface(IBinder iBinder) {
        // An in-process binder with the same descriptor is used directly; any other binder gets a
        // Proxy whose requests are one-way transactions.
        IInterface local = iBinder.queryLocalInterface(AuthServiceInterface.DESCRIPTOR);
        return local instanceof AuthServiceInterface ? (AuthServiceInterface) local : new AuthServiceInterface.Proxy(iBinder);
    }

    @Override
    protected String getServiceDescriptor() {
        return AuthServiceInterface.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        // This is the same bind action as CastClient uses, paired with a different service id.
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
