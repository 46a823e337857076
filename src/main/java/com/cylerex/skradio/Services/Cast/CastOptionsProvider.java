/*
 * Supplies Cast framework options that name a fixed receiver application id, and adds no further
 * session providers. The Cast framework calls both methods when it builds its context.
 */
package com.cylerex.skradio.Services.Cast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context appContext) {
        final String receiverApplicationId = "CC1AD845";
        return new CastOptions.Builder()
                .setReceiverApplicationId(receiverApplicationId)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // No extra session providers are supplied here.
        return null;
    }
}
