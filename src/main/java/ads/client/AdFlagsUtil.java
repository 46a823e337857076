/*
 * Returns the app-private SharedPreferences file with the fixed name below; Android gives the same
 * instance each time it is asked for that name.
 */
package ads.client;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdFlagsUtil {
    public static final SharedPreferences getAdFlagsPreferences(Context context) {
        return context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }
}
