// Stand-in for OkHttp 4's Interceptor (renamed ff.u, a_2 = its Chain), named only by the unreached app.core.RemoteConfigClient and HeaderInterceptor; a compile-only shape, nothing runs it.
package ff;

public interface u {
    c0_2 intercept(a_2 chain);

    interface a_2 {
    }
}
