// Stand-in for OkHttp 4's Response (renamed ff.c0_2, g_3 = body), named only by the unreached app.core.RemoteConfigClient and HeaderInterceptor; a compile-only shape, nothing runs it.
package ff;

public class c0_2 {
    public d0_2 g_3;
}
