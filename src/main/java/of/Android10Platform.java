/*
 * Supplies okhttp's platform hooks on Android. TLS extension set-up and protocol lookup go to a
 * matching socket adapter, the certificate chain cleaner prefers the platform trust-manager
 * extensions, and cleartext checks defer to the network security policy. The adapter list is built
 * once in the constructor, ordered and filtered, and then only read by configureTlsExtensions and
 * getSelectedProtocol.
 */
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

import app.tls.ConscryptSocketAdapter;
import app.tls.LazySocketAdapter;
import app.tls.SocketAdapter;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Platform TLS support that hands socket work to the first entry of socketAdapters that accepts the socket.
 */
public final class Android10Platform extends Platform {

    /**
     * True only when Platform.Companion.isAndroid() holds and the device runs API 29 or later.
     */
    public static final boolean isSupported;

    static {
        boolean isAndroidApi29OrHigher = false;
        if (Platform.Companion.isAndroid()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isAndroidApi29OrHigher = true;
            }
        }
        // Q is API 29; the value never changes after the class has loaded.
        isSupported = isAndroidApi29OrHigher;
    }

    /**
     * Fixed once the constructor returns and may be empty; when it is empty, both socket lookups
     * find no adapter and configureTlsExtensions does nothing.
     */
    public final ArrayList socketAdapters;

    public Android10Platform() {
        SocketAdapter api29SocketAdapter;

        // The API 29 entry is built only on API 29 and up; on other devices it stays null.
        if (Platform.Companion.isAndroid()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                api29SocketAdapter = new pf.a_2();
            } else {
                api29SocketAdapter = null;
            }
        } else {
            api29SocketAdapter = null;
        }

        // null entries are dropped, unsupported adapters are filtered out below
        List trustedAdapters = ArraysKt.filterNotNull(new SocketAdapter[]{api29SocketAdapter, new LazySocketAdapter(pf.f.f),
                new LazySocketAdapter(ConscryptSocketAdapter.factory), new LazySocketAdapter(pf.g.a)});
        // Filtering keeps list order, so earlier entries take precedence in configureTlsExtensions and getSelectedProtocol.
        ArrayList arrayList = new ArrayList();
        // Example: with four candidates of which only the second and fourth report isSupported,
        // socketAdapters holds those two, with the second first.
        for (Object obj : trustedAdapters) {
            if (((SocketAdapter) obj).isSupported()) {
                arrayList.add(obj);
            }
        }
        this.socketAdapters = arrayList;
    }

    @Override
    public final android.support.v4.media.a_2 buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        android.support.v4.media.a_2 certificateCleaner = null;
        X509TrustManagerExtensions x509TrustManagerExtensions;
        // The extensions constructor rejects an unsupported trust manager with
        // IllegalArgumentException. That case falls back to rf.a_2 below.
        try {
            x509TrustManagerExtensions = new X509TrustManagerExtensions(x509TrustManager);
        } catch (IllegalArgumentException unused) {
            x509TrustManagerExtensions = null;
        }
        // certificateCleaner is set only when the extensions object was built, so the fallback on
        // the next line runs exactly when the constructor threw.
        if (x509TrustManagerExtensions != null) {
            certificateCleaner = new pf.b_2(x509TrustManager, x509TrustManagerExtensions);
        }
        // buildTrustRootIndex is called only on that fallback path.
        return certificateCleaner == null ? new rf.a_2(buildTrustRootIndex(x509TrustManager)) : certificateCleaner;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {

        // Only protocols is null-checked; a null list throws here before any adapter is consulted.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Iterator iterator = this.socketAdapters.iterator();
        Object next;
        // Picks the first entry of socketAdapters whose matchesSocket(socket) is true. When none matches, the socket is
        // left unconfigured.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((SocketAdapter) next).matchesSocket(socket)) {
                break;
            }
        }
        // A full pass with no match leaves next null, so this null check is what skips
        // configuration.
        SocketAdapter socketAdapter = (SocketAdapter) next;
        if (socketAdapter != null) {
            socketAdapter.configureTls(socket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        Iterator iterator = this.socketAdapters.iterator();
        Object next;
        // Same first-match search as in configureTlsExtensions. It returns null when no entry accepts the socket.
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((SocketAdapter) next).matchesSocket(socket)) {
                break;
            }
        }
        SocketAdapter socketAdapter = (SocketAdapter) next;
        // Both methods scan the same list with the same test, so a socket is read by the adapter
        // that configured it, as long as matchesSocket answers the same both times.
        return socketAdapter != null ? socketAdapter.getSelectedProtocol(socket) : null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted(String hostname) {
        // A null hostname throws before the policy is consulted.
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // The answer comes from the platform network security policy for this hostname.
        NetworkSecurityPolicy instance = NetworkSecurityPolicy.getInstance();
        return instance.isCleartextTrafficPermitted(hostname);
    }
}
