/*
 * Checks the crash handler in two ways: a real thread dies after recording has started, and
 * CrashHandler.uncaughtException is called directly while no SessionRecorder exists. Both tests
 * replace ErrorState.defaultHandler with a lambda that captures the throwable. Each restores the
 * previous handler, and the recorder instance, in finally, so later tests see the original state.
 * Servers start once per class, and TestSupport.reset runs after each test.
 */
package app.capture;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import online.alrarel.TestSupport;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J35: an uncaught exception goes into the stream, which is finalised for the next upload, then on to the previous handler. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void uncaughtExceptionIsStoredAndHandedToThePreviousHandler() throws Exception {
        Recording.start();
        // The name is read before the crash because finalising the stream clears
        // currentStreamName, as the last assertion checks.
        String stream = StreamManager.currentStreamName;
        Throwable[] handed = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = ErrorState.defaultHandler;
        // The throwable goes into a one-element array because a local variable captured by a
        // lambda must be effectively final.
        ErrorState.defaultHandler = (thread, e) -> handed[0] = e;
        RuntimeException crash = new IllegalStateException("tunnel gone");
        try {
            Thread crashing = new Thread(() -> {
                throw crash;
            });
            crashing.start();
            // The uncaught-exception handler runs before the thread terminates, so join ensures it
            // has finished before the assertions.
            crashing.join();
        } finally {
            ErrorState.defaultHandler = previous;
        }

        assertSame(crash, handed[0]);
        String meta = new String(Files.readAllBytes(new File(StreamManager.streamPathFor(stream), "meta.stream").toPath()));
        assertTrue(meta.contains("\"message\":\"tunnel gone\""));
        assertTrue(meta.contains("\"type\":\"CRASH\""));
        assertTrue(meta.contains("\"type\":\"DEVICE_INFO\""));
        assertNull(StreamManager.currentStreamName);
    }

    @Test
    public void aCrashBeforeTheRecorderExistsStillReachesThePreviousHandler() throws Exception {
        Throwable[] handed = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = ErrorState.defaultHandler;
        SessionRecorder recorder = SessionRecorder.instance;
        ErrorState.defaultHandler = (thread, e) -> handed[0] = e;
        SessionRecorder.instance = null;
        RuntimeException crash = new IllegalStateException("too early");
        try {
            // Called directly on the test thread, so no thread dies and the handoff can be checked
            // straight away.
            new CrashHandler().uncaughtException(Thread.currentThread(), crash);
        } finally {
            SessionRecorder.instance = recorder;
            ErrorState.defaultHandler = previous;
        }
        assertSame(crash, handed[0]);
    }
}
