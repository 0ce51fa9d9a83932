/*
 * Stands in for an activity window's original Window.Callback, passing callbacks on to it while
 * watching touches and key presses for session recording. A touch-down opens a HitGroup stroke per
 * pointer in pointerStrokes, each move appends a point, and a touch-up removes the stroke and
 * sorts it into swipe, long tap or tap before queueing it on the SessionRecorder singleton.
 * Touch-downs, swipes, scrolls and fast moves also ask the recorder's scheduler to take a frame
 * shortly. pointerStrokes changes happen under lock, and resetCallback puts the original callback
 * back.
 */
package app.capture;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class TouchCallback implements Window.Callback {

    private static final String TAG = "WindowCallback";

    public final Activity activity;
    public final Window.Callback originalCallback;

    /**
     * Holds one stroke per active pointer, in the order the pointers went down. DOWN appends,
     * while UP removes and MOVE reads by pointer index, so the code treats a stroke's list
     * position as its pointer index.
     */
    public final List<HitGroup> pointerStrokes = Collections.synchronizedList(new ArrayList<>());
    /**
     * lastTouchTime, lastX and lastY keep the previous MOVE sample, in wall-clock ms and event
     * coordinates, for the velocity estimate.
     */
    public long lastTouchTime = 0;
    public float lastX = 0f;
    public float lastY = 0f;

    /**
     * Keys are the View.toString() values of views that already have a scroll listener. The value
     * is always true, so the map works as a set.
     */
    public ConcurrentHashMap scrolledViews = new ConcurrentHashMap();

    /**
     * Every constructor call overwrites this, so it points at the most recently created callback.
     */
    public static TouchCallback instance;

    /**
     * Held while pointerStrokes is read or changed during touch dispatch.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public TouchCallback(Activity activity, Window.Callback originalCallback) {
        this.activity = activity;
        this.originalCallback = originalCallback;
        instance = this;
    }

    /**
     * For each root window, this loads the named class and asks ViewUtils for a child of that
     * type. The returned view gets a listener only the first time its key is seen, so repeated
     * touch-downs don't stack listeners on one view. If the class can't be found or no child
     * matches, that window is skipped.
     */
    public void installScrollListeners(List<RootWindow> rootWindows, String viewName) {
        for (RootWindow window : rootWindows) {
            Class viewType = ReflectionCache.findClass(viewName);
            if (viewType != null) {
                View view = ViewUtils.findChildOfType(window.rootView, viewType);
                if (view != null) {
                    String viewKey = view.toString();
                    if (!scrolledViews.containsKey(viewKey)) {
                        scrolledViews.put(viewKey, true);
                        UserXLog.logInfoTagged(TAG, "scroll change listener installed for view: " + viewKey);
                        view.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener());
                    }
                }
            }
        }
    }

    // Restores the original window callback if this one is still installed
    public void resetCallback() {
        try {
            String message;
            // The original is restored only while the window still holds this object. If another
            // callback was installed on top afterwards, restoring would drop that newer one.
            if (activity.getWindow().getCallback() == this) {
                activity.getWindow().setCallback(originalCallback);
                message = "resetCallback success for activity: " + activity.toString();
            } else {
                message = "resetCallback skip, windows not equals";
            }
            UserXLog.logInfoTagged(TAG, message);
        } catch (Exception e) {
            UserXLog.logInfoTagged(TAG, "Unable to resetCallback! Msg: " + e.getMessage());
        }
    }

    /**
     * Pointer 0 uses raw screen coordinates. Other pointers only have window-relative getX/getY,
     * so they are shifted by the left/top of the current activity's last root window. For example,
     * x=100 with bounds.left=20 gives 120.
     */
    public static TouchPoint getPointerPosition(final MotionEvent event, final int pointerIndex) {
        if (pointerIndex == 0) {
            return new TouchPoint((int) event.getRawX(), (int) event.getRawY());
        } else {
            List<RootWindow> rootWindows = ViewUtils.getRootWindows(ActivityTracker.getCurrentActivity());
            Rect bounds = rootWindows.get(rootWindows.size() - 1).bounds;
            return new TouchPoint((int) event.getX(pointerIndex) + bounds.left, (int) event.getY(pointerIndex) + bounds.top);
        }
    }

    /**
     * While screen recording is off, each scroll change asks the scheduler for a frame 50 ms from
     * now, so the scrolled content gets captured.
     */
    public static final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
        @Override
        public void onScrollChanged() {
            if (!SessionRecorder.instance.config.screenRecording) {
                SessionRecorder.instance.recorderHolder
                        .getScheduler()
                        .onFrameTime(SystemClock.elapsedRealtime() + 50);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////
    /////////// Touch flows handling methods
    ////////////////////////////////////////////////////////////////////////

    public static void handleFinishedStroke(final HitGroup group) {

        // The stroke's path length is the sum of the straight-line distances between consecutive
        // points, each truncated to int. For example, (0,0),(6,8),(6,20) gives 10+12=22, which is
        // a swipe because it reaches 15. Any other stroke is cut down to its first point and
        // queued as LONG_TAP or TAP. Every Throwable is caught and logged, so nothing escapes into
        // touch dispatch.
        try {

            // Calculate stroke dragging distance
            int strokeLength = 0;
            // A stroke with a single point has no pairs, so its length stays 0.
            for (int i = 0, m = group.items.size(); i < m; i++) {
                if (i + 1 < m) {
                    TouchPoint p1 = group.items.get(i);
                    TouchPoint p2 = group.items.get(i + 1);

                    int x1 = p1.x;
                    int y1 = p1.y;
                    int x2 = p2.x;
                    int y2 = p2.y;

                    strokeLength += (int) Math.sqrt(((x2 - x1) * (x2 - x1)) + ((y2 - y1) * (y2 - y1)));
                }
            }

            boolean isSwipe = strokeLength >= 15;

            // Index 0 exists because every stroke is created with its touch-down point.
            TouchPoint firstTouch = group.items.get(0);

            NativeViewInfo viewInfo = null;
            // The view lookup runs only for taps; swipes are queued with a null viewInfo.
            if (!isSwipe) {
                viewInfo = ViewUtils.getViewInfoAt(null, firstTouch.x, firstTouch.y, isSwipe);
            }

            if (isSwipe) {
                UserXLog.logInfoTagged(TAG, "Send SWIPE");

                SessionRecorder.SingletonHolder.instance.enqueueTouchEvent(group, viewInfo, GestureType.SWIPE);

                // After a swipe, a frame is requested 150 ms ahead to catch the screen that
                // results.
                SessionRecorder.instance.recorderHolder
                        .getScheduler()
                        .onFrameTime(SystemClock.elapsedRealtime() + 150);

            } else {
                // Any small drift below the swipe threshold is discarded, so taps are reported at
                // their starting point.
                group.items.clear();
                group.items.add(firstTouch);
                // Hold time runs from the first point's elapsedRealtime stamp to now. For example,
                // with a 500 ms long-press timeout, lifting 600 ms after touching down gives
                // LONG_TAP and lifting after 300 ms gives TAP.
                if (SystemClock.elapsedRealtime() - firstTouch.time > ViewConfiguration.getLongPressTimeout()) {
                    UserXLog.logInfoTagged(TAG, "Send LONG_TAP");
                    SessionRecorder.SingletonHolder.instance.enqueueTouchEvent(group, viewInfo, GestureType.LONG_TAP);

                } else {
                    UserXLog.logInfoTagged(TAG, "Send CLICK");
                    SessionRecorder.SingletonHolder.instance.enqueueTouchEvent(group, viewInfo, GestureType.TAP);
                }
            }
        } catch (Throwable t) {
            UserXLog.logTagException(TAG, t);
        }

    }

    ////////////////////////////////////////////////////////////////////////
    /////////// Overridden callback methods
    ////////////////////////////////////////////////////////////////////////

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-up events are inspected, and only while recording is enabled. Back, volume up
        // and volume down each push a KEY_PRESSED system event, and the event is forwarded in
        // every case.
        if (SessionRecorder.instance.config.recordingEnabled && event.getAction() == KeyEvent.ACTION_UP) {

            if (SessionRecorder.instance.config.recordingEnabled && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                UserXLog.logInfoTagged("SystemEventsService", "onSystemKeyClicked: " + "KEYCODE_BACK");

                // A back press is also stamped with wall-clock milliseconds.
                BatteryMonitor.lastBackPressTime.set(System.currentTimeMillis());
                StreamManager.pushSystemEvent("KEY_PRESSED",
                        "key", "BACK");
            } else if (SessionRecorder.instance.config.recordingEnabled && event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP) {
                UserXLog.logInfoTagged("SystemEventsService", "onSystemKeyClicked: " + "KEYCODE_VOLUME_UP");

                StreamManager.pushSystemEvent("KEY_PRESSED",
                        "key", "VOLUME_UP");
            } else if (SessionRecorder.instance.config.recordingEnabled && event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
                UserXLog.logInfoTagged("SystemEventsService", "onSystemKeyClicked: " + "KEYCODE_VOLUME_DOWN");

                StreamManager.pushSystemEvent("KEY_PRESSED",
                        "key", "VOLUME_DOWN");
            }
        }
        // With no original callback the key counts as unhandled.
        return originalCallback != null && originalCallback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:

                // Names the pointer that just went down; for ACTION_DOWN this is 0.
                int pointerIndex = event.getActionIndex();

                // Add RecyclerView slide listeners
                try {
                    // Listeners are checked on every touch-down. Views already in scrolledViews
                    // are skipped, so only newly appeared lists or scroll views get one.
                    List<RootWindow> rootWindows = ViewUtils.getRootWindows(activity);

                    installScrollListeners(rootWindows, "androidx.recyclerview.widget.RecyclerView");
                    installScrollListeners(rootWindows, "android.widget.ScrollView");

                } catch (Exception e) {
                    UserXLog.logErrorWithCause(TAG, "error on detecting RecyclerView or ScrollView", e);
                }

                try {
                    lock.lock();

                    // Additional touch position with new pointer
                    TouchPoint touch = getPointerPosition(event, pointerIndex);

                    // Add new touch element with additional pointer
                    HitGroup group = new HitGroup(pointerIndex);
                    // The point is stamped with elapsedRealtime, which later decides long tap
                    // versus tap.
                    group.items.add(new TouchPoint(touch.x, touch.y, SystemClock.elapsedRealtime()));
                    // The stroke is appended at the end, and its position is then used as the
                    // pointer index on MOVE and UP.
                    pointerStrokes.add(group);

                    // Each touch-down requests a frame 150 ms ahead.
                    SessionRecorder.instance.recorderHolder
                            .getScheduler()
                            .onFrameTime(SystemClock.elapsedRealtime() + 150);

                } catch (Exception e) {
                    UserXLog.logTagException(TAG, e);
                } finally {
                    lock.unlock();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:

                int pointerFinishedIndex = event.getActionIndex();

                try {
                    lock.lock();

                    // Send finished stroke and remove from list
                    HitGroup group = pointerStrokes.remove(pointerFinishedIndex);
                    // Set on the removed stroke before handleFinishedStroke queues it.
                    group.pending = true;

                    // Sorting and queueing run on the dispatching thread while the lock is still
                    // held.
                    handleFinishedStroke(group);

                } catch (Exception e) {
                    UserXLog.logErrorTagged(TAG, "Err in onTouchFinished! Msg: " + e.getMessage());
                } finally {
                    lock.unlock();
                }
                break;

            case MotionEvent.ACTION_MOVE:

                // Speed is in pixels per wall-clock millisecond, from the primary pointer's event
                // coordinates. For example, 30 px in 100 ms gives 0.3, which is above 0.2, so a
                // frame is requested 400 ms ahead when screen recording is off.
                long currentTime = System.currentTimeMillis();
                float currentX = event.getX();
                float currentY = event.getY();

                float deltaX = currentX - lastX;
                float deltaY = currentY - lastY;
                long deltaTime = currentTime - lastTouchTime;
                double distance = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

                // On the first move lastTouchTime is 0, so deltaTime is the full epoch time and
                // velocity comes out near 0. With a deltaTime of 0, the double division gives
                // Infinity for any movement, which counts as fast, or NaN for none, which does
                // not.
                double velocity = distance / deltaTime;

                // The stored samples are updated whether or not a frame was requested.
                lastTouchTime = System.currentTimeMillis();
                lastX = event.getX();
                lastY = event.getY();

                if (!SessionRecorder.instance.config.screenRecording && velocity > 0.2) {

                    SessionRecorder.instance.recorderHolder
                            .getScheduler()
                            .onFrameTime(SystemClock.elapsedRealtime() + 400);

                }

                try {
                    lock.lock();

                    // Each pointer in the event appends a point to the stroke at the same index.
                    // An index with no stroke throws; the error is logged and the remaining
                    // pointers of this event are skipped.
                    int pointersCount = event.getPointerCount();
                    for (int i = 0; i < pointersCount; i++) {
                        TouchPoint touch = getPointerPosition(event, i);

                        HitGroup pointerStroke = pointerStrokes.get(i);

                        pointerStroke.items.add(new TouchPoint(
                                touch.x, touch.y, SystemClock.elapsedRealtime()));
                    }

                } catch (Exception e) {
                    UserXLog.logErrorTagged(TAG, "Error in onTouchMove! Msg: " + e.getMessage());
                } finally {
                    lock.unlock();
                }

                break;

            case MotionEvent.ACTION_CANCEL:

                // A cancelled gesture ends every stroke without reporting it.
                lock.lock();
                pointerStrokes.clear();
                lock.unlock();
                break;
        }

        // Exceptions from the app's own callback are logged and the touch is reported unhandled
        // rather than propagated.
        try {
            // pass to original callback
            return originalCallback != null && originalCallback.dispatchTouchEvent(event);
        } catch (Exception e) {
            UserXLog.logErrorWithCause(TAG, "Err in dispatchTouchEvent on originalCallback! Msg: " + e.getMessage(), e);
            return false;
        }

    }

    /**
     * Each remaining callback goes straight to the original callback. When there is none, boolean
     * callbacks return false and those returning a View or ActionMode return null.
     */
    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return originalCallback != null && originalCallback.dispatchKeyShortcutEvent(event);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return originalCallback != null && originalCallback.dispatchPopulateAccessibilityEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return originalCallback != null && originalCallback.dispatchTrackballEvent(event);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if (originalCallback != null) originalCallback.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (originalCallback != null) originalCallback.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        if (originalCallback != null) originalCallback.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        if (originalCallback != null) originalCallback.onContentChanged();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return originalCallback != null && originalCallback.onCreatePanelMenu(featureId, menu);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return originalCallback != null ? originalCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (originalCallback != null) originalCallback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return originalCallback != null && originalCallback.onMenuItemSelected(featureId, item);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return originalCallback != null && originalCallback.onMenuOpened(featureId, menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (originalCallback != null) originalCallback.onPanelClosed(featureId, menu);
    }

    @Override
    public boolean onPreparePanel(int featureId, View v, Menu menu) {
        return originalCallback != null && originalCallback.onPreparePanel(featureId, v, menu);
    }

    @Override
    public boolean onSearchRequested() {
        return originalCallback != null && originalCallback.onSearchRequested();
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // Unlike the other overrides, this SearchEvent variant is not forwarded and always returns
        // false.
        return false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (originalCallback != null) originalCallback.onWindowAttributesChanged(attrs);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (originalCallback != null) originalCallback.onWindowFocusChanged(hasFocus);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return originalCallback != null ? originalCallback.onWindowStartingActionMode(callback) : null;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return originalCallback != null ? originalCallback.onWindowStartingActionMode(callback, type) : null;
    }

}
