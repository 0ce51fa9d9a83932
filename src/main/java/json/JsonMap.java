/*
 * Parses a JSON object string into an untyped HashMap using a fresh Gson instance.
 */
package json;

import com.google.gson.Gson;

import java.util.HashMap;

public final class JsonMap {
    public static HashMap toMap(String json) {
        return new Gson().fromJson(json, HashMap.class);
    }
}
