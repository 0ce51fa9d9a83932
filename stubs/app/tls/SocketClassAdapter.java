// Stand-in for OkHttp 4's AndroidSocketAdapter (renamed app.tls.SocketClassAdapter; the served OkHttp 3.14.9 has no such class), named only by the unreached app.tls adapters; a compile-only shape, nothing runs it.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public class SocketClassAdapter implements SocketAdapter {
    public SocketClassAdapter(Class<?> sslSocketClass) {
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List<? extends Protocol> protocols) {
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    /**
     * Never matches in this stub, whereas OkHttp's AndroidSocketAdapter matches sockets of the
     * class it was built with.
     */
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return false;
    }
}
