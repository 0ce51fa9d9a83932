// Stand-in for OkHttp 4's platform SocketAdapter under its renamed name app.tls.k (b isSupported, a matchesSocket, d configureTls, c getSelectedProtocol), named only by the unreached of.a_2; a compile-only shape, nothing runs it.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface k {
    boolean b();

    boolean a(SSLSocket socket);

    void d(SSLSocket socket, String hostname, List<? extends Protocol> protocols);

    String c(SSLSocket socket);
}
