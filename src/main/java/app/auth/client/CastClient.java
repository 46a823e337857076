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
 * Client of the cast device controller service for one device and one session id.
 * {@link CastMediaClient} is the same client reporting to a Cast.Listener.
 */
public class CastClient extends GmsClient<CastService> {
    /** The Play services id of the cast service. */
    private static final int SERVICE_ID = 10;
    private final CastDevice castDevice;
    private final long castFlags;
    private final Bundle extras;
    private final String sessionId;

    public CastClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice castDevice, long castFlags, Bundle extras, String sessionId, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, SERVICE_ID, clientSettings, callbacks, listener);
        this.castDevice = castDevice;
        this.castFlags = castFlags;
        this.extras = extras;
        this.sessionId = sessionId;
    }

    @Override
    protected CastService createServiceInterface(IBinder iBinder) {
        return CastService.Proxy.asInterface(iBinder);
    }

    @Override
    protected String getServiceDescriptor() {
        return CastService.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }
}
