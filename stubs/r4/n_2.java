// Stand-in for datatransport's LogResponse (a = fromJson, a_5 = next request wait) (renamed r4.n_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package r4;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    public long a_5;

    public static n_2 a(Reader reader) throws IOException {
        return new n_2();
    }
}
