/*
 * Returns an id that stays the same across calls until the app's preferences are cleared.
 */
package deviceid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The recorder's own device id: a random UUID made on first use and kept in the "userx" prefs.
 */
public final class DeviceIdProvider {
    /**
     * The method is synchronized on the class, so two first calls cannot each generate and store a
     * different id.
     */
    public static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("userx", 0);
        String deviceId = prefs.getString("DEVICE_ID", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned.
            prefs.edit().putString("DEVICE_ID", deviceId).commit();
        }
        return deviceId;
    }
}
