package app.auth.client;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the API client for this auth API. It takes no options, so every connection gets the same
 * AbstractCallback setup.
 */
final class ClientFactory extends Api.AbstractClientBuilder<AbstractCallback, Api.ApiOptions.NoOptions> {

    @Override
    public final AbstractCallback buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Api.ApiOptions.NoOptions options, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new AbstractCallback(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
