package ads.client;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences file holding ad flags.
 */
public final class AdFlagsUtil {
    public static final SharedPreferences getAdFlagsPreferences(Context context) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences("google_ads_flags", 0);
    }
}
