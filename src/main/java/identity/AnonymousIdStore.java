/*
 * Creates the anonymous id lazily on first access: it reads the anonymous preferences file and,
 * when no id is stored, generates a random UUID and saves it, so later launches get the same
 * value. collectDeviceInfo builds an insertion-ordered map of build and package fields to write
 * alongside that id.
 */
package identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;

import online.alrarel.common.AlraRelApplication;

/**
 * The id of this install's anonymous user (its document in the "anonymous" collection), made once
 * and kept in its own preferences file, and the device info written with it.
 */
public final class AnonymousIdStore {
    /**
     * The lazy block reads AlraRelApplication.instance, so it must not run before the
     * Application's onCreate has set it.
     */
    public static final Lazy<String> anonymousId = LazyKt.lazy(() -> {
        SharedPreferences preferences = AlraRelApplication.instance.getSharedPreferences("anonymous", 0);
        String id = preferences.getString("anonymousId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("anonymousId", id).apply();
        }
        return id;
    });

    public static LinkedHashMap<String, Object> collectDeviceInfo(Context context) {
        LinkedHashMap<String, Object> info = new LinkedHashMap<>();
        info.put("manufacturer", Build.MANUFACTURER);
        info.put("model", Build.MODEL);
        info.put("osVersion", Build.VERSION.RELEASE);
        info.put("sdk", Build.VERSION.SDK_INT);
        info.put("packageName", context.getPackageName());
        return info;
    }
}
