/*
 * Renders the current activity's windows into one shared, downscaled bitmap for recording.
 * captureActivity can first wait for a WebView update posted to the main thread, then
 * drawRootsToBitmap sizes or reuses mainBitmap and tries a direct PixelCopy of a Flutter surface.
 * If that copy does not happen, it draws each root window by PixelCopy or View.draw, masks secure
 * windows and registered views, adds map and user surface views, then overlays a keyboard block
 * and an optional timestamp banner. The static bitmaps, paints and keyboard flags persist across
 * calls, so each returned bitmap is overwritten by the next capture. PixelCopy callbacks are
 * delivered on the main looper while the calling thread waits up to 50 ms for each.
 */
package app.capture;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.Util;
import app.time.Clock;
import pro.userx.server.model.response.VideoQuality;

public final class ScreenshotUtils {

    /**
     * Reused target for every capture; resized with reconfigure when the root size changes, and
     * handed to callers as the same object.
     */
    public static Bitmap mainBitmap = null;
    /**
     * Scratch bitmap for window PixelCopy, erased to transparent after each use so the next root
     * window starts empty.
     */
    public static Bitmap pixelCopyBitmap = null;
    /**
     * One listener shared by every EditText found while the keyboard is shown; it is removed
     * before being added, so no field holds it twice.
     */
    public static final KeyboardTextWatcher textWatcher = new KeyboardTextWatcher();
    /**
     * Set once the listener has been attached for the current keyboard showing; cleared when the
     * keyboard is no longer detected, without detaching the listener.
     */
    public static final AtomicBoolean textWatcherInjected = new AtomicBoolean(false);
    /**
     * Mirrors margins.hasValue from the latest capture that reached keyboard detection.
     */
    public static final AtomicBoolean keyboardVisible = new AtomicBoolean(false);
    /**
     * Keyboard height threshold in pixels; 0 means not yet computed, and it is then computed once
     * as 100 dp at the first activity's density.
     */
    public static final AtomicInteger keyboardThreshold = new AtomicInteger(0);

    /**
     * Falls back to the tracked current activity when none is given and returns null if there is
     * none. The result is mainBitmap itself, or null if drawing stopped before it was assigned;
     * drawing errors are only logged, so a partly drawn bitmap can still be returned.
     */
    public static Bitmap captureActivity(
            ArrayList<RootWindow> rootsOnScreen, Activity activity, boolean hideKeyboard, boolean drawPowerUser,
            VideoQuality scaleFactor, boolean maskSecureWindows) {
        if (activity == null) {
            activity = ActivityTracker.getCurrentActivity();

            if (activity == null) {
                return null;
            }
        }

        // The one-slot array lets drawRootsToBitmap hand back the bitmap as soon as it is sized,
        // even if a later step throws.
        Bitmap[] outResult = {null};
        WebView webView = WebViewRectTracker.getWebView(activity);
        if (webView != null) {
            try {
                // A fresh latch for each capture; this thread then waits with no timeout until
                // hideLatch reaches zero, and any error, including interruption, is only printed
                // before drawing goes on.
                WebViewRectTracker.hideLatch = new CountDownLatch(1);
                new Handler(SessionRecorder.getApplication().getMainLooper()).post(new WebViewUpdateTask(webView));
                WebViewRectTracker.hideLatch.await();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        try {
            drawRootsToBitmap(rootsOnScreen, activity, outResult, scaleFactor, hideKeyboard, drawPowerUser,
                    maskSecureWindows);
        } catch (Throwable e) {
            AppLog.logTagException(TAG, e);
        }

        return outResult[0];
    }

    /**
     * Synchronized list; drawUserSurfaceViews iterates a copy and removes detached, foreign or
     * hidden entries afterwards.
     */
    public static List<SurfaceView> userSurfaceViews = Collections.synchronizedList(new ArrayList<>());

    /**
     * Copies each still-valid registered surface view with PixelCopy into a new bitmap of its size
     * and composites it onto canvas through drawOverlappingViews. A view is dropped from the list
     * when it is detached, belongs to a context other than activity, or is not VISIBLE; a failed
     * or late copy is only logged and the view is kept.
     */
    public static void drawUserSurfaceViews(Activity activity, Canvas canvas) {
        ArrayList<SurfaceView> released = new ArrayList<>();
        for (SurfaceView surfaceView : new ArrayList<>(userSurfaceViews)) {
            if (!surfaceView.isAttachedToWindow()
                    || surfaceView.getContext() != activity
                    || surfaceView.getVisibility() != View.VISIBLE) {
                released.add(surfaceView);
                continue;
            }
            try {
                Bitmap bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
                AtomicBoolean bitmapTaken = new AtomicBoolean(false);
                // The generation id changes whenever the bitmap's pixels are written, so it shows
                // whether PixelCopy has already filled it.
                int currentGeneration = bitmap.getGenerationId();
                CountDownLatch copyLatch = new CountDownLatch(1);

                PixelCopy.request(surfaceView, bitmap,
                        copyResult -> {
                            bitmapTaken.set(true);
                            copyLatch.countDown();
                        }, new Handler(Looper.getMainLooper()));

                // If the copy already finished, there is no wait. Otherwise it counts only when
                // the callback ran within 50 ms and the generation moved; the callback's result
                // code is never checked.
                if (bitmap.getGenerationId() > currentGeneration) {
                    bitmapTaken.set(true);
                } else {
                    copyLatch.await(50, TimeUnit.MILLISECONDS);
                    if (bitmap.getGenerationId() == currentGeneration) {
                        bitmapTaken.set(false);
                    }
                }
                if (bitmapTaken.get()) {
                    ScreenshotUtils.drawOverlappingViews(surfaceView, bitmap, canvas);
                } else {
                    AppLog.logInfoTagged(TAG, "drawUserDefinedSurfaceViews, bitmapTaked is false");
                }
            } catch (Exception exc) {
                AppLog.logWarning(TAG, "Unable to draw user defined surface view!");
            }
        }
        // removeAll runs after the loop on the synchronized list, so entries added during drawing
        // are kept.
        if (userSurfaceViews.removeAll(released)) {
            AppLog.logInfoTagged(TAG, Util.newBuilder("released ").append(released.size()).append(" user defined surface views").toString());
        }
    }

    /**
     * Walks up from surfaceView through every ViewGroup ancestor. At each level it clears, with
     * the CLEAR transfer mode that makes pixels transparent, the parts of surfaceBitmap that
     * intersect the visible rect of any other child, then draws the result at the surface's global
     * visible position. surfaceBitmap is modified in place.
     */
    public static void drawOverlappingViews(View surfaceView, Bitmap surfaceBitmap, Canvas canvas) {
        Rect rect = new Rect();
        Point point = new Point();
        surfaceView.getGlobalVisibleRect(rect, point);
        View topView = surfaceView;
        Canvas surfaceCanvas = new Canvas(surfaceBitmap);
        ViewParent parent = topView.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup parentView = (ViewGroup) parent;
            for (int i = 0; i < parentView.getChildCount(); i++) {
                View child = parentView.getChildAt(i);
                if (child != topView) {
                    Rect childRect = new Rect();
                    child.getGlobalVisibleRect(childRect);
                    // The sibling rect is shifted by the surface's global offset before it is
                    // intersected with the surface's visible rect.
                    childRect.left -= point.x;
                    childRect.right -= point.x;
                    childRect.top -= point.y;
                    childRect.bottom -= point.y;

                    Rect intersect = new Rect(rect);
                    if (intersect.intersect(childRect)) {
                        // Created lazily on first need and then shared through Paints.
                        if (Paints.outlinePaint == null) {
                            Paints.outlinePaint = new Paint();
                            Paints.outlinePaint.setStyle(Paint.Style.FILL);
                            Paints.outlinePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        }
                        surfaceCanvas.drawRect(intersect, Paints.outlinePaint);
                    }
                }
            }

            parent = parentView.getParent();
            topView = parentView;
        }
        // A null paint draws the bitmap unchanged, placed at the top-left of the global visible
        // rect.
        canvas.drawBitmap(surfaceBitmap, rect.left, rect.top, null);
    }

    /**
     * Paints the fill paint over targetView's area when the view is shown, attached and in the
     * same window as rootWindow; coordinates are in-window pixels, matching the canvas the root
     * loop has translated and scaled.
     */
    public static void drawViewInWindow(RootWindow rootWindow, View targetView, Canvas canvas) {
        if (!targetView.isShown() || !targetView.isAttachedToWindow()) {
            return;
        }

        final View rootView = rootWindow.view;

        // Skips views that belong to another window; if either window id is null, the check is
        // passed.
        if (targetView.getWindowId() != null && rootView.getWindowId() != null
                && !targetView.getWindowId().equals(rootView.getWindowId())) {
            return;
        }

        int[] locations = new int[2];
        targetView.getLocationInWindow(locations);

        int left = locations[0];
        int top = locations[1];
        int right = left + targetView.getWidth();
        int bottom = top + targetView.getHeight();

        Rect rect = new Rect(left, top, right, bottom);
        Rect wRect = new Rect();
        rootView.getWindowVisibleDisplayFrame(wRect);

        if (Math.max(rootWindow.bounds.top - wRect.top, rootWindow.bounds.bottom - wRect.bottom) > 100) {
            int height = rect.bottom - rect.top;
            rect.top = locations[1];
            rect.bottom = rect.top + height;
        }

        // fix bounds with rootScrollY
        int mRootScrollY = 0;
        try {
            // Read by reflection; if the field is absent, not an Integer or inaccessible, the
            // offset stays 0. A root scroll of 300 moves a rect at top 500 down to 800.
            Field field = ReflectionCache.findField(rootView.getClass(), "mRootScrollY");
            if (field != null) {
                field.setAccessible(true);
                Object value = field.get(rootView);
                if (value instanceof Integer) {
                    mRootScrollY = (Integer) value;
                }
            }
        } catch (Exception e) {
        }
        rect.top += mRootScrollY;
        rect.bottom += mRootScrollY;

        canvas.drawRect(rect, Paints.getFillPaint());
    }

    /**
     * Same as captureActivity, but any Throwable, including one thrown before drawing, is logged
     * with its message and turned into null.
     */
    public static Bitmap captureActivitySafe(
            ArrayList<RootWindow> rootsOnScreen, Activity activity, boolean hideKeyboard, boolean drawPowerUser,
            VideoQuality scaleFactor, boolean maskSecureWindows) {
        try {
            return captureActivity(rootsOnScreen, activity, hideKeyboard, drawPowerUser, scaleFactor, maskSecureWindows);
        } catch (Throwable t) {
            AppLog.logErrorTagged(TAG, Util.newBuilder("Unable to take screenshot to bitmap of activity ").append(t.getMessage()).toString());
            return null;
        }
    }

    /**
     * Uses the given roots, or the activity's own root windows when the list is null or empty.
     * Puts the shared bitmap in outResult[0] before drawing, so callers get it even if a later
     * step throws; returns without setting it when activity is null or the scaled size is zero.
     */
    public static void drawRootsToBitmap(
            List<RootWindow> rootsOnScreen, Activity activity, Bitmap[] outResult,
            VideoQuality scaleFactor, boolean hideKeyboard, boolean drawPowerUser, boolean maskSecureWindows) {

        if (activity == null) {
            return;
        }

        List<RootWindow> roots = (rootsOnScreen == null || rootsOnScreen.isEmpty())
                ? ViewUtils.getRootWindows(activity)
                : rootsOnScreen;

        // The canvas size is the furthest right and bottom edge of any root, not a sum of sizes.
        int maxWidth = Integer.MIN_VALUE;
        int maxHeight = Integer.MIN_VALUE;

        for (final RootWindow rootWindow : roots) {
            if (rootWindow.bounds.right > maxWidth) {
                maxWidth = rootWindow.bounds.right;
            }
            if (rootWindow.bounds.bottom > maxHeight) {
                maxHeight = rootWindow.bounds.bottom;
            }
        }

        // Scale divides screen pixels into bitmap pixels and is capped so the bitmap is never
        // narrower than 250 px. With maxWidth 1080 and a quality value of 2, scale is 2 and a
        // 1080x2400 screen gives 540x1200; with a value of 8, scale becomes 4.32 and the bitmap
        // 250x555.
        float scale = Math.min(1.0f * maxWidth / 250.0f,
                scaleFactor.getValue());
        int scaledWidth = (int) (maxWidth / scale);
        int scaledHeight = (int) (maxHeight / scale);

        // Zero bounds give 0/0, which casts to 0, so an unlaid-out screen produces no bitmap.
        if (scaledWidth == 0 || scaledHeight == 0) return;

        if (ScreenshotUtils.mainBitmap == null) {
            ScreenshotUtils.mainBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        } else if (ScreenshotUtils.mainBitmap.getWidth() != scaledWidth
                || ScreenshotUtils.mainBitmap.getHeight() != scaledHeight) {
            try {
                // Reconfigure reuses the existing allocation when it can; if it throws, a new
                // bitmap replaces the shared one.
                ScreenshotUtils.mainBitmap.reconfigure(scaledWidth, scaledHeight, ScreenshotUtils.mainBitmap.getConfig());
            } catch (Exception e) {
                ScreenshotUtils.mainBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                AppLog.logErrorWithCause(TAG, "bitmapCachedMain.reconfigure error! Create new bitmap.", e);
            }
        }

        final Bitmap bitmapCached = ScreenshotUtils.mainBitmap;
        outResult[0] = bitmapCached;

        // When a Flutter surface is found and PixelCopy fills mainBitmap directly, that copy is
        // the whole capture: all view drawing, masking and overlays below are skipped, and
        // keyboardVisible is left unchanged.
        boolean isDrawHeavyImage = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Class<?> flutterSurfaceView = ReflectionCache.findClass("io.flutter.embedding.android.FlutterSurfaceView");
                if (null != flutterSurfaceView) {
                    ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
                    // Only under the content frame's first child; a failed cast or lookup falls
                    // into the empty catch and leaves the normal path in place.
                    View flutterSurfaceViewInstance = ViewUtils.findChildOfType(frame.getChildAt(0), (Class<? extends View>) flutterSurfaceView);
                    if (null != flutterSurfaceViewInstance) {
                        int currentGeneration = bitmapCached.getGenerationId();
                        CountDownLatch copyLatch = new CountDownLatch(1);
                        PixelCopy.request(((SurfaceView) flutterSurfaceViewInstance), bitmapCached,
                                new PixelCopyCallback(copyLatch), new Handler(Looper.getMainLooper()));

                        // Success is judged only by a generation change, either at once or after a
                        // wait of at most 50 ms that the latch given to PixelCopyCallback can end
                        // early.
                        if (bitmapCached.getGenerationId() > currentGeneration) {
                            isDrawHeavyImage = true;
                        } else {
                            copyLatch.await(50, TimeUnit.MILLISECONDS);
                            if (bitmapCached.getGenerationId() != currentGeneration) {
                                isDrawHeavyImage = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        if (!isDrawHeavyImage) {
            // calculate keyboard info
            Margins margins;
            if (hideKeyboard) {
                // 100 dp in pixels: at 420 dpi, 420 / 160 * 100 = 262.5, stored as 263.
                if (keyboardThreshold.get() == 0) {
                    float density = activity.getResources().getDisplayMetrics().densityDpi;
                    float dp = 100f;
                    float px = density / 160f * dp;
                    keyboardThreshold.set(Math.round(px));
                }

                ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
                View view = frame.getChildAt(0);

                if (view != null) {
                    Rect wRect = new Rect();
                    view.getWindowVisibleDisplayFrame(wRect);
                    View rootView = view.getRootView();
                    int height = rootView.getHeight();
                    // Height hidden from the visible frame; a difference above the threshold
                    // counts as an open keyboard, e.g. 2400 - 1500 = 900 > 263.
                    int heightDiff = height - wRect.height();

                    if (heightDiff > keyboardThreshold.get()) {
                        int width = rootView.getWidth();
                        margins = new Margins(heightDiff, height, width);
                    } else {
                        margins = new Margins();
                    }
                } else {
                    margins = new Margins();
                }
            } else {
                margins = new Margins();
            }

            try {
                // Attaches the listener once per keyboard showing: to the root itself if it is an
                // EditText, otherwise to the match findChildOfType returns under each direct
                // child, so at most one field per child.
                if (margins.hasValue && !textWatcherInjected.get()) {
                    textWatcherInjected.set(true);
                    ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
                    View rooView = frame.getChildAt(0);
                    if (rooView != null) {
                        ArrayList<View> editTextInstances = new ArrayList<>();
                        if (EditText.class.isInstance(rooView)) {
                            editTextInstances.add(rooView);
                        } else if (rooView instanceof ViewGroup) {
                            ViewGroup group = (ViewGroup) rooView;
                            int n = group.getChildCount();

                            for (int i = 0; i < n; i++) {
                                View result = ViewUtils.findChildOfType(group.getChildAt(i), EditText.class);
                                if (null != result) {
                                    editTextInstances.add(result);
                                }
                            }
                        }
                        for (View inst : editTextInstances) {
                            EditText editText = (EditText) inst;
                            editText.removeTextChangedListener(textWatcher);
                            editText.addTextChangedListener(textWatcher);
                        }
                    }
                    AppLog.logInfoTagged(TAG, "Text watcher injected");
                } else if (!margins.hasValue && textWatcherInjected.get()) {
                    textWatcherInjected.set(false);
                    AppLog.logInfoTagged(TAG, "Release text watcher");
                }
            } catch (Exception e) {
                AppLog.logErrorWithCause(TAG, "error in getKeyboardInfo!", e);
            }
            // Updated on every normal-path capture, even if the injection above failed.
            keyboardVisible.set(margins.hasValue);

            // capture views
            boolean isFirstRoot = true;
            // Roots are drawn in list order onto one bitmap, so later roots paint over earlier
            // ones.
            for (final RootWindow rootWindow : roots) {
                boolean shouldMaskOnRecent = false;

                // windows with FLAG_SECURE are painted over instead of drawn
                if (maskSecureWindows) {
                    // The window object is read reflectively from the root view; this$0 is the
                    // outer-instance field of an inner class and is tried when mWindow is absent.
                    // Any value that is not a Window leaves the root unmasked.
                    Object window = ReflectionCache.getFieldValue(rootWindow.view, "mWindow");
                    if (null == window) {
                        window = ReflectionCache.getFieldValue(rootWindow.view, "this$0");
                    }
                    if (window instanceof Window) {
                        Window wnd = (Window) window;
                        int flags = wnd.getAttributes().flags;
                        if ((flags & WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE) {
                            shouldMaskOnRecent = true;
                        }
                    }
                }

                // Copied before the body so drawHighlights sees this root's value even though
                // isFirstRoot changes later.
                final boolean finalIsFirstRoot = isFirstRoot;
                try {
                    // A dimming window darkens everything drawn so far across the whole bitmap: a
                    // dimAmount of 0.6 gives black at alpha 153.
                    if ((rootWindow.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                        new Canvas(bitmapCached).drawARGB((int) (255 * rootWindow.params.dimAmount), 0, 0, 0);
                    }

                    int[] xy = new int[2];
                    rootWindow.view.getLocationInWindow(xy);
                    final Canvas canvas = new Canvas(bitmapCached);
                    // The translate is in bitmap pixels, then the scale lets all later drawing use
                    // screen pixels: a root at top 100 with window y 0 and scale 2 starts 50
                    // bitmap pixels down.
                    canvas.translate(1.0f * rootWindow.bounds.left / scale, 1.0f * (rootWindow.bounds.top + xy[1]) / scale);
                    canvas.scale(1 / scale, 1 / scale);

                    // A secure window gets only a filled rect over its size and skips every later
                    // step for this root, including registered views and overlays; isFirstRoot is
                    // cleared here because continue skips the reset at the end.
                    if (shouldMaskOnRecent) {
                        canvas.drawRect(
                                1.0f * xy[0] + rootWindow.view.getWidth(),
                                1.0f * xy[1] + rootWindow.view.getHeight(),
                                1.0f * xy[0], 1.0f * xy[1],
                                Paints.getFillPaint());
                        isFirstRoot = false;
                        continue;
                    }

                    // compat means View.draw is used instead of window PixelCopy; it is forced
                    // below API 26, where the Window form of PixelCopy.request does not exist.
                    boolean compat = SessionRecorder.instance.config.useDirectCopy;
                    if (!compat && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        compat = true;
                    }

                    // The background goes first on every unmasked path, under the copied or drawn
                    // content.
                    final Drawable drawable = rootWindow.view.getBackground();
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }

                    if (!compat && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Object window = ReflectionCache.getFieldValue(rootWindow.view, "mWindow");
                        if (null != window) {
                            Window wnd = (Window) window;
                            try {
                                int width, height;
                                // The measured size is preferred; the bounds edges are used while
                                // the view is unmeasured.
                                if (rootWindow.view.getMeasuredHeight() == 0 || rootWindow.view.getMeasuredWidth() == 0) {
                                    width = rootWindow.bounds.right;
                                    height = rootWindow.bounds.bottom;
                                } else {
                                    width = rootWindow.view.getMeasuredWidth();
                                    height = rootWindow.view.getMeasuredHeight();
                                }

                                if (ScreenshotUtils.pixelCopyBitmap == null) {
                                    ScreenshotUtils.pixelCopyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                } else if (ScreenshotUtils.pixelCopyBitmap.getWidth() != width || ScreenshotUtils.pixelCopyBitmap.getHeight() != height) {
                                    try {
                                        ScreenshotUtils.pixelCopyBitmap.reconfigure(width, height, ScreenshotUtils.mainBitmap.getConfig());
                                    } catch (Exception e) {
                                        ScreenshotUtils.pixelCopyBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                                        AppLog.logErrorWithCause(TAG, "bitmapCachedPixelCopy.reconfigure error! Create new bitmap.", e);
                                    }
                                }

                                int currentGeneration = ScreenshotUtils.pixelCopyBitmap.getGenerationId();
                                CountDownLatch copyLatch = new CountDownLatch(1);
                                PixelCopy.request(wnd, ScreenshotUtils.pixelCopyBitmap,
                                        new PixelCopyCallback(copyLatch), new Handler(Looper.getMainLooper()));
                                // compat ends false only if the copy changed the generation at
                                // once or within the 50 ms wait; an exception or a missing window
                                // sets it true.
                                if (ScreenshotUtils.pixelCopyBitmap.getGenerationId() > currentGeneration) {
                                    compat = false;
                                } else {
                                    copyLatch.await(50, TimeUnit.MILLISECONDS);
                                    compat = ScreenshotUtils.pixelCopyBitmap.getGenerationId() == currentGeneration;
                                }
                                if (!compat) {
                                    canvas.drawBitmap(ScreenshotUtils.pixelCopyBitmap, 0.0f, 0.0f, null);
                                }
                                ScreenshotUtils.pixelCopyBitmap.eraseColor(Color.TRANSPARENT);
                            } catch (Exception e) {
                                compat = true;
                            }
                        } else {
                            compat = true;
                        }
                    }

                    // On API 26 and later, the View.draw fallback runs only when useSurfaceCopy is
                    // set; otherwise a failed copy leaves only the background for this root.
                    if (compat && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        compat = SessionRecorder.instance.config.useSurfaceCopy;
                    }
                    if (compat) {
                        try {
                            rootWindow.view.draw(canvas);
                        } catch (Exception e) {
                            AppLog.logErrorTagged(ScreenshotUtils.TAG, "View.draw in compat logic error! Msg: " + e.getMessage());
                        }
                    }

                    // Drawn over the content in screen pixels; this root's window location and
                    // first-root flag are passed through.
                    WebViewRectTracker.drawHighlights(activity, finalIsFirstRoot, xy, canvas);

                    // The registered list is copied so it can change during the loop; cleared
                    // references are skipped, and every live view in this window is covered with
                    // the fill paint.
                    ArrayList<WeakReference<View>> registeredViews = new ArrayList<WeakReference<View>>(SessionRecorder.registeredViews);
                    for (WeakReference<View> viewRef : registeredViews) {
                        final View view = viewRef.get();
                        if (null == view) {
                            continue;
                        }

                        drawViewInWindow(rootWindow, view, canvas);
                    }

                    // The first map overlay is drawn only when View.draw was used; the second runs
                    // every time, and its failures are logged on their own so they don't end this
                    // root's drawing.
                    if (compat) {
                        MapSnapshotCapture.drawMapOverlay(rootWindow.view, canvas);
                    }

                    try {
                        MapSnapshotCapture.drawYandexOverlay(activity, canvas);
                    } catch (Exception e) {
                        AppLog.logErrorWithCause("MapsService", "drawYandexMap error!", e);
                    }

                    // Runs inside the root loop, so with several roots the user surface views are
                    // composited once per root.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        drawUserSurfaceViews(activity, canvas);
                    }

                } catch (Throwable e) {
                    // A failure in one root is logged, and the loop goes on with the next.
                    AppLog.logErrorWithCause(TAG, "DrawRootsToBitmapError!", e);
                }

                isFirstRoot = false;
            }

            // The keyboard overlay is a black block with white "Keyboard" text, in unscaled
            // coordinates. The text sits one sixth of the root height above its bottom; with a root
            // height of 2400, y is 2000.
            if (margins.hasValue) {
                final Canvas canvas = new Canvas(bitmapCached);
                // No translate, only the scale, so the block sits relative to the bitmap's
                // top-left in screen pixels: with rootHeight 2400, keyboardHeight 900 and
                // rootWidth 1080, it spans y 1500 to 2400 and x 0 to 1080.
                canvas.scale(1 / scale, 1 / scale);

                float top = margins.rootHeight - margins.keyboardHeight;
                float right = margins.rootWidth;
                float bottom = margins.rootHeight;

                Paint paint;
                if (Paints.textPaint == null) {
                    Paints.textPaint = new Paint();
                    Paints.textPaint.setStyle(Paint.Style.FILL);
                    Paints.textPaint.setColor(Color.BLACK);
                }
                paint = Paints.textPaint;
                canvas.drawRect(0, top, right, bottom, paint);

                // The text starts 100 px left of centre, e.g. at 440 for a width of 1080.
                float x = margins.rootWidth / 2 - 100;
                float y = margins.rootHeight - margins.rootHeight / 6;
                if (Paints.linePaint == null) {
                    Paints.linePaint = new Paint();
                    Paints.linePaint.setStyle(Paint.Style.FILL);
                    Paints.linePaint.setColor(Color.WHITE);
                    Paints.linePaint.setTextSize(50f);
                }
                canvas.drawText("Keyboard", x, y, Paints.linePaint);
            }

            // The banner is drawn over everything: a 50 px gray strip at alpha 150 across the
            // system display width, with the time from Clock.now().
            if (drawPowerUser) {
                final Canvas canvas = new Canvas(bitmapCached);
                canvas.scale(1 / scale, 1 / scale);

                Paint roundRectPaint = new Paint();
                roundRectPaint.setStyle(Paint.Style.FILL);
                roundRectPaint.setColor(Color.GRAY);
                roundRectPaint.setAlpha(150);
                canvas.drawRect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, 50, roundRectPaint);

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);
                textPaint.setTextSize(40);

                // Without an explicit locale or zone, SimpleDateFormat uses the device defaults.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss z");

                long nowTS = Clock.now();
                Date date = new Date(nowTS);
                String dateStr = sdf.format(date);

                // x is half the display width minus 250, e.g. 290 for a width of 1080, and the
                // text baseline sits at y 40.
                canvas.drawText(dateStr, (Resources.getSystem().getDisplayMetrics().widthPixels / 2 - 250), 40, textPaint);
            }
        }
    }

    private static final String TAG = "ScreenshotUtils";

}
