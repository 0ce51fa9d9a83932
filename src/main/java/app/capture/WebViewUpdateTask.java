/*
 * Runs one update pass for a WebView's masking. A changed URL drops old snapshots. Before loading
 * is flagged, or once the page has fully loaded, the pass clears current regions and injects the
 * measuring script, which later releases hideLatch. While a page is still loading, the view is
 * instead re-registered with the session recorder and the latch is released here.
 */
package app.capture;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Objects;

public final class WebViewUpdateTask implements Runnable {
    public final WebView webView;

    public WebViewUpdateTask(WebView v) {
        this.webView = v;
    }

    @Override
    public final void run() {
        try {
            WebView currentView = webView;
            if (currentView != null) {
                String newUrl = currentView.getUrl();
                // A different URL means a different page, so snapshots from the old page must not
                // keep being drawn.
                if (!Objects.equals(newUrl, WebViewRectTracker.lastUrl)) {
                    WebViewRectTracker.snapshots.clear();
                }
                WebViewRectTracker.lastUrl = webView.getUrl();

                // In these branches the injected script releases the latch through hideViews
                if (!WebViewRectTracker.loaded.get()) {
                    WebViewRectTracker.clearRects();
                    WebViewRectTracker.injectScript(webView);
                    return;
                }
                if (webView.getProgress() >= 100) {
                    // At full progress the view is dropped from the recorder's references before
                    // its regions are measured again.
                    SessionRecorder.instance.removeViewReference(webView);
                    WebViewRectTracker.clearRects();
                    WebViewRectTracker.injectScript(webView);
                    return;
                }
                SessionRecorder recorder = SessionRecorder.instance;
                WebView view = webView;
                if (SessionRecorder.isInitialized.get()) {
                    // The old reference is removed before a new weak reference is added, so the
                    // view is listed once.
                    recorder.removeViewReference(view);
                    if (view != null) {
                        SessionRecorder.registeredViews.add(new WeakReference(view));
                    }
                }
            }
            // No script was injected on this path, so the latch is released here.
            WebViewRectTracker.hideLatch.countDown();
        } catch (Throwable e) {
            // Any failure, including one during injection, still releases the latch so the waiting
            // thread can continue.
            WebViewRectTracker.hideLatch.countDown();
        }
    }
}
