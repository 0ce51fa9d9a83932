// Stand-in for OkHttp 4's Android10SocketAdapter (renamed pf.a_2), built only by the unreached of.a_2; a compile-only shape, nothing runs it.
package pf;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class a_2 implements app.tls.k {
    @Override
    public boolean b() {
        return false;
    }

    @Override
    public boolean a(SSLSocket socket) {
        return false;
    }

    @Override
    public void d(SSLSocket socket, String hostname, List<? extends Protocol> protocols) {
    }

    @Override
    public String c(SSLSocket socket) {
        return null;
    }
}
