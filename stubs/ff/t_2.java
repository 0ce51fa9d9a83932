// Stand-in for OkHttp 4's HttpUrl (renamed ff.t_2; a_2 = its Builder: h scheme, e host, a addQueryParameter, g push, b build), named only by the unreached app.core.RemoteConfigClient and HeaderInterceptor; a compile-only shape, nothing runs it.
package ff;

public final class t_2 {
    public static final class a_2 {
        public void h(String scheme) {
        }

        public void e(String host) {
        }

        public void a(String name, String value) {
        }

        public void g(String input, int pos, int limit, boolean addTrailingSlash, boolean alreadyEncoded) {
        }

        /**
         * Setters are ignored and this gives null, where OkHttp builds the URL.
         */
        public t_2 b() {
            return null;
        }
    }
}
