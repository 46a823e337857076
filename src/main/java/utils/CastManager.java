package utils;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;

/**
 * Gives the app's cast context where Google Play services can provide one.
 */
public final class CastManager {
    private CastManager() {
    }

    /**
     * Returns the shared cast context, or null on a device where Play services are missing,
     * out of date or cannot load the cast framework.
     */
    public static CastContext getCastContext(Context context) {
        try {
            return CastContext.getSharedInstance(context);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
