/*
 * Wraps the given SSLSocket class as a SocketClassAdapter, passing only sslSocketClass to the
 * superclass constructor.
 */
package app.tls;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class LegacyOpenSslSocketAdapter extends SocketClassAdapter {
    public LegacyOpenSslSocketAdapter(Class<? super SSLSocket> sslSocketClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> paramClass) {
        super(sslSocketClass);
    }
}
