package app.auth.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * The cast device controller client that the Cast API builds with a Cast.Listener and no session
 * id; like CastClient it keeps none of them.
 */
public final class CastMediaClient extends CastClient {
    public CastMediaClient(Context context, Looper looper, ClientSettings clientSettings, CastDevice castDevice, long castFlags, Cast.Listener castListener, Bundle extras, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The listener goes nowhere and sessionId is null, so this acts like a CastClient built
        // with the same other arguments.
        super(context, looper, clientSettings, castDevice, castFlags, extras, null, callbacks, listener);
    }
}
