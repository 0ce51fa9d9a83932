// Stand-in for Firebase's JSON reader helper (a_3 = its ObjectDecoder, b = decode) (renamed c9.a_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package c9;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static Object b(JsonReader reader) throws IOException {
        return null;
    }

    public interface a_3 {
        Object a(JsonReader reader) throws IOException;
    }
}
