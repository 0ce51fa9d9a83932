/*
 * Every overload ends in logEvent(Context, String, Map). The varargs form pairs its arguments into
 * a map. The map form converts values into a Bundle for Firebase, while AppMetrica receives the
 * map itself. The named helpers differ only in signature and add nothing of their own.
 */
package events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one event logger (also reached as app.core.Analytics): every event goes to Firebase
 * Analytics and AppMetrica, and to logcat under "TR@CK_Events".
 */
public class EventLogger {

    /**
     * A null params map fails at the copy with NullPointerException; otherwise the caller's
     * iteration order is kept.
     */
    public static void logEvent(Context context, String name, Map<String, ?> params) {
        // A copy, so params put into the caller's map afterwards don't change what was sent.
        Map<String, Object> attributes = new LinkedHashMap<>(params);
        // Firebase takes a Bundle, so each value gets a type. For example, 64 is stored as the
        // long 64, 1.5f as the double 1.5, and true as the string "true".
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Integer || value instanceof Long) {
                bundle.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof Number) {
                bundle.putDouble(entry.getKey(), ((Number) value).doubleValue());
            } else {
                // A null value is kept under its key as a null string rather than dropped.
                bundle.putString(entry.getKey(), value == null ? null : value.toString());
            }
        }
        // Logcat shows the name alone when there are no params, otherwise the name and the map,
        // for example ShowDialog {name=No_Ads_Dialog}.
        Log.d("TR@CK_Events", attributes.isEmpty() ? name : name + " " + attributes);
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
        // AppMetrica gets the copied map with the original value types, not the converted ones in
        // the Bundle.
        YandexMetrica.reportEvent(name, attributes);
    }

    /** Params come as key, value pairs: (ctx, "ShowDialog", "name", "No_Ads_Dialog"). */
    public static void logEvent(Context context, String name, Object... keyValues) {
        Map<String, Object> params = new LinkedHashMap<>();
        // Stepping by two stops before an unpaired last argument, so an odd count drops it: ("a",
        // 1, "b") gives {a=1}.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Keys are cast to String, so a key of another type throws ClassCastException; a
            // repeated key keeps its first position but takes its last value.
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        logEvent(context, name, params);
    }

    public static void log(Context context, String name) {
        // With no key-value pairs, the event is sent with an empty parameter map.
        logEvent(context, name);
    }

    public static void logEventWithParam(Context context, String name, String key, Object value) {
        logEvent(context, name, key, value);
    }

    public static void logEventParam(Context context, String name, String key, Object value) {
        logEvent(context, name, key, value);
    }

    public static void logEventWithValue(Context context, String name, String key, String value) {
        logEvent(context, name, key, value);
    }

    public static void logEventWithInt(Context context, String name, String key, int value) {
        logEvent(context, name, key, value);
    }

    public static void logClick(Context context, String name, String key, String value) {
        logEvent(context, name, key, value);
    }

    public static void logTwoParamEvent(Context context, String name, String key1, Object value1, String key2, Object value2) {
        logEvent(context, name, key1, value1, key2, value2);
    }

    public static void logEventWithStrings(Context context, String name, String key1, String value1, String key2, String value2) {
        logEvent(context, name, key1, value1, key2, value2);
    }

    public static void logEventWithTwoParams(Context context, String name, String key1, String value1, String key2, String value2) {
        logEvent(context, name, key1, value1, key2, value2);
    }

    public static void logShow(Context context, String name, String key1, String value1, String key2, String value2) {
        logEvent(context, name, key1, value1, key2, value2);
    }

    public static void logThreeParamEvent(Context context, String name, String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        logEvent(context, name, key1, value1, key2, value2, key3, value3);
    }

    /**
     * The three map forms only pass their arguments on to logEvent, so any of them may be used.
     */
    public static void logEventWithMap(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void logEventWithParams(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }

    public static void logEventMap(Context context, String name, Map<String, ?> params) {
        logEvent(context, name, params);
    }
}
