/*
 * Static readers of device and app facts used in the recorder's device info and screen events:
 * version code, display size and orientation, tablet class, model name and device id. Each call
 * queries the system again, and nothing is cached.
 */
package app.capture;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.core.content.pm.PackageInfoCompat;

import deviceid.DeviceIdProvider;

public final class DeviceInfo {
    public static long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry reports version code 0 instead of throwing.
            return 0L;
        }
    }

    public static DisplaySize readDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // density is rounded to an int, so 2.75 becomes 3 and 1.5 becomes 2. The width and height
        // follow the current orientation.
        return new DisplaySize(metrics.widthPixels, metrics.heightPixels, landscape, metrics.densityDpi, Math.round(metrics.density));
    }

    public static boolean isTablet() {
        // A smallest width of 600 dp or more counts as a tablet, so a 411 dp phone does not
        // qualify and a 600 dp device does.
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static String getDeviceName() {
        // Avoids repeating the maker when the model already begins with it. Maker "M" with model
        // "Z5" gives "M Z5", while model "M Z5" stays as it is. The check is case-sensitive.
        return Build.MODEL.startsWith(Build.MANUFACTURER) ? Build.MODEL : Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceId() {
        return DeviceIdProvider.getDeviceId(SessionRecorder.getApplication());
    }

    /**
     * What an image event records about the screen: whether it is in landscape.
     */
    public static boolean isLandscape(Application application) {
        return application.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
