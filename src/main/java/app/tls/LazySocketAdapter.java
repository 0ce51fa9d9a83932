/*
 * Defers building a real SocketAdapter until a socket the factory matches arrives, then caches it
 * in delegate and forwards getSelectedProtocol and configureTls to it. Until then those calls
 * return null or do nothing.
 */
package app.tls;

import okhttp3.Protocol;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketAdapter implements SocketAdapter {
    /**
     * Null until the first matching socket; only assigned while null, so once set it is never
     * replaced.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public interface SocketAdapterFactory {
        SocketAdapter createAdapter(SSLSocket sSLSocket);

        boolean matchesSocket(SSLSocket sSLSocket);
    }

    public LazySocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean isSupported() {
        // Always true, since support is decided per socket through matchesSocket.
        return true;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return this.factory.matchesSocket(sslSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            // Check and creation share one lock so concurrent first calls build a single delegate;
            // the delegate itself runs outside the lock.
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        return socketAdapter == null ? null : socketAdapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String str, List<? extends Protocol> list) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
                this.delegate = this.factory.createAdapter(sslSocket);
            }
            socketAdapter = this.delegate;
        }
        if (socketAdapter != null) {
            socketAdapter.configureTls(sslSocket, str, list);
        }
    }
}
