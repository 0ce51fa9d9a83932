/*
 * Resolves the recorder's settings and paths. init stores the application context and its
 * meta-data once. setting looks a name up first in the system properties and then in that
 * meta-data, and the server getters are thin wrappers over it. getRootDirectory and getDensity
 * read the stored context, so init must run before them. The remaining getters return fixed flags
 * for this build.
 */
package pro.userx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Where the recorder keeps its files and which servers it talks to. The server addresses are
 * settings: a Java system property of the name below, otherwise the application meta-data entry
 * of that name. There is no built-in address.
 */
public final class ApiUrls {
    public static final String API_URL = "pro.userx.API_URL";
    public static final String NTP_HOST = "pro.userx.NTP_HOST";
    public static final String NTP_PORT = "pro.userx.NTP_PORT";

    public static Context context;
    public static Bundle metaData;

    public static void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        // The application context lives as long as the process, so the static field holds no
        // activity; ctx is used only when there is no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        try {
            // metaData is null when the manifest declares none, and setting then reads system
            // properties alone.
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            metaData = null;
        }
    }

    public static String setting(String name) {
        // A system property takes precedence over a meta-data entry of the same name.
        String value = System.getProperty(name);
        if (value == null && metaData != null && metaData.get(name) != null) {
            // Meta-data numbers come back as Integer, so String.valueOf turns a port entry of 123
            // into "123".
            value = String.valueOf(metaData.get(name));
        }
        return value;
    }

    /**
     * The API base, ending in "/"; callers append "api/...". One server serves every key.
     */
    public static String getBaseUrl(String apiKey) {
        String url = setting(API_URL);
        if (url == null) {
            return "";
        }
        // Example: a setting without a trailing slash gets one added, so callers can always append
        // "api/getConfigs".
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getNtpServer() {
        return setting(NTP_HOST);
    }

    public static int getNtpPort() {
        String port = setting(NTP_PORT);
        // Defaults to 123 when unset; a setting that is not a number throws NumberFormatException.
        return port == null ? 123 : Integer.parseInt(port);
    }

    public static String getRootDirectory() {
        // Throws NullPointerException if init has not stored a context.
        return context.getFilesDir() + "/userx";
    }

    public static float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Recording and video bans stored for one app version are lifted when the app is updated.
     */
    public static boolean shouldResetOnUpdate() {
        return true;
    }

    /**
     * This build ships no default configs; the server's answer sets them.
     */
    public static boolean hasDefaultConfigs() {
        return false;
    }

    public static boolean getDefaultAllowSaveVideo() {
        return true;
    }

    public static boolean getDefaultManualVideoRecordEnabled() {
        return false;
    }

    public static boolean isManualVideoRecordForced() {
        return false;
    }

    public static boolean isManualVideoRecordDefault() {
        return false;
    }
}
