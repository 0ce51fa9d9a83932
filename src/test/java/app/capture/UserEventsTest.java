/*
 * Tests, under Robolectric, the recorder calls the app makes itself. These cover a client event
 * with its attributes reaching the stream metadata, a full stop unhooking the window and
 * scheduler, the server-enabled manual video mode, and init in manual session mode, which records
 * nothing until its starter runs. Each test starts the recorder through Recording.start and reads
 * results back through Recording.meta and Recording.await. The @After reset clears the recorder's
 * statics between tests.
 */
package app.capture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;
import java.util.HashMap;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pro.userx.server.model.request.ClientParamsRequest;
import recording.RecordingServer;

/** J36: the app's own events, the manual modes and the stop. */
@RunWith(RobolectricTestRunner.class)
public class UserEventsTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void clientEventsJoinTheStreamAndStopEndsRecording() throws Exception {
        Recording.start();
        // A live activity gives the recorder a window; after the stop, that window's callback is
        // checked.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("plan", "year");
        SessionRecorder.addClientParams(new ClientParamsRequest("paywall_opened", attributes));
        // The event is written with its name first and then its attributes, as one JSON fragment
        // in the metadata.
        assertTrue(Recording.meta().contains("\"name\":\"paywall_opened\",\"attributes\":{\"plan\":\"year\"}"));

        SessionRecorder.stopRecording(true);
        // After stopRecording(true), the window no longer routes through TouchCallback, and the
        // frame scheduler is gone.
        assertFalse(splash.getWindow().getCallback() instanceof TouchCallback);
        assertNull(SessionRecorder.instance.recorderHolder.scheduler);
    }

    @Test
    public void manualVideoRecordsFramesOnlyAfterItsStart() throws Exception {
        // With manualVideoRecordEnabled switched on, the config answer cancels the video that the
        // automatic start began.
        TestSupport.recordingServer.configs = RecordingServer.CONFIGS.replace("\"manualVideoRecordEnabled\":false", "\"manualVideoRecordEnabled\":true");
        Recording.start();
        Robolectric.buildActivity(SplashActivity.class).setup();
        SessionRecorder recorder = SessionRecorder.instance;
        // the server's switch stopped the video the start began
        assertNull(recorder.recorderHolder.scheduler);

        // Running SessionRunnable directly starts the manual video. The wait polls until
        // screens.bin exists in the current stream's folder, which shows that frames were written.
        new SessionRunnable(recorder).run();
        Recording.await(() -> new File(StreamManager.streamPathFor(StreamManager.currentStreamName), "screens.bin").exists());
        recorder.stopScreenRecording(true);
        assertNull(recorder.recorderHolder.scheduler);
        String meta = Recording.meta();
        // The metadata must hold both markers, the START from the runnable and the STOP from
        // stopScreenRecording.
        assertTrue(meta.contains("\"name\":\"MANUAL_VIDEO_RECORDING\",\"meta\":{\"action\":\"START\"}"));
        assertTrue(meta.contains("\"name\":\"MANUAL_VIDEO_RECORDING\",\"meta\":{\"action\":\"STOP\"}"));
    }

    @Test
    public void manualSessionModeRecordsNothingBeforeItsStart() throws Exception {
        Application app = Recording.start();
        // the app started in manual session mode instead
        SessionRecorder.stopRecording(true);
        StreamManager.deleteCurrentStream();
        SessionRecorder recorder = SessionRecorder.instance;
        SessionRecorder.isInitialized.set(false);
        recorder.sessionFlags.sessionStarted.set(false);
        // The third argument true is the manual session mode; sessionStarted stays false
        // afterwards.
        SessionRecorder.init(app, app.getString(R.string.userx_key_production), true, false);
        assertFalse(recorder.sessionFlags.sessionStarted.get());
        // Neither a screen recording start nor a log event opens a stream before the manual start.
        recorder.startScreenRecording();
        StreamManager.pushLogEvent("before the start");
        assertNull(StreamManager.currentStreamName);

        // Only ManualRecordingStarter sets sessionStarted and writes the START marker of
        // MANUAL_SESSION_RECORDING.
        new ManualRecordingStarter(recorder).run();
        assertTrue(recorder.sessionFlags.sessionStarted.get());
        assertTrue(Recording.meta().contains("\"name\":\"MANUAL_SESSION_RECORDING\",\"meta\":{\"action\":\"START\"}"));
    }
}
