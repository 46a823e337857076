package util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The installation id sent with the listening times: a random id made on first use and kept.
 */
public final class DeviceInfo {
    private static final String PREFS_NAME = "device_info";
    private static final String KEY_INSTALLATION_ID = "id_installation";

    private DeviceInfo() {
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different id. apply
     * updates the in-memory prefs at once, so the next call reads the saved id.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_INSTALLATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_INSTALLATION_ID, id).apply();
        }
        return id;
    }
}
