// Stand-in for OkHttp 4's DeferredSocketAdapter under its renamed name app.tls.j_2, named only by the unreached of.a_2; a compile-only shape, nothing runs it.
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public final class j_2 implements k {
    public j_2(LazySocketAdapter.SocketAdapterFactory factory) {
    }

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
