package app.auth.client;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the API client for this auth API. It takes no options, so every connection gets the same
 * AuthClient setup.
 */
final class ClientFactory extends Api.AbstractClientBuilder<AuthClient, Api.ApiOptions.NoOptions> {

    @Override
    public final AuthClient buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Api.ApiOptions.NoOptions options, final GoogleApiClient.ConnectionCallbacks connectionCallbacks, final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new AuthClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
