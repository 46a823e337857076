package app.auth.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

/**
 * Client of the cast device controller service. The device, flags, extras and session id the
 * builders pass are not kept, as nothing here reads them.
 * {@link CastMediaClient} is the same client, built with a Cast.Listener.
 */
public class CastClient extends GmsClient<CastService> {
    /** The Play services id of the cast service. */
    private static final int SERVICE_ID = 10;

    /**
     * CastMediaClient calls this constructor with a null session id and its listener dropped.
     */
    public CastClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice castDevice, long castFlags, Bundle extras, String sessionId, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, SERVICE_ID, clientSettings, callbacks, listener);
    }

    @Override
    protected CastService createServiceInterface(IBinder iBinder) {
        // Same-process object used directly, otherwise a proxy whose calls are all one-way.
        return CastService.Proxy.asInterface(iBinder);
    }

    @Override
    protected String getServiceDescriptor() {
        return CastService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        // Shared with AuthClient; the service id and descriptor tell the two clients apart.
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
