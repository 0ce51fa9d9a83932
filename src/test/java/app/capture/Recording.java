/*
 * Gathers what the recorder tests share: starting the app and waiting on conditions, reading back
 * what was written under the streams directory, filtering what the recording server received, and
 * dispatching touches through a view's window. The helpers hold no state of their own. They work
 * on the Robolectric application, the stream directory and TestSupport's servers, so tests must
 * reset those between runs.
 */
package app.capture;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import online.alrarel.TestSupport;

import org.robolectric.RuntimeEnvironment;

import recording.RecordingServer;

/** What the recorder's tests share: the app's start, the stream on disk, the stand-in's requests, touches. */
final class Recording {
    /** The app's start as a device runs it: the config request is posted, then its job runs. */
    static Application start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.idle(0);
        // init ends on a pool thread, which stores the key and registers the receivers
        await(() -> meta().contains("UserX.init end"));
        TestSupport.runJobs();
        return app;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds, each advancing the main looper 10 ms and sleeping 10 ms, give roughly
        // three seconds of real time and three seconds of looper time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            TestSupport.idle(10);
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so one that became true on the final
        // round passes and one that never did fails here.
        assertTrue(condition.getAsBoolean());
    }

    /** The meta.stream lines of every stream on disk. */
    static String meta() {
        StringBuilder text = new StringBuilder();
        // listFiles returns null when the directory is missing, and that case yields empty text.
        File[] streams = new File(StreamManager.streamsDirectory()).listFiles();
        for (File stream : streams == null ? new File[0] : streams) {
            try {
                text.append(new String(Files.readAllBytes(new File(stream, "meta.stream").toPath()), StandardCharsets.UTF_8));
            } catch (Exception absent) {
                // a stream with frames only
            }
        }
        return text.toString();
    }

    static List<RecordingServer.Request> requests(String path) {
        List<RecordingServer.Request> found = new ArrayList<>();
        // The list's monitor is held while matches are copied, so the caller gets a separate list
        // it can read without locking.
        synchronized (TestSupport.recordingServer.requests) {
            for (RecordingServer.Request request : TestSupport.recordingServer.requests) {
                if (request.path.equals(path)) found.add(request);
            }
        }
        return found;
    }

    /** A finger down at the centre of the view, moved by (dx, dy), lifted after holdMs, as the window gets it. */
    static void touch(View view, int dx, int dy, long holdMs) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a view at (100, 200) in the window, 120 wide and 40 high, is pressed at
        // (160, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View decor = view.getRootView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            // Two moves, halfway at 20 ms and complete at 40 ms after the press, give the gesture
            // a path. With dx and dy both 0 there are no moves, so holdMs alone separates a tap
            // from a long tap.
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, x + dx / 2f, y + dy / 2f, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        TestSupport.idle(holdMs);
        // The up time is read after idling, so under Robolectric's clock the press spans holdMs.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
