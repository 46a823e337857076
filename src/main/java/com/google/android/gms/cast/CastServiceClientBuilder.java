package com.google.android.gms.cast;

import android.content.Context;
import android.os.Looper;

import app.auth.client.CastClient;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Builder for {@link CastClient}.
 */
final class CastServiceClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Options are required; a null fails here before any client is built.
        Cast.CastOptions castOptions = (Cast.CastOptions) options;
        Preconditions.checkNotNull(castOptions, "Setting the API options is required.");
        // Passes options fields zza, zzd, zzc, zze; it differs from the media client builder, which
        // uses zzb instead of zze.
        return new CastClient(context, looper, clientSettings, castOptions.zza, castOptions.zzd, castOptions.zzc, castOptions.zze, callbacks, listener);
    }
}
