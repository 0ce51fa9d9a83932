/*
 * Stores SDK settings and identifiers in the private preferences file userx. init creates the
 * single instance, and every static accessor goes through it. So init must run with a non-null
 * context before any accessor is called. Setters write synchronously with commit.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import json.JsonMap;
import pro.userx.ApiUrls;

public final class SessionPrefs {
    public static SessionPrefs instance;
    public SharedPreferences prefs;

    public SessionPrefs(Context context) {
        prefs = context.getSharedPreferences("userx", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Later calls, and calls with a null context, leave the instance unchanged.
        if (instance == null && context != null) {
            instance = new SessionPrefs(context);
        }
    }

    public static void setVideoQuality(int videoQuality) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        editor.putInt("VIDEO_QUALITY", videoQuality);
        editor.commit();
    }

    public static void setAccountInactiveTime(long value) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        editor.putLong("ACCOUNT_INACTIVE_TIME", value);
        editor.commit();
    }

    public static void setAllowSaveVideo(boolean value) {
        SharedPreferences.Editor editor = instance.prefs.edit();
        editor.putBoolean("ALLOW_SAVE_VIDEO", value);
        editor.commit();
    }

    public static String getApiKey() {
        return instance.prefs.getString("API_KEY", "");
    }

    public static boolean isManualVideoRecordEnabled() {
        // A forced setting overrides any stored value. Otherwise the stored flag is used,
        // defaulting to ApiUrls.isManualVideoRecordDefault.
        return ApiUrls.isManualVideoRecordForced() ? true : instance.prefs.getBoolean("MANUAL_VIDEO_RECORD_ENABLED", ApiUrls.isManualVideoRecordDefault());
    }

    public static String getExternalId() {
        String externalId = instance.prefs.getString("EXTERNAL_ID", "");
        // A missing or empty id is replaced by a new random UUID and saved, so later calls return
        // the same id.
        if (TextUtils.isEmpty(externalId)) {
            externalId = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = instance.prefs.edit();
            edit.putString("EXTERNAL_ID", externalId);
            edit.commit();
        }
        return externalId;
    }

    public static HashMap getThirdPartyIds() {
        try {
            String jsonString = instance.prefs.getString("THIRD_PARTY_IDS", null);
            // A missing entry and a parse failure both give a new empty map.
            if (jsonString == null) {
                return new HashMap();
            }
            return JsonMap.toMap(jsonString);
        } catch (Exception ignored) {
            return new HashMap();
        }
    }
}
