// Stand-in for OkHttp 4's AndroidCertificateChainCleaner (renamed pf.b_2), built only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package pf;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

public final class b_2 extends android.support.v4.media.a_2 {
    public b_2(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
    }
}
