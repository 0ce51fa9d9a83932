// Stand-in for OkHttp 4's Platform (the served OkHttp 3.14.9 has none), extended only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package of;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;

public abstract class Platform {
    public static final class Companion {
        /**
         * Always false here, even on Android, where OkHttp's check gives true.
         */
        public static boolean isAndroid() {
            return false;
        }
    }

    public android.support.v4.media.a_2 buildCertificateChainCleaner(X509TrustManager trustManager) {
        return null;
    }

    public security.certs.TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        return null;
    }

    public void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    /**
     * False here, where OkHttp's base platform permits cleartext.
     */
    public boolean isCleartextTrafficPermitted(String hostname) {
        return false;
    }
}
