package of;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import okhttp3.Protocol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import app.tls.i_2;
import app.tls.j_2;
import app.tls.k;

/**
 * Platform TLS support that hands socket work to the first entry of c that accepts the socket.
 */
public final class a_2 extends h_2 {

    /**
     * True only when h_2.a_2.c() holds and the device runs API 29 or later.
     */
    public static final boolean d;

    static {
        boolean isAndroidApi29OrHigher = false;
        if (h_2.a_2.c()) {
            if (Build.VERSION.SDK_INT >= 29) {
                isAndroidApi29OrHigher = true;
            }
        }
        d = isAndroidApi29OrHigher;
    }

    public final ArrayList c;

    public a_2() {
        k api29SocketAdapter;

        // The API 29 entry is built only on API 29 and up; on other devices it stays null.
        if (h_2.a_2.c()) {
            if (Build.VERSION.SDK_INT >= 29) {
                api29SocketAdapter = new pf.a_2();
            } else {
                api29SocketAdapter = null;
            }
        } else {
            api29SocketAdapter = null;
        }

        // null entries are dropped, unsupported adapters are filtered out below
        ArrayList trustedAdapters = ee.f.u(new k[]{api29SocketAdapter, new j_2(pf.f.f),
                new j_2(i_2.a), new j_2(pf.g.a)});
        // Filtering keeps list order, so earlier entries take precedence in d and f.
        ArrayList arrayList = new ArrayList();
        for (Object obj : trustedAdapters) {
            if (((k) obj).b()) {
                arrayList.add(obj);
            }
        }
        this.c = arrayList;
    }

    @Override
    public final android.support.v4.media.a_2 b(X509TrustManager x509TrustManager) {
        android.support.v4.media.a_2 certificateCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        // The extensions constructor rejects an unsupported trust manager with
        // IllegalArgumentException. That case falls back to rf.a_2 below.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        if (x509TrustManagerExtensions != null) {
            certificateCleaner = new pf.b_2(x509TrustManager, x509TrustManagerExtensions);
        }
        return certificateCleaner == null ? new rf.a_2(c(x509TrustManager)) : certificateCleaner;
    }

    @Override
    public final void d(SSLSocket socket, String advertisedProtocols, List<? extends Protocol> protocols) {

        qe.g.f(protocols, "protocols");
        Iterator iterator = this.c.iterator();
        Object next;
        // Picks the first entry of c whose a(socket) is true. When none matches, the socket is
        // left unconfigured.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((k) next).a(socket)) {
                break;
            }
        }
        k socketAdapter = (k) next;
        if (socketAdapter != null) {
            socketAdapter.d(socket, advertisedProtocols, protocols);
        }
    }

    @Override
    public final String f(SSLSocket socket) {
        Iterator iterator = this.c.iterator();
        Object next;
        // Same first-match search as in d. It returns null when no entry accepts the socket.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((k) next).a(socket)) {
                break;
            }
        }
        k socketAdapter = (k) next;
        return socketAdapter != null ? socketAdapter.c(socket) : null;
    }

    @Override
    public final boolean h(String hostname) {
        qe.g.f(hostname, "hostname");
        // The answer comes from the platform network security policy for this hostname.
        NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
        return instance.isCleartextTrafficPermitted(hostname);
    }
}
