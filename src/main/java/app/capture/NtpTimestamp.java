/*
 * Holds SNTP clock state. It converts Java millisecond times to and from the NTP format of seconds
 * since 1900 plus a 32-bit fraction. writeTimestamp fills the transmit field at offset 40 of an
 * outgoing packet, and readTimestamp decodes a field from a reply.
 */
package app.capture;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class NtpTimestamp {
    public AtomicBoolean synced = new AtomicBoolean(false);
    public AtomicLong syncTime = new AtomicLong();
    public AtomicLong clockOffset = new AtomicLong();

    public final void applyResponse(long[] time) {
        // Averages the two differences and adds time[3]. Example: 1000, 1060, 1070, 1020 give
        // (60+50)/2+1020 = 1075.
        clockOffset.set(((time[1] - time[0]) + (time[2] - time[3])) / 2 + time[3]);
        syncTime.set(time[7]);
    }

    /**
     * Reads an unsigned 32-bit big-endian integer from the packet.
     */
    public static long readUnsignedInt(int pos, byte[] packet) {
        return (((long) (packet[pos] & 255)) << 24) +
                (((long) (packet[pos + 1] & 255)) << 16) +
                (((long) (packet[pos + 2] & 255)) <<  8) +
                ((long) (packet[pos + 3] & 255))
            ;
    }

    public static void writeTimestamp(byte[] packet, long timestamp) {
        long i = timestamp / 1000L;
        // 2208988800 is the number of seconds from the NTP epoch of 1900 to the Unix epoch of
        // 1970.
        long ntpTime = i + 2208988800L;
        packet[40] = (byte)((int)(ntpTime >> 24));
        packet[41] = (byte)((int)(ntpTime >> 16));
        packet[42] = (byte)((int)(ntpTime >> 8));
        packet[43] = (byte)((int)(ntpTime >> 0));
        // The leftover milliseconds are scaled to a 32-bit fraction. For example, 1500 ms gives
        // seconds 2208988801 and fraction 500*2^32/1000 = 0x80000000.
        long x = (timestamp - i * 1000L) * 4294967296L / 1000L;
        packet[44] = (byte)((int)(x >> 24));
        packet[45] = (byte)((int)(x >> 16));
        packet[46] = (byte)((int)(x >> 8));
        // Only the top three fraction bytes carry the time; the last byte is random.
        packet[47] = (byte)((int)(Math.random() * 255.0D));
    }

    /**
     * Returns time value in milliseconds.
     */
    public static long readTimestamp(int pos, byte[] packet) {
        long seconds = readUnsignedInt(pos, packet);
        long fraction = readUnsignedInt(pos + 4, packet);
        // Inverse of writeTimestamp, using truncating division: 2208988801 and 0x80000000 give
        // 1000 + 500 = 1500 ms.
        return ((seconds - 2208988800L) * 1000L) + ((fraction * 1000L) / 4294967296L);
    }
}
