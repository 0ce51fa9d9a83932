// Stand-in for the NTP time server the recorder syncs with, which can't be had: an SNTP responder
// on UDP 127.0.0.1 and a free port. start() puts its host and port in the system properties
// "pro.userx.NTP_HOST" and "pro.userx.NTP_PORT" (ApiUrls.NTP_HOST, NTP_PORT). Each request gets a
// server-mode reply with this machine's clock as receive and transmit time and the request's
// transmit time echoed as originate time. A test may set stratum (0 gives the kiss-o'-death reply
// the client must reject).
package recording;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import pro.userx.ApiUrls;

public final class NtpServer {
    private final DatagramSocket socket;
    public volatile int stratum = 2;
    public volatile int requests;

    private NtpServer(DatagramSocket socket) {
        this.socket = socket;
    }

    public static NtpServer start() throws IOException {
        DatagramSocket socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0));
        NtpServer ntp = new NtpServer(socket);
        Thread thread = new Thread(ntp::serve, "NtpServer");
        thread.setDaemon(true);
        thread.start();
        ntp.publish();
        return ntp;
    }

    /** Makes this server the recorder's (Robolectric may run one per sandbox, each with its own classes). */
    public void publish() {
        System.setProperty(ApiUrls.NTP_HOST, "127.0.0.1");
        System.setProperty(ApiUrls.NTP_PORT, String.valueOf(socket.getLocalPort()));
    }

    public void stop() {
        socket.close();
        System.clearProperty(ApiUrls.NTP_HOST);
        System.clearProperty(ApiUrls.NTP_PORT);
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, 48);
                socket.receive(packet);
                requests++;
                long now = System.currentTimeMillis();
                // originate time: the client's transmit time, as sent
                System.arraycopy(buffer, 40, buffer, 24, 8);
                // leap indicator 0, version 3, mode 4 (server)
                buffer[0] = 0x1C;
                // The version is always 3 here, whatever the request carries, whereas an SNTP
                // server answers in the version the request used.
                buffer[1] = (byte) stratum;
                // Bytes 2 to 23 (poll, precision, root delay, root dispersion, reference ID and
                // reference timestamp) are left zero here, where a real NTP server fills them in.
                for (int i = 2; i < 24; i++) {
                    buffer[i] = 0;
                }
                writeTime(buffer, 32, now);
                writeTime(buffer, 40, now);
                socket.send(new DatagramPacket(buffer, 48, packet.getSocketAddress()));
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    private static void writeTime(byte[] buffer, int offset, long millis) {
        long seconds = millis / 1000L + 2208988800L;
        long fraction = (millis % 1000L) * 4294967296L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }
}
