/*
 * Checks that app start syncs the recorder's clock against the local NTP server and writes a
 * nonzero ntpTime before a TIME_INFO entry. It then checks that a reply with stratum 0 leaves the
 * clock unsynced.
 */
package app.capture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import online.alrarel.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J34: the recorder's true time from the local NTP stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NtpClockTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void appStartSyncsTheClockAndAKissOfDeathIsRejected() throws Exception {
        Recording.start();
        Recording.await(NtpClock::isSynced);
        assertTrue(TestSupport.ntpServer.requests > 0);
        assertTrue(Recording.meta().matches("(?s).*\"ntpTime\":[1-9].*\"type\":\"TIME_INFO\".*"));

        // stratum 0: the server has no time to give
        TestSupport.ntpServer.stratum = 0;
        // The synced flag is cleared by hand, so the check that follows reflects only the forced
        // run's result.
        NtpClock.ntpState.synced.set(false);
        new TimeSyncTask(true).run();
        assertFalse(NtpClock.isSynced());
    }
}
