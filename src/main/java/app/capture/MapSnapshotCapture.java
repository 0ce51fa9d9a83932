/*
 * Draws map content into a screenshot canvas, since an ordinary view draw can miss it. For Google
 * Maps, drawMapOverlay finds the map view, either directly or through a resumed SupportMapFragment
 * by reflection. It asks the map held in hostRef for a snapshot at most once per minIntervalMs,
 * then walks the view tree so the latest snapshotBitmap is drawn at the map's position with later
 * views over it. That bitmap arrives asynchronously through the SnapshotHandler proxy. For Yandex
 * maps, drawYandexOverlay copies the GL surface with PixelCopy into a reused bitmap, throttled by
 * yandexMinInterval, and draws the overlapping views on top. All state is static and shared by
 * callers, and views and map objects are held through weak references.
 */
package app.capture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class MapSnapshotCapture {

    /**
     * When set, this takes precedence over supportMapFragment as the map view to look for.
     */
    public static WeakReference<Object> mapView = null;
    public static WeakReference<Object> supportMapFragment = null;
    public static boolean enabled = false;
    /**
     * -1 means no id is configured; an id match also requires the view's id to differ from
     * View.NO_ID.
     */
    public static int mapViewId = -1;
    public static long minIntervalMs = 1000L;

    /**
     * Filled by SnapshotHandler and also passed to snapshot() as the preallocated bitmap; while it
     * is null, drawMapViews never matches the map.
     */
    public static Bitmap snapshotBitmap;

    public static long lastCaptureTime = 0L;
    /**
     * Yandex map host view, dropped in drawYandexOverlay once it is detached, hidden or owned by
     * another activity.
     */
    public static WeakReference<Object> glViewRef = null;
    /**
     * The object snapshot() is invoked on.
     */
    public static WeakReference<Object> hostRef = null;

    public static void drawMapOverlay(View rootView, Canvas destCanvas) {
        View mapView = null;
        if (MapSnapshotCapture.mapView != null) {
            // A set reference wins even after its view was collected; mapView is then null and
            // only mapViewId can match.
            mapView = (View) MapSnapshotCapture.mapView.get();
        } else if (supportMapFragment != null) {
            Object fragment = supportMapFragment.get();
            if (fragment != null) {
                try {
                    Class<?> fragmentClass = Class.forName("com.google.android.gms.maps.SupportMapFragment");
                    // Only a resumed fragment's view is used; otherwise matching falls back to
                    // mapViewId.
                    if ((boolean) fragmentClass.getMethod("isResumed").invoke(fragment)) {
                        mapView = (View) fragmentClass.getMethod("getView").invoke(fragment);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (!enabled || mapViewId == -1 && mapView == null) {
            return;
        }

        long currentTime = System.currentTimeMillis();
        // Example: with minIntervalMs 1000 and the last request at 5000, a call at 5800 requests
        // nothing but still draws the older snapshot, while a call at 6001 requests a new one.
        if (currentTime - lastCaptureTime > minIntervalMs) {
            // A snapshot is requested only while a matching map view is shown and visible within
            // rootView's tree.
            if (containsMapView(rootView, mapView)) {
                try {
                    Class<?> callbackClass = ReflectionCache.findClass("com.google.android.gms.maps.GoogleMap$SnapshotReadyCallback");
                    Class<?> mapClass = ReflectionCache.findClass("com.google.android.gms.maps.GoogleMap");
                    Method snapshotMethod = mapClass.getDeclaredMethod("snapshot", callbackClass, Bitmap.class);
                    // The bitmap arrives later through snapshotCallback, so this frame still draws
                    // the result of an earlier request.
                    snapshotMethod.invoke(hostRef.get(), snapshotCallback, snapshotBitmap);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Set even when the reflective call throws, so a failed request is retried only
                // after another interval.
                lastCaptureTime = System.currentTimeMillis();
            }
        }

        // A fresh found flag per call, because drawMapViews uses it to switch from searching to
        // drawing.
        drawMapViews(rootView, mapView, new AtomicBoolean(false), destCanvas);
    }

    /**
     * Proxy implementing the snapshot callback, built once; it is null when the callback class
     * can't be loaded or proxied.
     */
    public static final Object snapshotCallback;

    static {
        Object callback = null;
        try {
            Class<?> callbackClass = ReflectionCache.findClass("com.google.android.gms.maps.GoogleMap$SnapshotReadyCallback");
            callback = Proxy.newProxyInstance(
                    callbackClass.getClassLoader(),
                    new Class<?>[]{ callbackClass },
                    new SnapshotHandler()
            );
        } catch (Throwable t) {
            // Google Maps is not available in the host app.
        }
        snapshotCallback = callback;
    }

    public static Bitmap yandexBitmap = null;
    /**
     * Time of the last copy that changed yandexBitmap before the wait, in System.currentTimeMillis
     * units.
     */
    public static final AtomicLong yandexLastCapture = new AtomicLong(0L);
    public static final AtomicLong yandexMinInterval = new AtomicLong(1000L);
    /**
     * Hash of the last serialized camera position, compared only while cameraQueryEnabled is
     * false.
     */
    public static final AtomicInteger lastCameraHash = new AtomicInteger(0);
    public static final AtomicBoolean cameraQueryEnabled = new AtomicBoolean(true);

    public static void drawYandexOverlay(Activity activity, Canvas destCanvas) throws InterruptedException {
        // PixelCopy exists only from API 24.
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }

        View glHost = null;
        if (glViewRef != null && glViewRef.get() != null) {
            glHost = (View) glViewRef.get();
            // Stale references are dropped together with the bitmap, so a correctly sized one is
            // allocated for the next host.
            if (!glHost.isAttachedToWindow() || glHost.getContext() != activity || glHost.getVisibility() != View.VISIBLE) {
                glViewRef = null;
                yandexBitmap = null;
                glHost = null;
            }
        }

        if (glHost == null) {
            return;
        }

        // The inner GL view is read from the platformGLView field and must be a
        // PlatformGLSurfaceView, because it is cast to SurfaceView for PixelCopy.
        View platformView = (View) ReflectionCache.getFieldValue(glHost, "platformGLView");
        if (platformView == null) {
            return;
        }
        Class<?> platformClass = ReflectionCache.findClass("com.yandex.runtime.view.PlatformGLSurfaceView");
        if (platformClass == null || !platformClass.isInstance(platformView)) {
            return;
        }

        int width = platformView.getWidth();
        int height = platformView.getHeight();
        if (yandexBitmap == null) {
            // The bitmap is reused across frames; reconfigure resizes it in place, and a new
            // bitmap is allocated if reconfigure throws, for example when the new size exceeds the
            // existing allocation.
            yandexBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else if (yandexBitmap.getWidth() != width || yandexBitmap.getHeight() != height) {
            try {
                yandexBitmap.reconfigure(width, height, yandexBitmap.getConfig());
            } catch (Exception e) {
                yandexBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                SdkLog.logErrorWithCause("MapsService", "yandexMapCahcedBitmap.reconfigure error! Create new bitmap.", e);
            }
        }

        long currentTime = System.currentTimeMillis();
        // Inside the interval the cached pixels are drawn at the host's on-screen position without
        // copying; with an interval of 1000 and the last capture at 2000, a call at 2400 takes
        // this path.
        if (currentTime - yandexLastCapture.get() < yandexMinInterval.get()) {
            Rect rect = new Rect();
            glHost.getGlobalVisibleRect(rect);
            destCanvas.drawBitmap(yandexBitmap, rect.left, rect.top, null);
            return;
        }

        // With camera queries off, zoom, azimuth, tilt and target are serialized to JSON and
        // hashed; if the hash differs from lastCameraHash, it is stored and the cached bitmap is
        // drawn instead of copying.
        if (!cameraQueryEnabled.get()) {
            boolean useCachedBitmap = false;
            Object map = ReflectionCache.invokeMethod(glHost, "getMap");
            if (map != null) {
                Object cameraPosition = ReflectionCache.invokeMethod(map, "getCameraPosition");
                if (cameraPosition != null) {
                    String serialized;
                    try {
                        JSONObject json = new JSONObject();
                        json.put("zoom", ReflectionCache.getFieldValue(cameraPosition, "zoom"));
                        json.put("azimuth", ReflectionCache.getFieldValue(cameraPosition, "azimuth"));
                        json.put("tilt", ReflectionCache.getFieldValue(cameraPosition, "tilt"));
                        Object target = ReflectionCache.getFieldValue(cameraPosition, "target");
                        if (target != null) {
                            json.put("latitude", ReflectionCache.getFieldValue(target, "latitude"));
                            json.put("longitude", ReflectionCache.getFieldValue(target, "longitude"));
                        }
                        serialized = json.toString();
                    } catch (Exception e) {
                        serialized = "";
                    }
                    int hash = serialized.hashCode();
                    if (hash != lastCameraHash.get()) {
                        lastCameraHash.set(hash);
                        useCachedBitmap = true;
                    }
                }
            }
            if (useCachedBitmap) {
                Rect rect = new Rect();
                glHost.getGlobalVisibleRect(rect);
                destCanvas.drawBitmap(yandexBitmap, rect.left, rect.top, null);
                return;
            }
        }

        // The copy's result code is not examined; the bitmap's generation id, which changes when
        // its pixels are written, decides whether the copy counts.
        AtomicBoolean success = new AtomicBoolean(false);
        int generationId = yandexBitmap.getGenerationId();
        CountDownLatch latch = new CountDownLatch(1);
        PixelCopy.request((SurfaceView) platformView, yandexBitmap, new PixelCopy.OnPixelCopyFinishedListener() {
            @Override
            public void onPixelCopyFinished(int result) {
                success.set(true);
                latch.countDown();
            }
        }, new Handler(Looper.getMainLooper()));

        // The copy finishes on the main thread; wait briefly and treat an unchanged bitmap as a failed copy.
        if (yandexBitmap.getGenerationId() > generationId) {
            // The throttle timestamp is updated only on this branch, where the bitmap changed
            // before any wait.
            yandexLastCapture.set(System.currentTimeMillis());
            success.set(true);
        } else {
            // Waits at most 50 ms for the main-thread listener; if the generation id is still
            // unchanged, the frame draws nothing.
            latch.await(50L, TimeUnit.MILLISECONDS);
            if (yandexBitmap.getGenerationId() == generationId) {
                success.set(false);
            }
        }

        if (!success.get()) {
            return;
        }

        // Draws the copied map and then the views overlapping the host.
        ScreenshotUtils.drawOverlappingViews(glHost, yandexBitmap, destCanvas);
    }

    /**
     * Depth-first walk of shown views. The first view matching mapViewId or mapView gets
     * snapshotBitmap drawn at its window location and sets found. Every shown view visited
     * afterwards is drawn whole, so views later in drawing order appear above the map. Groups are
     * descended only before the match, because view.draw already renders a group's children.
     */
    public static void drawMapViews(View view, View mapView, AtomicBoolean found, Canvas destCanvas) {
        if ((view.getId() == mapViewId && view.getId() != View.NO_ID || view == mapView) && snapshotBitmap != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            destCanvas.drawBitmap(snapshotBitmap, location[0], location[1], null);
            found.set(true);
        } else if (view.isShown()) {
            if (found.get()) {
                int[] location = new int[2];
                view.getLocationInWindow(location);
                destCanvas.save();
                destCanvas.translate(location[0], location[1]);
                view.draw(destCanvas);
                destCanvas.restore();
            }
            if (view instanceof ViewGroup && !found.get()) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    drawMapViews(group.getChildAt(i), mapView, found, destCanvas);
                }
            }
        }
    }

    /**
     * A matching view counts only if it is shown and at least partly visible on screen. An
     * invisible match does not end the search, so later siblings are still checked, but a matching
     * view's own children are not.
     */
    public static boolean containsMapView(View view, View mapView) {
        boolean visible = false;
        if (view.getId() == mapViewId && view.getId() != View.NO_ID || view == mapView) {
            Rect rect = new Rect();
            return view.isShown() && view.getGlobalVisibleRect(rect);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; !visible && i < group.getChildCount(); i++) {
                visible = containsMapView(group.getChildAt(i), mapView);
            }
        }
        return visible;
    }
}
