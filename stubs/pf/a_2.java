// Stand-in for OkHttp 4's Android10SocketAdapter (renamed pf.a_2), built only by the unreached of.Android10Platform; a compile-only shape, nothing runs it.
package pf;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class a_2 implements app.tls.SocketAdapter {
    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        return false;
    }

    @Override
    public void configureTls(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }
}
