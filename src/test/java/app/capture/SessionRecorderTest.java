package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import online.alrarel.R;
import online.alrarel.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import recording.RecordingServer;

/** J30: the recorder's start from the Application, its key check, its config and the account block. */
@RunWith(RobolectricTestRunner.class)
public class SessionRecorderTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void appStartPostsTheConfigRequestAndStoresTheSwitches() throws Exception {
        // The default config JSON is edited so the stored values differ from the defaults: fps 3
        // becomes 5, and the sending method ANY becomes WIFI.
        TestSupport.recordingServer.configs = RecordingServer.CONFIGS.replace("\"fps\":3", "\"fps\":5").replace("\"ANY\"", "\"WIFI\"");
        Application app = Recording.start();

        // Index 0 is the first request recorded for the config path; get throws if start posted
        // none.
        RecordingServer.Request request = Recording.requests("/api/getConfigs").get(0);
        assertEquals(app.getString(R.string.userx_key_production), request.apiKey);
        assertTrue(new String(request.body).contains("\"packageName\":\"online.alrarel\""));
        SharedPreferences prefs = SessionPrefs.instance.prefs;
        assertEquals(app.getString(R.string.userx_key_production), prefs.getString("API_KEY", null));
        // The 5 read back here is the edited fps, which shows the value came from the answer and
        // not from the default 3.
        assertEquals(5, prefs.getInt("FPS", 0));
        assertEquals("WIFI", prefs.getString("SENDING_METHOD", null));
        assertTrue(prefs.getBoolean("TRIGGER_MODE_ALLOWED", false));
        assertTrue(SessionRecorder.instance.sessionFlags.sessionStarted.get());
    }

    @Test
    public void keyThatIsNoVersion3Or4UuidStopsTheStart() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is cleared here so that the assertion after init reflects only this call.
        SessionRecorder.isInitialized.set(false);
        // version digit 1
        SessionRecorder.init(app, "3f2b8c1e-9a4d-1c7b-8e21-5d6f7a8b9c0d", false, false);
        assertFalse(SessionRecorder.isInitialized.get());
    }

    @Test
    public void blockedAccountStopsRecordingAndTheNextStart() throws Exception {
        // The answer carries only the block and a duration of 3600000 ms, one hour, and none of
        // the usual switches.
        TestSupport.recordingServer.configs = "{\"blocked\":true,\"blockingDuration\":3600000}";
        Application app = Recording.start();

        assertFalse(SessionRecorder.isRecordSessionAllowed());
        // The duration is stored as given under ACCOUNT_INACTIVE_TIME, not turned into an end
        // time.
        assertEquals(3600000, SessionPrefs.instance.prefs.getLong("ACCOUNT_INACTIVE_TIME", 0));
        // No stream was opened and no screenshot watcher was set, so the block also stopped
        // recording itself.
        assertNull(StreamManager.currentStreamName);
        assertNull(SessionRecorder.instance.lifecycleCallbacks.screenshotWatcher);

        // the next start of the app, within the hour
        SessionRecorder.isInitialized.set(false);
        // This is the same production key that passed the first start; it now fails only because
        // of the stored block.
        SessionRecorder.init(app, app.getString(R.string.userx_key_production), false, false);
        assertFalse(SessionRecorder.isInitialized.get());
    }
}
