/*
 * Exercises the recorder against the consent and onboarding screens under Robolectric with native
 * graphics, so views are laid out and can be drawn into frames. Tests touch views and check the
 * resulting gesture events, their window coordinates and view paths. Others read the first record
 * of screens.bin, check how a selector is quoted in the injected mask script, and send the app to
 * the background to drive upload, expiry of old streams and a failed upload. Every test starts the
 * app through Recording.start, and static fields changed for a test are restored in finally.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import online.alrarel.TestSupport;
import online.alrarel.presentation.onboarding.OnBoardingActivity;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import pro.userx.ApiUrls;
import recording.RecordingServer;

/** J31 touches and screens, J32 frames, J33 upload, on the app's consent screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenRecordingTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void tapsLongTapsAndSwipesBecomeEventsAndTheNextScreenIsRecorded() throws Exception {
        Application app = Recording.start();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        View policy = splash.get().binding.policyText;
        // A 600 ms hold with no movement is expected as LONG_TAP. The next touch moves 120 px down
        // and is expected as SWIPE from y 259 to 379.
        Recording.touch(policy, 0, 0, 600);
        Recording.touch(policy, 0, 120, 0);
        Recording.touch(splash.get().binding.acceptButton, 0, 0, 0);
        Recording.await(() -> Recording.meta().contains("\"gesture\":\"TAP\""));

        String meta = Recording.meta();
        // 160,259 is the centre of policyText in window pixels, as Recording.touch computes it.
        assertTrue(meta.contains("\"gesture\":\"LONG_TAP\",\"points\":[{\"x\":160,\"y\":259,"));
        assertTrue(meta.contains("\"viewTitle\":\"To continue, please accept our Privacy Policy.\""));
        assertTrue(meta.contains("\"gesture\":\"SWIPE\",\"points\":[{\"x\":160,\"y\":259,"));
        // The swipe's last point is 259 + 120 = 379.
        assertTrue(meta.contains("{\"x\":160,\"y\":379,"));
        assertTrue(meta.contains("\"gesture\":\"TAP\",\"points\":[{\"x\":160,\"y\":374,"));
        assertTrue(meta.contains("\"viewTreePath\":\"DecorView.LinearLayout.FrameLayout.FitWindowsLinearLayout.ContentFrameLayout"
                + ".ConstraintLayout.ConstraintLayout.MaterialButton\",\"viewClassName\":\"MaterialButton\",\"viewTitle\":\"Agree and continue\""));
        assertTrue(meta.contains("\"className\":\"SplashActivity\""));

        // the tap was the consent screen's own: onboarding follows, and its screen is recorded
        TestSupport.idle(9000);
        splash.pause().stop();
        Robolectric.buildActivity(OnBoardingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(Recording.meta().contains("\"className\":\"OnBoardingActivity\",\"title\":"));
    }

    @Test
    public void aCancelledTouchIsDroppedAndTheNextTapIsRecordedWhereItLands() throws Exception {
        Recording.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View decor = splash.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 160, 259, 0));
        // A cancel at the press point ends the stroke with no gesture. The empty pointerStrokes
        // afterwards shows that no stroke was left open.
        decor.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_CANCEL, 160, 259, 0));
        Recording.touch(splash.binding.acceptButton, 0, 0, 0);
        Recording.await(() -> Recording.meta().contains("\"gesture\":\"TAP\""));

        assertTrue(Recording.meta().contains("\"gesture\":\"TAP\",\"points\":[{\"x\":160,\"y\":374,"));
        assertTrue(TouchCallback.instance.pointerStrokes.isEmpty());
    }

    @Test
    public void framesOfTheScreenGoIntoTheStream() throws Exception {
        Recording.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        File screens = new File(StreamManager.streamPathFor(StreamManager.currentStreamName), "screens.bin");
        Recording.await(screens::exists);

        // 8-byte time, 4-byte length, then the frame: the screen scaled down, to no less than 250 px wide
        ByteBuffer record = ByteBuffer.wrap(Files.readAllBytes(screens.toPath()));
        // The 8-byte time is skipped; only the length and the image bytes are checked.
        record.getLong();
        byte[] image = new byte[record.getInt()];
        record.get(image);
        Bitmap frame = BitmapFactory.decodeByteArray(image, 0, image.length);
        View decor = splash.getWindow().getDecorView();
        assertEquals(250, frame.getWidth());
        // The height may be off by 1 from decor height * 250 / decor width to allow for rounding.
        // For example, a 320 x 470 decor would give 367.
        assertEquals(decor.getHeight() * 250 / decor.getWidth(), frame.getHeight(), 1);
        assertTrue(Recording.meta().contains("\"type\":\"IMAGE\""));
    }

    @Test
    public void aQuotedSelectorStaysOneStringInTheMaskScript() {
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        // includeSelectors is static, so it is cleared in finally to keep other tests unaffected.
        WebViewRectTracker.includeSelectors = new String[] {"input[type='password']"};
        try {
            WebViewRectTracker.injectScript(page);
        } finally {
            WebViewRectTracker.includeSelectors = null;
        }
        // The single quotes inside the selector must come out backslash-escaped, so the whole
        // selector stays one JavaScript string.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("querySelectorAll('input[type=\\'password\\']')"));
    }

    @Test
    public void goingToTheBackgroundUploadsTheSessionAndRemovesIt() throws Exception {
        Application app = Recording.start();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        String stream = StreamManager.currentStreamName;
        // Waits for a frame, so the stream holds screens before it is uploaded.
        Recording.await(() -> new File(StreamManager.streamPathFor(stream), "screens.bin").exists());

        splash.pause().stop();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        TestSupport.idle(0);
        TestSupport.runJobs();

        RecordingServer.Request session = Recording.requests("/api/uploadSessionV2").get(0);
        assertEquals(stream, session.streamName);
        assertTrue(new String(session.body).contains("\"type\":\"DEVICE_INFO\""));
        assertEquals(stream, Recording.requests("/api/uploadVideo").get(0).streamName);
        assertTrue(TestSupport.recordingServer.frames > 0);
        // After a successful upload, the stream's directory is removed from disk.
        assertFalse(new File(StreamManager.streamPathFor(stream)).exists());
    }

    @Test
    public void aStreamOlderThanAWeekIsDeletedInsteadOfUploaded() throws Exception {
        Application app = Recording.start();
        File old = new File(StreamManager.streamPathFor("1000000000000"));
        old.mkdirs();
        Files.write(new File(old, "meta.stream").toPath(), "{}\n".getBytes());
        // Last-modified is set 8 days back, past the one-week limit. The 1000L makes the final
        // multiplication long, giving 691200000 ms.
        old.setLastModified(System.currentTimeMillis() - 8 * 24 * 3600 * 1000L);

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        TestSupport.idle(0);
        TestSupport.runJobs();
        assertFalse(old.exists());
    }

    @Test
    public void aStreamIsFinalisedWhenTheDisplaySizeCannotBeRead() throws Exception {
        Application app = Recording.start();
        String stream = StreamManager.currentStreamName;
        // displaySize is cleared and getResources throws, so finalizeStream cannot read the
        // display size and must still close the stream.
        ScreenObserver.displaySize = null;
        Context noDisplay = new ContextWrapper(app) {
            @Override public Resources getResources() { throw new Resources.NotFoundException(); }
        };

        // finalizeStream returns the name of the stream it closed and clears currentStreamName.
        assertEquals(stream, StreamManager.finalizeStream(noDisplay, false));
        assertNull(StreamManager.currentStreamName);
        assertTrue(Recording.meta().contains("\"type\":\"DEVICE_INFO\""));
    }

    @Test
    public void aFailedUploadKeepsTheSessionForTheNextOne() throws Exception {
        Application app = Recording.start();
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        String stream = StreamManager.currentStreamName;
        String server = System.getProperty(ApiUrls.API_URL);
        // The API URL points at a closed port, so every upload connection fails; the original URL
        // is restored in finally.
        System.setProperty(ApiUrls.API_URL, "http://127.0.0.1:" + TestSupport.closedPort() + "/");
        try {
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
            TestSupport.idle(0);
            TestSupport.runJobs();
        } finally {
            System.setProperty(ApiUrls.API_URL, server);
        }
        // The stream's meta.stream is still on disk, and no session upload reached the recording
        // server.
        assertTrue(new File(StreamManager.streamPathFor(stream), "meta.stream").exists());
        assertTrue(Recording.requests("/api/uploadSessionV2").isEmpty());
    }
}
