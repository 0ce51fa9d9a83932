package app.tls;

import ff.x_2;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Implementations configure TLS on a socket and report its selected protocol.
 */
public interface SocketAdapter {
    void configureTls(SSLSocket sslSocket, String hostname, List<? extends x_2> protocols);

    String getSelectedProtocol(SSLSocket sslSocket);

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
