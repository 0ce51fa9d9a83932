/*
 * Adds one header to each outgoing request. It copies the current request into a builder, keeps
 * the same URL, and sets the header to a value read from a system property at construction. The
 * rebuilt request is then passed on to the rest of the chain.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderInterceptor implements ff.u {
    public final String headerValue = System.getProperty(new String(new byte[]{}));

    @Override
    public final ff.c0_2 intercept(ff.u.a_2 chain) {
        kf.f realChain = (kf.f) chain;
        ff.y_2 original = realChain.e;
        ff.t_2 url = original.a_5;
        original.getClass();
        ff.y_2.a_2 requestBuilder = new ff.y_2.a_2(original);
        Intrinsics.checkNotNullParameter(url, "url");
        requestBuilder.a_5 = url;
        String headerName = new String(new byte[]{});
        requestBuilder.b(headerName, headerValue);
        ff.y_2 modifiedRequest = requestBuilder.a();
        return realChain.j(modifiedRequest);
    }
}
