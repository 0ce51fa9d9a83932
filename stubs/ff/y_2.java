// Stand-in for OkHttp 4's Request (renamed ff.y_2, a_5 = url; a_2 = its Builder: b header, a build), named only by the unreached app.core.RemoteConfigClient and HeaderInterceptor and DeferredAction; a compile-only shape, nothing runs it.
package ff;

public final class y_2 {
    public t_2 a_5;

    public static final class a_2 {
        public t_2 a_5;

        public a_2() {
        }

        public a_2(y_2 request) {
        }

        public void b(String name, String value) {
        }

        /**
         * Null here, where OkHttp builds the request.
         */
        public y_2 a() {
            return null;
        }
    }
}
