/*
 * Meant to run on the thread that owns the WebView: it copies the view's load progress into
 * progress and counts down latch so a waiting thread can read it.
 */
package app.capture;

import android.webkit.WebView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class WebProgressTask implements Runnable {
    public final AtomicInteger progress;
    public final WebView webView;
    public final CountDownLatch latch;

    public WebProgressTask(AtomicInteger progress, WebView webView, CountDownLatch latch) {
        this.progress = progress;
        this.webView = webView;
        this.latch = latch;
    }

    @Override
    public final void run() {
        this.progress.set(this.webView.getProgress());
        this.latch.countDown();
    }
}
