package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import app.auth.client.CastMediaClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Builder for {@link CastMediaClient}.
 */
final class CastClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // The options object must be present; a null fails the precondition with the message
        // below.
        Cast.CastOptions castOptions = (Cast.CastOptions) options;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        // Passes options fields zza, zzd, zzb, zzc in that order; the service client builder uses a
        // different set.
        return new CastMediaClient(context, looper, clientSettings, castOptions.zza, castOptions.zzd, castOptions.zzb, castOptions.zzc, callbacks, listener);
    }
}
