// Stand-in for OkHttp 4's Platform (renamed of.h_2; a_2.c = Companion.isAndroid, b buildCertificateChainCleaner, c buildTrustRootIndex, d configureTlsExtensions, f getSelectedProtocol, h isCleartextTrafficPermitted), extended only by the unreached of.a_2; a compile-only shape, nothing runs it.
package of;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public abstract class h_2 {
    public static final class a_2 {
        public static boolean c() {
            return false;
        }
    }

    public android.support.v4.media.a_2 b(X509TrustManager trustManager) {
        return null;
    }

    public security.certs.d_2 c(X509TrustManager trustManager) {
        return null;
    }

    public void d(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
    }

    public String f(SSLSocket socket) {
        return null;
    }

    public boolean h(String hostname) {
        return false;
    }
}
