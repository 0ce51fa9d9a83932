/*
 * Hit-tests and describes Android views at tap coordinates. getViewInfoAt either searches a given
 * view or the shown root windows of the current activity, which getRootWindows reads by reflection
 * on the window manager's global state. findViewAt then descends to the first shown child under
 * the point, and describeView builds that view's class-name path, list position and a text or
 * resource-name label. getRootWindows caches the reflected objects on
 * ActivityTracker.activityRecord and shifts window rectangles so the smallest left and top become
 * zero. isTrackedView matches SessionRecorder.registeredViews, and matched views get no label;
 * getWindowsHash and hashTextViews give checksums over root windows and TextView text.
 */
package app.capture;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.ObjectTriple;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import pro.userx.Bounds;
import pro.userx.server.model.request.DeviceScreenType;

public final class ViewUtils {
    /**
     * Fully qualified class names of list containers; describeView flags a list item when an
     * ancestor's class name equals one of these exactly, so subclasses do not match.
     */
    public static final ArrayList<String> listViewClassNames = new ArrayList<String>() {
        {
            add("androidx.recyclerview.widget.RecyclerView");
            add("android.widget.ListView");
            add("android.widget.GridView");
        }
    };

    /**
     * Returns the deepest shown view whose global visible rectangle contains (x, y), or null. Only
     * the first matching child in scan order is followed, so overlapping siblings are decided by
     * that order, and a group with no matching child returns null even when the point lies inside
     * it.
     */
    public static View findViewAt(View view, int x, int y) {
        if (view.isShown()) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // On a drawer layout screen only the last child of the DrawerLayout is searched
                int start = (view.getClass().getName().equals("androidx.drawerlayout.widget.DrawerLayout")
                        && ScreenObserver.currentScreen != null
                        && DeviceScreenType.DRAWER_LAYOUT == ScreenObserver.currentScreen.type) ? viewGroup.getChildCount() - 1 : 0;
                // RelativeLayout children are scanned from last to first, so a later child
                // overlapping an earlier one wins; other groups scan forward from start.
                if (view instanceof RelativeLayout) {
                    for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
                        View childView = viewGroup.getChildAt(i);
                        if (childView.isShown()) {
                            Rect childViewRect = new Rect();
                            childView.getGlobalVisibleRect(childViewRect);
                            if (childViewRect.contains(x, y)) {
                                View result = findViewAt(childView, x, y);
                                // When recursion finds nothing shown, the matching child itself is
                                // the hit, for example a group whose own children all miss the
                                // point.
                                return (result == null || !result.isShown()) ? childView : result;
                            }
                        }
                    }
                } else {
                    // In the drawer-layout case, start is the last index, so only the last child
                    // is examined; otherwise every child from index 0 is checked.
                    for (int i2 = start; i2 < viewGroup.getChildCount(); i2++) {
                        View childView2 = viewGroup.getChildAt(i2);
                        if (childView2.isShown()) {
                            Rect childViewRect2 = new Rect();
                            childView2.getGlobalVisibleRect(childViewRect2);
                            if (childViewRect2.contains(x, y)) {
                                View result2 = findViewAt(childView2, x, y);
                                return (result2 == null || !result2.isShown()) ? childView2 : result2;
                            }
                        }
                    }
                }
            } else {
                // A leaf view is a hit only if its own visible rectangle contains the point.
                Rect viewRect = new Rect();
                view.getGlobalVisibleRect(viewRect);
                if (viewRect.contains(x, y)) {
                    return view;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Click coordinates are shifted into each root window by subtracting the window rectangle's
     * origin, and describeView adds that origin back when it forms bounds. Any exception yields an
     * empty result.
     */
    public static NativeViewInfo getViewInfoAt(View view, int clickX, int clickY, boolean isTrackedScroll) {
        try {
            if (view != null) {
                // With an explicit view the offset is zero, so clickX and clickY pass through
                // unchanged.
                Rect parentRect = new Rect(0, 0, 0, 0);
                View foundView = findViewAt(view, clickX - parentRect.left, clickY - parentRect.top);
                return describeView(foundView, parentRect, isTrackedScroll);
            }
            List<RootWindow> rootWindows = getRootWindows(ActivityTracker.getCurrentActivity());
            // Root windows are searched from the last one to the first one
            for (int i = rootWindows.size() - 1; i >= 0; i--) {
                RootWindow rootWindow = rootWindows.get(i);
                Rect rect = rootWindow.rect;
                View foundView2 = findViewAt(rootWindow.view, clickX - rect.left, clickY - rect.top);
                // The first window that holds a hit decides the result; if none does, an empty
                // info is returned.
                if (foundView2 != null) {
                    return describeView(foundView2, rect, isTrackedScroll);
                }
            }
            return NativeViewInfo.empty();
        } catch (Exception e) {
            SdkLog.logTagException("ViewsUtils", e);
            return NativeViewInfo.empty();
        }
    }

    /**
     * Builds two dotted simple-name paths while walking up the parents: vd covers the ancestors
     * only, and cvd starts at the nearest clickable view, the view itself if it is clickable. When
     * anything clickable is found, the result uses cvd and the carried clickable position.
     * Otherwise it uses vd and the view's own index in its parent.
     */
    public static NativeViewInfo describeView(View view, Rect parentRect, boolean isTrackedScroll) {
        try {
            if (view == null) {
                return NativeViewInfo.empty();
            }
            StringBuilder vd = new StringBuilder();
            StringBuilder cvd = new StringBuilder();
            String viewToString = view.getClass().getSimpleName();
            View currentView = view;
            View clickedView = null;
            boolean isParentNode = true;
            if (!view.isClickable()) {
                isParentNode = false;
            } else {
                cvd.append(viewToString);
            }
            Rect r = new Rect();
            view.getGlobalVisibleRect(r);
            // Bounds are the visible rectangle shifted by the window origin; for example, r.left
            // 10 in a window at left 100 gives 110.
            Bounds b = new Bounds(r.left + parentRect.left, r.top + parentRect.top, r.right + parentRect.left, r.bottom + parentRect.top);
            boolean isClicked = isParentNode;
            boolean isListItem = false;
            boolean isDone = false;
            boolean isTrackedView = false;
            int index = -1;
            int position = -1;
            boolean first = true;
            // Walks up the parents, building the full path and the path from the first clickable view
            while (!isDone) {
                ViewParent viewParent = currentView.getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup parentGroup = (ViewGroup) viewParent;
                    currentView = parentGroup;
                    if (isTrackedView(currentView)) {
                        isTrackedView = true;
                    }
                    String parentName = viewParent.getClass().getName();
                    String parentSimpleName = viewParent.getClass().getSimpleName();
                    StringBuilder sb = new StringBuilder();
                    sb.append(parentSimpleName);
                    sb.append(vd.length() == 0 ? "" : ".");
                    vd.insert(0, sb.toString());
                    if (listViewClassNames.contains(parentName)) {
                        isListItem = true;
                    }
                    // childIndex carries the position found so far; on the first parent it becomes
                    // the view's own index only if the view is clickable, otherwise it stays -1
                    // until a clickable ancestor appears.
                    int childIndex = position;
                    if (first) {
                        index = parentGroup.indexOfChild(view);
                        if (isClicked) {
                            childIndex = index;
                        }
                    }
                    // clickedView is overwritten at each clickable ancestor, so it ends as the
                    // outermost one, and isClicked never turns back to false.
                    if (currentView.isClickable()) {
                        isClicked = true;
                        clickedView = currentView;
                    }
                    if (isClicked) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(parentSimpleName);
                        sb2.append(cvd.length() == 0 ? "" : ".");
                        cvd.insert(0, sb2.toString());
                        // The first clickable ancestor records its own index in its parent, and
                        // that position is then carried up unchanged. For example, a non-clickable
                        // TextView inside a clickable LinearLayout at index 2 of a FrameLayout
                        // gives a path ending FrameLayout.LinearLayout and position 2.
                        if (childIndex == -1) {
                            ViewParent viewParent2 = currentView.getParent();
                            if (viewParent2 instanceof ViewGroup) {
                                childIndex = ((ViewGroup) viewParent2).indexOfChild(currentView);
                            }
                        }
                    }
                    position = childIndex;
                    first = false;
                } else {
                    // The walk stops at the first parent that is not a ViewGroup, including null.
                    isDone = true;
                }
            }
            String desc = "";
            // No label is taken when the view, any ancestor or the outermost clickable ancestor is
            // tracked, or when the scroll is tracked; desc then stays empty.
            if (!(isTrackedView || isTrackedView(view) || isTrackedView(clickedView) || isTrackedScroll)) {
                // EditText is tested before TextView, so typed text is never used as a label.
                if (view instanceof EditText) {
                    ((EditText) view).getInputType();
                } else if (view instanceof TextView) {
                    CharSequence text = ((TextView) view).getText();
                    desc = text != null ? text.toString() : "";
                }
                // Falls back to the resource entry name of the view or of its clickable parent
                if (TextUtils.isEmpty(desc)) {
                    // The view's own id is preferred, and the outermost clickable ancestor's id is
                    // used only when the view has none; any Throwable from the lookup, such as an
                    // unknown id, leaves desc empty.
                    if (view.getId() != View.NO_ID) {
                        Context context = ActivityTracker.getCurrentActivity();
                        int id = view.getId();
                        try {
                            if (id != View.NO_ID) {
                                desc = context.getResources().getResourceEntryName(id);
                            } else {
                                desc = "";
                            }
                        } catch (Throwable ignored) {
                        }
                    } else if (clickedView != null && clickedView.getId() != View.NO_ID) {
                        Context clickedContext = ActivityTracker.getCurrentActivity();
                        int clickedId = clickedView.getId();
                        try {
                            if (clickedId != View.NO_ID) {
                                desc = clickedContext.getResources().getResourceEntryName(clickedId);
                            } else {
                                desc = "";
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            return new NativeViewInfo(isClicked ? cvd.toString() : vd.toString(), viewToString, desc, !isClicked, isListItem, b, isClicked ? position : index);
        } catch (Exception e) {
            SdkLog.logTagException("ViewsUtils", e);
            return NativeViewInfo.empty();
        }
    }

    /**
     * Returns the shown root views with screen rectangles and layout params, shifted so the
     * smallest left and top become 0. The list is empty when the activity or its window manager is
     * missing, when the tracked record holds no activity, or when no root is shown. Reflection
     * uses the activity stored in ActivityTracker.activityRecord; the argument only gates the
     * call.
     */
    public static List<RootWindow> getRootWindows(Activity activity) {
        boolean failed;
        if (activity == null || activity.getWindowManager() == null) {
            return Collections.emptyList();
        }
        ActivityRecord activityRecord = ActivityTracker.activityRecord;
        ObjectTriple windowManager = null;
        Activity activeActivity = activityRecord != null ? activityRecord.activity : null;
        if (activeActivity != null) {
            // The reflected triple of global object, roots list and params list is reused while
            // all three are non-null; otherwise it is read again and cached on the record.
            if (activityRecord.cache == null) {
                failed = true;
            } else {
                windowManager = activityRecord.cache;
                failed = windowManager.first == null || windowManager.second == null || windowManager.third == null;
            }
            if (failed) {
                // Reads the root views and their layout params from the window manager's global state
                Object global = ReflectionCache.getFieldValue(activeActivity.getWindowManager(), "mGlobal");
                Object roots = ReflectionCache.getFieldValue(global, "mRoots");
                Object params = ReflectionCache.getFieldValue(global, "mParams");
                windowManager = new ObjectTriple(global, roots, params, 10);
                ActivityTracker.activityRecord.cache = windowManager;
            }
        }
        List<RootWindow> arrayList = Collections.emptyList();
        if (windowManager != null) {
            // The roots and params lists are indexed together, so layoutParams[i] is paired with
            // rootValues[i]; both are copied to arrays before the loop.
            Object[] rootValues = ((List) windowManager.second).toArray();
            List list = (List) windowManager.third;
            WindowManager.LayoutParams[] layoutParams = (WindowManager.LayoutParams[]) list.toArray(new WindowManager.LayoutParams[list.size()]);
            arrayList = new ArrayList<>();
            for (int i = 0; i < rootValues.length; i++) {
                Object value = rootValues[i];
                // A root with a null view is logged and skipped, while hidden roots are dropped
                // silently.
                View rootView = (View) ReflectionCache.getFieldValue(value, "mView");
                if (rootView == null) {
                    SdkLog.logErrorTagged("ViewsUtils", "null View stored as root in Global window manager, skipping");
                } else if (rootView.isShown()) {
                    Object attachInfoObject = ReflectionCache.getFieldValue(value, "mAttachInfo");
                    Object wt = ReflectionCache.getFieldValue(attachInfoObject, "mWindowTop");
                    // The origin comes from the attach info's window top and left when present,
                    // falling back to the view's own top and left; the size comes from the window
                    // frame, or from the view when there is no frame.
                    int offsetY = wt == null ? rootView.getTop() : (Integer) wt;
                    Object wl = ReflectionCache.getFieldValue(attachInfoObject, "mWindowLeft");
                    int offsetX = wl == null ? rootView.getLeft() : (Integer) wl;
                    Rect winFrame = (Rect) ReflectionCache.getFieldValue(value, "mWinFrame");
                    Rect rect = new Rect(offsetX, offsetY, (winFrame == null ? rootView.getWidth() : winFrame.width()) + offsetX, (winFrame == null ? rootView.getHeight() : winFrame.height()) + offsetY);
                    // Without a window top, the rectangle is rebuilt from the view's on-screen
                    // location, replacing the fallback built above.
                    if (wt == null) {
                        int[] location = new int[2];
                        rootView.getLocationOnScreen(location);
                        rect = new Rect(location[0], location[1], location[0] + rootView.getWidth(), location[1] + rootView.getHeight());
                    }
                    arrayList.add(new RootWindow(rootView, rect, layoutParams[i]));
                }
            }
        }
        if (arrayList.isEmpty()) {
            return Collections.emptyList();
        }
        // Every rectangle is shifted by the smallest left and top; for example, windows at (0,50)
        // and (20,80) become (0,0) and (20,30).
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RootWindow rootWindow = (RootWindow) it.next();
            Rect r = rootWindow.rect;
            if (r.top < minY) {
                minY = r.top;
            }
            if (r.left < minX) {
                minX = r.left;
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((RootWindow) it2.next()).rect.offset(-minX, -minY);
        }
        // Reordering needs at least two windows, and the final window is never examined because i2
        // stops one short.
        if (arrayList.size() > 1) {
            int i2 = 0;
            while (i2 < arrayList.size() - 1) {
                RootWindow rootWindow2 = arrayList.get(i2);
                // For an application window, the context is unwrapped until an Activity is found,
                // stopping at an Application. If none is found, the list is returned at once and
                // later windows are left in their current order.
                if (rootWindow2.params.type == WindowManager.LayoutParams.TYPE_APPLICATION) {
                    Context context = rootWindow2.view.getContext();
                    Activity windowActivity = null;
                    while (context != null) {
                        if (context instanceof Activity) {
                            windowActivity = (Activity) context;
                            break;
                        } else if ((context instanceof ContextWrapper) && !(context instanceof Application)) {
                            context = ((ContextWrapper) context).getBaseContext();
                        } else {
                            break;
                        }
                    }
                    if (windowActivity == null) {
                        return arrayList;
                    }
                    // Moves the next base application window in front of this one
                    for (int j = i2 + 1; j < arrayList.size(); j++) {
                        RootWindow rootWindow3 = arrayList.get(j);
                        // The first later base application window is moved to index i2, pushing
                        // this window to i2 + 1, where the next pass checks it again against the
                        // windows after it. Because getViewInfoAt searches from the end, this lets
                        // the application window win hits over its base window.
                        if (rootWindow3.params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                            arrayList.remove(rootWindow3);
                            arrayList.add(i2, rootWindow3);
                            break;
                        }
                    }
                }
                i2++;
            }
        }
        return arrayList;
    }

    /**
     * Compares by identity against the weak references in SessionRecorder.registeredViews; cleared
     * references never match, and null is never tracked.
     */
    public static boolean isTrackedView(View view) {
        if (view == null) {
            return false;
        }
        Iterator<WeakReference<View>> it = SessionRecorder.registeredViews.iterator();
        while (it.hasNext()) {
            if (it.next().get() == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Concatenates each root object's hashCode as decimal text and hashes the string; for example,
     * 12 and 345 give "12345".hashCode(). Adding, removing or reordering roots therefore usually
     * changes the value, and 0 is also returned when the activity or window manager is missing.
     */
    public static long getWindowsHash(Activity activity) {
        if (activity == null || activity.getWindowManager() == null) {
            return 0L;
        }
        Object[] rootValues = ((List) ReflectionCache.getFieldValue(ReflectionCache.getFieldValue(activity.getWindowManager(), "mGlobal"), "mRoots")).toArray();
        StringBuilder sb = new StringBuilder();
        for (Object value : rootValues) {
            sb.append(value.hashCode());
        }
        return sb.toString().hashCode();
    }

    /**
     * Depth-first pre-order search that returns the view itself if it matches, otherwise the first
     * matching descendant in child order, or null; visibility is ignored.
     */
    public static View findChildOfType(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int numChildren = viewGroup.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            View foundChild = findChildOfType(viewGroup.getChildAt(i), type);
            if (foundChild != null) {
                return foundChild;
            }
        }
        return null;
    }

    /**
     * Adds the text hashCode of every TextView with non-empty text among the descendants into
     * checksum, but not that of view itself, whether the text view is shown or not. Addition
     * ignores order and wraps on int overflow.
     */
    public static void hashTextViews(View view, AtomicInteger checksum) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int numChildren = viewGroup.getChildCount();
            for (int i = 0; i < numChildren; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof TextView) {
                    CharSequence text = ((TextView) child).getText();
                    if (!TextUtils.isEmpty(text)) {
                        checksum.addAndGet(text.toString().hashCode());
                    }
                }
                hashTextViews(child, checksum);
            }
        }
    }
}
