// Stand-in for OkHttp 4's RealInterceptorChain (renamed kf.f, e = request, j = proceed), named only by the unreached app.core.HeaderInterceptor; a compile-only shape, nothing runs it.
package kf;

public final class f implements ff.u.a_2 {
    public ff.y_2 e;

    /**
     * Null here, where OkHttp proceeds down the chain.
     */
    public ff.c0_2 j(ff.y_2 request) {
        return null;
    }
}
