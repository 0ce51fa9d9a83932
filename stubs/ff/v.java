// Stand-in for OkHttp 4's MediaType (renamed ff.v, d = its type-subtype pattern, a_2.a = Companion.get), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package ff;

import java.util.regex.Pattern;

public final class v {
    public static Pattern d;

    public static final class a_2 {
        public static v a(String mediaType) {
            return null;
        }
    }
}
