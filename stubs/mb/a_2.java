// Stand-in for Gson's TypeToken (renamed mb.a_2), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package mb;

import java.lang.reflect.Type;

public class a_2<T> {
    public static a_2<?> get(Type type) {
        return null;
    }
}
