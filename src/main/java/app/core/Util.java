/*
 * Static helpers that build strings, fill maps, and turn small integer codes into names or other
 * codes; each method is stateless.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public final class Util {
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String appendLong(StringBuilder builder, long number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    /**
     * Boxes each int into the map under its key; if two keys are equal, the later value replaces
     * the earlier one.
     */
    public static void putFourEntries(int val1, HashMap map, String key1, int val2, String key2, int val3, String key3, int val4, String key4) {
        map.put(key1, val1);
        map.put(key2, val2);
        map.put(key3, val3);
        map.put(key4, val4);
    }

    /**
     * Maps 1→1, 2→0, 3→3 and 4→2; any other input throws a NullPointerException.
     */
    public static int mapOrdinal(int ordinal) {
        if (ordinal == 1) return 1;
        if (ordinal == 2) return 0;
        if (ordinal == 3) return 3;
        if (ordinal == 4) return 2;
        throw null;
    }

    /**
     * Adds a to the string's hash, then multiplies by b, with int overflow wrapping. For "a" (hash
     * 97), a=1 and b=31, the result is 98×31 = 3038.
     */
    public static int combineHash(String str, int a, int b) {
        return (str.hashCode() + a) * b;
    }

    public static String describeLimitType(int type) {
        if (type == 1) return "LIMIT_TO_FIRST";
        // Only 1 and 2 are valid; any other value throws a NullPointerException.
        if (type != 2) throw null;
        return "LIMIT_TO_LAST";
    }

    /**
     * Codes 1–5 map to names; any other code returns the text "null", not a null reference.
     */
    public static String describeRegistrationStatus(int status) {
        String result;
        if (status == 1) {
            result = "ATTEMPT_MIGRATION";
        } else if (status == 2) {
            result = "NOT_GENERATED";
        } else if (status == 3) {
            result = "UNREGISTERED";
        } else if (status == 4) {
            result = "REGISTERED";
        } else if (status == 5) {
            result = "REGISTER_ERROR";
        } else {
            result = "null";
        }
        return result;
    }

    /**
     * Codes 1 and 2 map to names; any other value returns the text "null".
     */
    public static String describeTransport(int transport) {
        String result;
        if (transport == 1) {
            result = "TLS";
        } else if (transport == 2) {
            result = "PLAINTEXT";
        } else {
            result = "null";
        }
        return result;
    }

    public static int parseErrorCorrectionLevel(String name) {
        if (name == null) throw new NullPointerException("Name is null");
        if (name.equals("")) return 1;
        if (name.equals("")) return 2;
        if (name.equals("")) return 3;
        if (!name.equals("")) throw new IllegalArgumentException("No enum constant com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.".concat(name));
        return 4;
    }

}
