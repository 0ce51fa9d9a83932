// Stand-in for OkHttp 4's OkHttpClient as the renamed code uses it (package ff = the renamed okhttp3; its fields and a = newCall are short names the served OkHttp 3.14.9 lacks), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package ff;

import java.util.List;

public final class OkHttpClient {
    public Object a, e, f, g_3, j, k, l_2, m, n, o_2, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D;
    public ConnectionPool b;
    public List c, d;

    public OkHttpClient() {
    }

    /**
     * Ignores the builder, unlike OkHttp, which takes its settings.
     */
    public OkHttpClient(a_2 builder) {
    }

    /**
     * Null here, where OkHttp returns a new call.
     */
    public Call a(y_2 request) {
        return null;
    }

    public interface Call {
        c0_2 e();
    }

    public static final class ConnectionPool {
        public Object b;
    }

    public static final class a_2 {
        public Object a, e, f, g_3, j, k, l_2, m, n, o_2, p, q, r, s, t, u, v, w, x, y, z, A, B, C, D;
        public ConnectionPool b;
        public List c, d;
        public boolean h, i;
    }
}
