/*
 * Gets network time from one SNTP exchange and serves a corrected clock from it. syncWithServer
 * sends a 48-byte request and checks the reply's root delay, root dispersion, mode, stratum, leap
 * indicator, round-trip delay and echoed send time. It passes the values to ntpState and then
 * caches them to disk through diskCache. currentTrueTime adds the uptime elapsed since the sync to
 * the time recorded then, taken from ntpState or from the SharedPreferences cache when the device
 * has not rebooted. It throws unless isSynced is true, so a sync must have succeeded at least
 * once.
 */
package app.capture;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import timesync.TimeSyncHolder;
import pro.userx.ApiUrls;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public final class NtpClock {
  public NtpClock() {
  }
  public static final NtpTimestamp ntpState = new NtpTimestamp();

  public static final TimeSyncHolder diskCache;

  /**
   * Upper limits, in milliseconds, for each reply's root delay, root dispersion and round-trip
   * delay; ntpTimeoutMs bounds the socket wait.
   */
  public static float maxRootDelay = 100;
  public static float maxRootDispersion = 100;
  public static int maxResponseDelay = 750;
  public static int ntpTimeoutMs = 30000;
  public String ntpServer = "1.us.pool.ntp.org";
  public static final NtpClock instance = new NtpClock();

  static {
    diskCache = new TimeSyncHolder(22, 0);
  }

  /**
   * In-process sync wins. Otherwise the disk cache counts only if a boot time was cached and the
   * current uptime is not below the cached uptime. A cached uptime of 500000 with elapsedRealtime
   * at 120000 means a reboot, so the result is false.
   */
  public static boolean isSynced() {
    boolean result = false;
    if (ntpState.synced.get()) {
      result = true;
    } else if (!diskCache.isCacheUnavailable()) {
      SharedPreferences prefs = ((TimeSyncStore) diskCache.cache).prefs;
      if (prefs.getLong("cached_boot_time", 0L) != 0L) {
        long cachedUptime = !diskCache.isCacheUnavailable()
            ? ((TimeSyncStore) diskCache.cache).prefs.getLong("cached_device_uptime", 0L) : 0L;
        // The uptime counter restarts on reboot, so a smaller value than the cached one means a new boot.
        boolean bootTimeChanged = SystemClock.elapsedRealtime() < cachedUptime;
        SdkLog.logInfoTagged("DiskCacheClient", "---- boot time changed " + bootTimeChanged);
        result = !bootTimeChanged;
      }
    }
    return result;
  }

  public static Date currentTrueTime() {
    if (!isSynced()) {
      throw new IllegalStateException("You need to call init() on TrueTime at least once.");
    }
    long clockOffset = ntpState.synced.get() ? ntpState.clockOffset.get() : !diskCache.isCacheUnavailable() ? ((TimeSyncStore) diskCache.cache).prefs.getLong("cached_sntp_time", 0L) : 0;

    // Zero means nothing was stored, so it is treated as missing rather than as a real time.
    if (clockOffset == 0L) {
      throw new RuntimeException("expected SNTP time from last boot to be cached. couldn't find it.");
    }
    long syncTimeMs = ntpState.synced.get() ? ntpState.syncTime.get() : !diskCache.isCacheUnavailable() ? ((TimeSyncStore) diskCache.cache).prefs.getLong("cached_device_uptime", 0L) : 0;

    if (syncTimeMs == 0L) {
      throw new RuntimeException("expected device time from last boot to be cached. couldn't find it.");
    } else {
      // Example: stored time T recorded at uptime 40000, with uptime now 55000, gives T + 15000.
      return new Date(clockOffset + (SystemClock.elapsedRealtime() - syncTimeMs));
    }
  }

  /**
   * Does nothing when already synced. The whole exchange runs under ntpState's lock. Any I/O or
   * validation failure is logged and rethrown with synced left false, and the socket is closed in
   * every case.
   */
  public final void syncWithServer() throws IOException {
    final String tag = "SyncTime";

    if (isSynced()) {
      SdkLog.logInfoTagged(tag, "---- TrueTime already initialized from previous boot/init");
    } else {
      synchronized (ntpState) {
        DatagramSocket socket = null;
        try {
          byte[] buffer = new byte[48];
          InetAddress address = InetAddress.getByName(ntpServer);
          DatagramPacket request = new DatagramPacket(buffer, 48, address, ApiUrls.getNtpPort());
          // 0x1B: leap indicator 0, version 3, client mode
          buffer[0] = 27;
          long requestTime = System.currentTimeMillis();
          // The response time below is derived from uptime ticks, so a wall-clock change during
          // the exchange does not skew it.
          long requestTicks = SystemClock.elapsedRealtime();
          NtpTimestamp.writeTimestamp(buffer, requestTime);
          socket = new DatagramSocket();
          socket.setSoTimeout(ntpTimeoutMs);
          socket.send(request);
          long[] response = new long[8];
          // The reply overwrites the request in the same buffer; the call blocks up to
          // ntpTimeoutMs and then throws a SocketTimeoutException.
          socket.receive(new DatagramPacket(buffer, 48));
          long responseTicks = response[7] = SystemClock.elapsedRealtime();
          // Offsets 24, 32 and 40 are the standard NTP originate, receive and transmit timestamp
          // fields.
          long originateTime = NtpTimestamp.readTimestamp(24, buffer);
          long receiveTime = NtpTimestamp.readTimestamp(32, buffer);
          long transmitTime = NtpTimestamp.readTimestamp(40, buffer);
          // Example: request at wall time 1000 and tick 5000, reply at tick 5120, gives
          // responseTime 1120.
          long responseTime = responseTicks - requestTicks + requestTime;
          response[0] = originateTime;
          response[1] = receiveTime;
          response[2] = transmitTime;
          response[3] = responseTime;
          // Root delay and dispersion are 16.16 fixed-point seconds; this yields milliseconds.
          response[4] = NtpTimestamp.readUnsignedInt(4, buffer);
          // Example: a raw value of 13107 gives about 200 ms, above the default 100, so the reply
          // is rejected.
          double rootDelay = response[4] / 65.536;
          if (rootDelay > maxRootDelay) {
            throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                "root_delay", (float) rootDelay, maxRootDelay);
          }
          response[5] = NtpTimestamp.readUnsignedInt(8, buffer);
          double rootDispersion = response[5] / 65.536;
          if (rootDispersion > maxRootDispersion) {
            throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                "root_dispersion", (float) rootDispersion, maxRootDispersion);
          }
          byte header = buffer[0];
          // The low three bits hold the mode; only 4 (server) and 5 (broadcast) are accepted.
          byte mode = (byte) (header & 7);
          if (mode != 4 && mode != 5) {
            throw new InvalidNtpServerResponseException("untrusted mode value for TrueTime: " + (int) mode);
          }
          int stratum = buffer[1] & 0xff;
          response[6] = stratum;
          // Stratum 0 and values above 15 do not describe a synchronized source.
          if (stratum < 1 || stratum > 15) {
            throw new InvalidNtpServerResponseException("untrusted stratum value for TrueTime: " + stratum);
          }
          // A leap indicator of 3 in the top two bits marks the server clock as unsynchronized.
          if ((byte) (header >> 6 & 3) == 3) {
            throw new InvalidNtpServerResponseException("unsynchronized server responded for TrueTime");
          }
          // Round-trip delay is (T4 - T1) - (T3 - T2); with T1 0, T2 40, T3 45 and T4 100 it is 95
          // ms.
          double responseDelay = Math.abs(responseTime - originateTime - (transmitTime - receiveTime));
          if (responseDelay >= maxResponseDelay) {
            throw new InvalidNtpServerResponseException("%s too large for comfort %f [actual] >= %f [expected]",
                "server_response_delay", (float) responseDelay, maxResponseDelay);
          }
          // The originate time echoed by the server is compared with the current wall clock and
          // must be within 10 s.
          long sentAgo = Math.abs(originateTime - System.currentTimeMillis());
          if (sentAgo >= 10000L) {
            throw new InvalidNtpServerResponseException("Request was sent more than 10 seconds back " + sentAgo);
          }
          SdkLog.logInfoTagged("d1", "---- SNTP successful response from " + ntpServer);
          // Array slots are originate, receive, transmit, response time, raw root delay, raw root
          // dispersion, stratum and response ticks.
          ntpState.applyResponse(response);
          ntpState.synced.set(true);
        } catch (Exception e) {
          String err = "---- SNTP request failed for " + ntpServer;
          if (SdkLog.debugEnabled) {
            Log.i("SdkLog:d1", err);
          }
          throw e;
        } finally {
          if (socket != null) {
            socket.close();
          }
        }
      }

      synchronized (NtpClock.class) {
        if (!ntpState.synced.get()) {
          SdkLog.logInfoTagged(tag, "---- SNTP client not available. not caching TrueTime info in disk");
        } else {
          // Reached only after a successful exchange, because any failure above rethrows first.
          diskCache.cacheTrueTime(ntpState);
        }
      }
    }
  }
}
