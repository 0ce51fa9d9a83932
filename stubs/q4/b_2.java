// Stand-in for datatransport's CctTransportBackend (a = its JSON encoder, g = read timeout; a_2 = request, b_3 = response) (renamed q4.b_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package q4;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public final class b_2 {
    public DataEncoder a;
    public int g;

    public interface DataEncoder {
        void a(Object value, Writer writer) throws IOException;
    }

    public static final class a_2 {
        public URL a;
        public Object b;
        public String c;
    }

    public static final class b_3 {
        public b_3(int code, URL redirect, long nextRequestMillis) {
        }
    }
}
