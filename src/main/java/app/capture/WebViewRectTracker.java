/*
 * Masks selected HTML elements of a WebView in captured frames. WebViewUpdateTask calls
 * injectScript, and the injected script reports element rectangles back through
 * WebViewJsBridge.hideViews into rects, then releases hideLatch. drawHighlights later paints
 * filled rectangles over those regions on the capture canvas. It also saves them as timestamped
 * snapshots, so masks stay drawn for a short while after elements move or pages change.
 * getVisibleSnapshots decides when snapshots expire, and getWebView decides which WebView is still
 * current.
 */
package app.capture;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.core.BuilderUtil;
import app.core.Util;

import java.util.concurrent.ConcurrentHashMap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import pro.userx.ApiUrls;

public final class WebViewRectTracker {
    public static final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Both selector lists are joined into one querySelectorAll query, so elements matching either
     * list are masked.
     */
    public static String[] excludeSelectors = null;
    public static String[] includeSelectors = null;
    public static String lastUrl = null;
    public static WeakReference<WebView> lastWebView;
    /**
     * Time of the first failed match in getWebView, or zero while none is pending.
     */
    public static AtomicLong lastShownTime = new AtomicLong(0L);
    public static float scale = 1.0F;
    public static int contentHeight = 0;
    public static float baseScale = 0.0F;
    /**
     * Age in milliseconds after which snapshots may expire. It is also the grace period getWebView
     * allows a WebView that no longer matches.
     */
    public static long staleThresholdMs = 110L;
    /**
     * Regions reported by the latest script run, keyed by the region's hashCode, so regions with
     * equal hash codes replace one another.
     */
    public static ConcurrentHashMap rects = new ConcurrentHashMap();
    /**
     * Regions drawn in earlier frames, keyed like rects, each stored with its timestamp and the
     * WebView's window position at that time.
     */
    public static ConcurrentHashMap snapshots = new ConcurrentHashMap();
    /**
     * Released by hideViews or WebViewUpdateTask once a pass has finished. It must be assigned
     * before either runs.
     */
    public static CountDownLatch hideLatch;
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
    public static final AtomicBoolean scrollIdle = new AtomicBoolean(true);

    public static final void clearRects() {
        rects.clear();
    }

    public static final ArrayList getVisibleSnapshots(WebView webView, long now) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // true when the page has finished loading or its progress could not be read
        boolean pageLoaded = false;
        try {
            AtomicInteger atomicInteger = new AtomicInteger(0);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The progress is read on the WebView's own thread. The caller blocks for at most 50
            // ms, and a timeout leaves the value at 0, so the page counts as not loaded.
            webView.post(new WebProgressTask(atomicInteger, webView, countDownLatch));
            countDownLatch.await(50L, TimeUnit.MILLISECONDS);
            if (atomicInteger.get() == 100) pageLoaded = true;
        } catch (Exception exception) {
            UserXLog.logTagException("t0", exception);
            pageLoaded = true;
        }
        for (Object key : snapshots.keySet()) {
            ImageKey imageKey = ((ImageKey) snapshots.get(key));
            if (imageKey != null)
                if (now - imageKey.timestamp >= staleThresholdMs && (pageLoaded || !enabled.get()))
                    arrayList2.add(key);
                else arrayList.add(imageKey);
        }
        // Expired keys are collected first and removed after the loop.
        Iterator iterator2 = arrayList2.iterator();
        while (iterator2.hasNext()) snapshots.remove(iterator2.next());
        return arrayList;
    }

    /**
     * With isFirstRoot set and rects present, current rects are drawn and stored as snapshots at the
     * WebView's present window position. Older snapshots are drawn as well. Otherwise only
     * snapshots are drawn, each at the position stored with it.
     */
    public static final void drawHighlights(Activity activity, boolean isFirstRoot, int[] xy, Canvas canvas) {
        WebView webView = getWebView(activity);
        if (webView == null) return;
        Rect rect = new Rect();
        webView.getGlobalVisibleRect(rect);
        long currentTimeMillis = System.currentTimeMillis();
        if (isFirstRoot && !rects.isEmpty()) {
            // Fetched before the loop below stores this frame's regions, so the list holds only
            // earlier snapshots.
            ArrayList visibleSnapshots = getVisibleSnapshots(webView, currentTimeMillis);
            int[] webViewLocation = new int[2];
            webView.getLocationInWindow(webViewLocation);
            for (Object key : rects.keySet()) {
                ScaledRegion scaledRegion = (ScaledRegion) rects.get(key);
                if (scaledRegion != null) {
                    // Storing a region under its own key refreshes its timestamp and position, so
                    // a region reported every frame never expires.
                    snapshots.put(scaledRegion.hashCode(), new ImageKey(webViewLocation, currentTimeMillis, scaledRegion));
                    drawRect(rect, scaledRegion, xy, webViewLocation, canvas);
                }
            }
            Iterator iterator = visibleSnapshots.iterator();
            while (iterator.hasNext()) {
                ImageKey imageKey = (ImageKey) iterator.next();
                if (!rects.containsKey(imageKey.hashCode()))
                    drawRect(rect, imageKey.region, xy, webViewLocation, canvas);
            }
            return;
        }
        Iterator iterator4 = getVisibleSnapshots(webView, currentTimeMillis).iterator();
        while (iterator4.hasNext()) {
            ImageKey imageKey2 = (ImageKey) iterator4.next();
            drawRect(rect, imageKey2.region, xy, imageKey2.webViewLocation, canvas);
        }
    }

    public static final void injectScript(WebView webView) {
        int contentHeight;
        contentHeight = webView.getContentHeight();
        // A new content height means a different page layout, so the scale is reset before being
        // recomputed.
        if (WebViewRectTracker.contentHeight != contentHeight) {
            WebViewRectTracker.contentHeight = contentHeight;
            scale = 1.0F;
        } // if the content height has changed then reset "scale"
        // The WebView scale divided by the ratio of view height to content height. Example: scale
        // 2.0, height 1000 and content height 500 give a ratio of 2.0 and a result of 1.0.
        float scale2 = webView.getScale() / ((webView.getHeight() * 1.0F) / WebViewRectTracker.contentHeight);
        WebViewRectTracker.scale = scale2;
        // The script installs a key-down hook on the focused element and a scroll hook on the
        // window once per page, guarded by window flags. It then measures each matching element
        // and reports the rectangles to UserX.hideViews.
        StringBuilder sb2 = Util.newBuilder("(function() { try {   "
                + "if (!window.userxKeyDownListenerInstalled) {      var originalCallback = document.activeElement.onkeydown;      document.activeElement.onkeydown = function (e) {UserX.onKeyDown();if (originalCallback) return originalCallback.call(this, e);};      window.userxKeyDownListenerInstalled = true;   "
                + "}   if (!window.userxScrollCallbackInstalled) {      window.onscroll = function(){UserX.onDocumentScroll(window.scrollX, window.scrollY)};      window.userxScrollCallbackInstalled = true;   "
                + "}   var elements = document.querySelectorAll('");
        // The configured selectors are passed to querySelectorAll
        String join = WebViewRectTracker.includeSelectors != null && WebViewRectTracker.includeSelectors.length != 0 ? TextUtils.join(",", WebViewRectTracker.includeSelectors) : null;
        // Example: include ["#pin"] and exclude [".ad"] give the query "#pin,.ad".
        if (WebViewRectTracker.excludeSelectors != null && WebViewRectTracker.excludeSelectors.length != 0)
            if (join == null)
                join = TextUtils.join(",", WebViewRectTracker.excludeSelectors);
            else {
                StringBuilder sb3 = BuilderUtil.concat(join, ",");
                sb3.append(TextUtils.join(",", WebViewRectTracker.excludeSelectors));
                join = sb3.toString();
            }
        // With no selectors configured, form fields, buttons and elements with the userx-mask
        // class are masked.
        if (join == null) join = "input,textarea,button,.userx-mask";
        // The selectors stand inside a single-quoted script string.
        sb2.append(join.replace("\\", "\\\\").replace("'", "\\'"));
        // Each rectangle is a viewport-relative getBoundingClientRect in CSS pixels. Any script
        // error still calls hideViews with an empty list, so the latch is released.
        sb2.append("');   " + "var result = [];   for (i = 0; i < elements.length; i++) {      var element = elements[i];      if (element) {         var rect = element.getBoundingClientRect();         " + "result.push(\"{'rectLeft':\" + rect.left + \",'rectTop':\" + rect.top + \",'rectWidth':\" + rect.width + \",'rectHeight':\" + rect.height + \"}\");      }   }   UserX.hideViews(result);} catch(err){   UserX.hideViews([]);}})()");
        webView.evaluateJavascript(sb2.toString(), null);
    }

    /**
     * Returns the tracked WebView while it belongs to this activity and is VISIBLE. After the
     * first mismatch it is still returned for staleThresholdMs, then forgotten. A null activity
     * forgets it at once.
     */
    public static final WebView getWebView(Activity activity) {
        // A collected or cleared reference means no WebView is tracked.
        if (WebViewRectTracker.lastWebView != null && WebViewRectTracker.lastWebView.get() != null) {
            WebView webView = WebViewRectTracker.lastWebView.get();
            if (activity == null) {
                WebViewRectTracker.lastWebView = null;
                return null;
            }
            if (webView.getContext() == activity && webView.getVisibility() == View.VISIBLE) return webView;
            // The first mismatch only records the time and still returns the view.
            if (lastShownTime.get() == 0L) {
                lastShownTime.set(System.currentTimeMillis());
                return webView;
            }
            if (System.currentTimeMillis() - lastShownTime.get() < staleThresholdMs) return webView;
            lastShownTime.set(0L);
            WebViewRectTracker.lastWebView = null;
            return null;
        }
        return null;
    }

    public static final class WebViewJsBridge {
        public static void addRect(int left, int top, int width, int height) {
            float densityFactor = ApiUrls.getDensity();
            // CSS pixels are converted to device pixels by the density. Example: density 2.5 turns
            // left 10 into 25. Casting truncates fractions.
            int scaledLeft = (int) (left * densityFactor);
            int scaledTop = (int) (top * densityFactor);
            int scaledWidth = (int) (width * densityFactor);
            int scaledHeight = (int) (height * densityFactor);

            // baseScale is taken from scale only on the first rectangle and never updated here
            // afterwards.
            if (baseScale == 0.0F) // if value of "baseScale" has not been set yet than set it to "scale"
                baseScale = scale;

            // Multiplying by 1.0 leaves each value unchanged.
            int x = (int) (scaledLeft * 1.0F);
            int y = (int) (scaledTop * 1.0F);
            int w = (int) (scaledWidth * 1.0F);
            int h = (int) (scaledHeight * 1.0F);
            ScaledRegion scaledRegion = new ScaledRegion(new int[]{x, y}, w, h);

            rects.put(scaledRegion.hashCode(), scaledRegion);
        }

        @JavascriptInterface
        public final void hideViews(String[] result) {
            // Args: result
            // result -> JSON objects representing HTML elements to be masked passed
            //  from javascript
            try {
                // A null or empty list adds no regions but still releases the latch.
                if (result != null && result.length != 0)
                    for (String jsonString : result) {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        // Fractional sizes are truncated, so an element narrower than one CSS
                        // pixel is skipped as zero-sized.
                        int rectWidth = (int) jsonObject.optDouble("rectWidth", 0.0);
                        int rectHeight = (int) jsonObject.optDouble("rectHeight", 0.0);
                        if (rectWidth > 0 && rectHeight > 0) {
                            int left = (int) jsonObject.optDouble("rectLeft", 0.0);
                            int top = (int) jsonObject.optDouble("rectTop", 0.0);
                            addRect(left, top, rectWidth, rectHeight);
                        }
                    }
                // Released on success and on any failure, so a thread waiting on hideLatch does
                // not wait for a timeout.
                WebViewRectTracker.hideLatch.countDown();
            } catch (Throwable throwable) {
                WebViewRectTracker.hideLatch.countDown();
                throwable.printStackTrace();
            }
        }

        @JavascriptInterface
        public final void onDocumentScroll(float left, float top) {
            // On scroll, schedule the next update 350 ms ahead
            if (!scrollIdle.get()) {
                long duration = 350L;
                RecorderHolder recorderHolder = SessionRecorder.instance.recorderHolder;
                long time = SystemClock.elapsedRealtime() + duration;
                recorderHolder.getScheduler().onFrameTime(time);
            }
        }

        @JavascriptInterface
        public final void onKeyDown() {
            UserXLog.logInfoTagged("t0", "onKeyDown in WebView detected!");
            // Key presses inside a WebView are forwarded as ordinary input key events.
            KeyboardTextWatcher.sendInputKeyEvent();
        }
    }

    /**
     * Pads the region by 15 px on every side and shifts it vertically by webViewLocation[1] minus
     * xy[1]. Example: coords (100, 200), size 50x20, xy[1] 0, webViewLocation[1] 80 give
     * (85, 265, 165, 315).
     * Nothing is drawn when the result does not overlap the visible rect.
     */
    public static final void drawRect(Rect globalVisibleRect, ScaledRegion scaledRegion, int[] xy, int[] webViewLocation, Canvas canvas) {
        // Declare the region in which the HTML element should be masked
        int[] coords = scaledRegion.coords;
        int width = scaledRegion.width;
        int height = scaledRegion.height;
        // Negating xy[1] and adding the WebView's window top turns page-relative coordinates into
        // canvas coordinates. No horizontal offset is applied.
        float offsetY = -xy[1];
        Rect maskRect = new Rect(
                (int) ((coords[0] - 15.0F)), // left (x-axis)
                (int) ((coords[1] + offsetY + (float) webViewLocation[1] - 15.0F)), // top (y-axis)
                (int) ((coords[0] + width + 15.0F)), // right (x-axis)
                (int) ((height + coords[1] + offsetY + (float) webViewLocation[1] + 15.0F)) // bottom (y-axis)
        );
        // setIntersect clips the mask to the WebView's visible area, so a mask never covers
        // anything outside it.
        if (maskRect.setIntersect(globalVisibleRect, maskRect))
            canvas.drawRect(maskRect, Paints.getFillPaint()); // Here canvas.drawRect actually draws the rectangle over the HTML element
    }
}
