/*
 * Recognises SSL sockets by class-name prefix and, for those, builds a SocketClassAdapter around
 * the socket's OpenSSLSocketImpl ancestor; LazySocketAdapter calls matchesSocket before
 * createAdapter.
 */
package app.tls;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import qe.g;

import javax.net.ssl.SSLSocket;

public final class ConscryptSocketAdapterFactory implements LazySocketAdapter.SocketAdapterFactory {
    public final String packageName;

    public ConscryptSocketAdapterFactory() {
        packageName = "com.google.android.gms.org.conscrypt";
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // Case-sensitive prefix test against the string g.k builds from "." and packageName.
        return StringsKt.startsWith(sslSocket.getClass().getName(), g.k(".", packageName), false);
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket sslSocket) {
        Class cls = sslSocket.getClass();
        Class superclass = cls;
        // Walk up the hierarchy until the OpenSSLSocketImpl class is found.
        while (!Intrinsics.areEqual(superclass.getSimpleName(), "OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                // Climbing past the root class without finding the name ends in an AssertionError
                // naming the socket class.
                throw new AssertionError(g.k(cls, "No OpenSSLSocketImpl superclass of socket of type "));
            }
        }
        return new SocketClassAdapter(superclass);
    }
}
