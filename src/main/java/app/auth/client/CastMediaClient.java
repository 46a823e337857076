package app.auth.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Client of the cast device controller service for one device, reporting to a Cast.Listener.
 */
public final class CastMediaClient extends CastClient {
    private final Cast.Listener castListener;

    public CastMediaClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice castDevice, long castFlags, Cast.Listener castListener, Bundle extras, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        super(context, looper, clientSettings, castDevice, castFlags, extras, null, callbacks, listener);
        this.castListener = castListener;
    }
}
