package app.capture;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

public final class ScreenshotWatcher {
    public final ScreenshotObserver observer;
    public final ContentResolver resolver;

    // Define an interface for a callback to react on when the screen shot is triggered
    public interface ScreenshotListener {
        void onScreenshotTaken(Uri uri);
    }

    // Initialise the variables
    public ScreenshotWatcher(ContentResolver cr, ScreenshotListener listener) {
        // The observer's Handler runs on this thread. The thread is started before getLooper(),
        // which returns null for a thread that was never started.
        HandlerThread thread = new HandlerThread("ScreenshotWatch");
        thread.start();
        this.resolver = cr;
        this.observer = new ScreenshotObserver(new Handler(thread.getLooper()), cr, listener);
    }

}
