/*
 * Tracks which screen the app is showing and publishes each change as a screen stream event.
 * collectScreen runs a scan for an activity. It gathers the root windows and, while observing,
 * lets detectPopup find popup menus and dialogs. It then restores the screen underneath once a
 * dialog closes, or tries an open drawer, a navigation destination, a pager page and finally a
 * visible fragment. All state is static and shared: currentScreen holds the last screen reported
 * and, for overlays, the screen beneath it in backgroundScreen, which onScreenNamed can replace
 * with a manual name. Every report goes through publishScreen, and isSameScreen sets
 * replaceWithPrevious on the new screen.
 */
package app.capture;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.core.BuilderUtil;
import app.core.Util;

import app.fragment.FragmentState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import pro.userx.server.model.request.DeviceScreenType;
import pro.userx.streaming.events.ScreenStreamEvent;

public final class ScreenObserver {
    public static DisplaySize displaySize = null;
    /**
     * Simple class names that the fragment and navigation scans skip. The set is synchronized
     * because it is a shared static.
     */
    public static final Set<String> ignoredClasses = Collections.synchronizedSet(new HashSet());
    /**
     * Last screen reported or restored. Overlay screens (menu, modal) keep the screen beneath them
     * in backgroundScreen.
     */
    public static DeviceScreenHolder currentScreen;
    /**
     * Null until detectPopup sees a popup window. It is reset to null whenever a scan finds one
     * window or none.
     */
    public static AtomicLong lastPopupTime = null;
    /**
     * Remembers the last ignored class that was logged, so repeated scans of the same screen log
     * it once.
     */
    public static String lastIgnoredClass = null;
    /**
     * Gates popup detection in collectScreen and the answer of isModalOpen.
     */
    public static final AtomicBoolean observing = new AtomicBoolean(false);
    /**
     * Gates both the drawer check and the fragment scan in collectScreen.
     */
    public static final AtomicBoolean fragmentScanEnabled = new AtomicBoolean(true);
    public static String pendingScreen = null;

    public static boolean isModalOpen() {
        // Check whether a modal (alert dialog) or a popup menu is open
        // return true if one is open, false otherwise
        if (observing.get()) {
            // Judged only from the type of currentScreen, so the answer reflects the last
            // detectPopup result rather than the live windows.
            return currentScreen != null && (DeviceScreenType.MODAL == currentScreen.type || DeviceScreenType.MENU == currentScreen.type);
        }
        return false;
    }

    public static void publishScreen(DeviceScreenHolder deviceScreen) {
        // Every screen report passes through here. The event carries class name, title, type and
        // the manual flag, but not the identifier.
        UserXLog.logInfoTagged("DeviceScreenObserverService", Util.newBuilder("screen changed: ").append(deviceScreen.toString()).toString());
        StreamManager.pushEvent(new ScreenStreamEvent(deviceScreen.className, deviceScreen.title, deviceScreen.type, deviceScreen.manual));
    }

    public static void onScreenNamed(String screenName) {
        // Publish a screen name that was set manually
        if (!SessionRecorder.isRecordSessionAllowed()) return;

        DeviceScreenHolder screen;
        if (currentScreen == null) {
            // With no earlier screen, the manual name is reported as an ACTIVITY with no
            // background screen.
            screen = new DeviceScreenHolder(screenName, screenName, screenName, DeviceScreenType.ACTIVITY, SystemClock.elapsedRealtime());
        } else {
            // Keeps the current type and background screen, so a name set while a dialog is open
            // stays tied to the screen beneath it.
            screen = new DeviceScreenHolder(screenName, screenName, screenName, currentScreen.type, currentScreen.backgroundScreen, SystemClock.elapsedRealtime());
        }
        // Marked manual before isSameScreen runs. Once it is current, the next comparison with it
        // uses class names only.
        screen.manual = true;
        screen.replaceWithPrevious = isSameScreen(currentScreen, screen);
        currentScreen = screen;
        publishScreen(screen);
    }

    public static boolean isSameScreen(DeviceScreenHolder prev, DeviceScreenHolder cur) {
        boolean result = false;
        if (prev == null) return false;
        // The whole condition reduces to prev.manual being true. In that case two screens match
        // only by class name.
        if (prev.manual && !cur.manual || prev.manual == cur.manual && (prev.manual || cur.manual)) {
            result = Objects.equals(prev.className, cur.className);
        } else if (Math.abs(cur.systemTick - prev.systemTick) <= 500L) {
            DeviceScreenType prevType = prev.type;
            DeviceScreenType dType = DeviceScreenType.DRAWER_LAYOUT;
            boolean flagPrev = dType == prevType || DeviceScreenType.MENU == prevType || DeviceScreenType.MODAL == prevType;
            DeviceScreenType curType = cur.type;
            boolean flagCur = dType == curType || DeviceScreenType.MENU == curType || DeviceScreenType.MODAL == curType;
            if (flagPrev == flagCur) result = true;
        } else {
            result = Objects.equals(prev.className, cur.className);
        }
        return result;
    }

    public static void detectPopup(ArrayList<RootWindow> windows) {
        View rootView;
        Iterator<RootWindow> iterator;
        AtomicInteger hashCount;
        DeviceScreenType type;
        String name;
        DeviceScreenHolder backgroundScreen;
        // One window or none means no popup or dialog can be on top. The background screen, if
        // any, becomes current again with a fresh tick, defaulting to ACTIVITY, but is not
        // published here.
        if (windows.size() <= 1) {
            lastPopupTime = null;
            DeviceScreenHolder screen = currentScreen;
            if (screen == null || (backgroundScreen = screen.backgroundScreen) == null) return;
            DeviceScreenHolder screen1 = new DeviceScreenHolder(backgroundScreen.identifier, backgroundScreen.title, backgroundScreen.className, backgroundScreen.type == null ? DeviceScreenType.ACTIVITY : backgroundScreen.type, SystemClock.elapsedRealtime());
            currentScreen = screen1;
            return;
        } // end if
        iterator = windows.iterator();
        type = null;
        name = null;
        hashCount = null;
        // Once a popup shows up too soon after the first one, no later window counts as a menu
        boolean menuAllowed = true;
        while (iterator.hasNext()) {
            RootWindow view = iterator.next();
            // Only windows offset from the top-left corner are examined. A window at left 0 or top
            // 0 is skipped.
            if (view.bounds.left > 0 && view.bounds.top > 0) {
                rootView = view.view;
                // A popup is recognised by its root view's class name containing "popupwindow" in
                // any letter case.
                if (rootView.getClass().getName().toLowerCase().contains("PopupWindow".toLowerCase())) {
                    View child = rootView;
                    long now = System.currentTimeMillis();
                    // The first popup after a reset only records the time and is not reported.
                    if (lastPopupTime == null) {
                        lastPopupTime = new AtomicLong(now);
                        menuAllowed = false;
                    } else if (now - lastPopupTime.get() <= 100L) menuAllowed = false;
                    if (menuAllowed) {
                        name = "PopupMenu";
                        type = DeviceScreenType.MENU;
                        hashCount = new AtomicInteger(0);
                        // The popup's text views feed a counter. Its final value later forms the
                        // identifier.
                        ViewUtils.hashTextViews(child, hashCount);
                        break;
                    }
                } else {
                    // Any other offset window counts as a dialog when its reflected window field
                    // yields a decor view that contains a TextView. That view's text becomes the
                    // title.
                    Object window = ReflectionCache.getFieldValue(rootView, "mWindow");
                    if (window != null) {
                        View decorView = ((Window) window).getDecorView();
                        if (decorView != null) {
                            View dialogView = ViewUtils.findChildOfType(decorView, TextView.class);
                            if (dialogView != null) {
                                type = DeviceScreenType.MODAL;
                                name = ((TextView) dialogView).getText().toString();
                                hashCount = new AtomicInteger(0);
                                ViewUtils.hashTextViews(decorView, hashCount);
                                break;
                            }
                        }
                    }
                } // else if end
            } // if end loop windows
        } // for loop end

        // A counter left at zero means the popup or dialog had no text to identify it, so nothing
        // is changed.
        boolean noTextFound = hashCount != null && hashCount.get() == 0;

        if (noTextFound) return;
        if (name != null) {
            StringBuilder sb = new StringBuilder();
            DeviceScreenHolder screen;
            if (DeviceScreenType.MODAL == type) {
                sb.append("AlertDialog");
            } else {
                sb.append("Popup");
            }
            sb.append("_");
            // The identifier joins the kind and the counter, for example a modal with counter 42
            // gives "AlertDialog_42".
            sb.append(hashCount.get());
            String identifier = sb.toString();
            if (currentScreen == null) {
                screen = new DeviceScreenHolder(identifier, name, identifier, type, SystemClock.elapsedRealtime());
            } else if (currentScreen.identifier.equals(identifier))
                return;
            else {
                DeviceScreenHolder screen2 = currentScreen.backgroundScreen;
                // The background is inherited from the current overlay if it has one, so stacked
                // overlays still point at the original screen beneath them.
                if (screen2 == null) screen2 = currentScreen;
                screen = new DeviceScreenHolder(identifier, name, identifier, type, screen2, SystemClock.elapsedRealtime());
                screen.replaceWithPrevious = isSameScreen(currentScreen, screen);
            }
            currentScreen = screen;
            publishScreen(screen);
        }
    }

    public static boolean isIgnoredClass(String className) {
        // Check whether class name passed is in list
        boolean contains = ignoredClasses.contains(className);
        // Logs only when the ignored class differs from the last one logged. The answer is
        // returned either way.
        if ((contains) && (!Objects.equals(lastIgnoredClass, className))) {
            lastIgnoredClass = className;
            UserXLog.logInfoTagged("DeviceScreenObserverService", "Ignore screen with class: " + className);
        }
        return contains;
    }

    public static void updateScreen(DeviceScreenHolder deviceScreen) {
        // Publish the screen only if its identifier differs from the current screen's

        String identifier = (currentScreen != null) ? currentScreen.identifier : null;
        // deviceScreen.identifier must not be null, since equals is called on it. A null current
        // screen always leads to a publish.
        if (!deviceScreen.identifier.equals(identifier)) {
            deviceScreen.replaceWithPrevious = isSameScreen(currentScreen, deviceScreen);
            currentScreen = deviceScreen;
            publishScreen(deviceScreen);
        }

    }

    /**
     * Adds the activity's root windows to the given list. Checks run in order: popups, a closed
     * modal, an open drawer, a navigation destination, then other fragments. The first that
     * applies ends the scan.
     */
    public static void collectScreen(Activity activity, ArrayList windows) {
        String simpleName;
        DeviceScreenType type;
        String simpleName2;
        Object obj;

        if (!SessionRecorder.isRecordSessionAllowed()) return;
        List<RootWindow> rootWindows = ViewUtils.getRootWindows(activity);
        // The caller's list is filled first, so it receives the windows even when a later step
        // returns early.
        windows.addAll(rootWindows);
        // Captured before detectPopup because detectPopup may replace currentScreen.
        boolean wasModalOpened = isModalOpen();

        // Captured before detectPopup for the same reason: the restored screen replaces the
        // overlay and its background link.
        DeviceScreenHolder backScreen = currentScreen != null ? currentScreen.backgroundScreen : null;

        if (observing.get()) {
            try {
                // Any exception from popup detection is swallowed, and the scan carries on with
                // whatever state detectPopup left.
                detectPopup(windows);
            } catch (Exception exception) {
            }
        }

        // Check whether a modal that was open before the popup detection has been closed
        boolean isModalOpened = isModalOpen();
        boolean noModalOpen = false;
        // True only when a modal or menu was open before this scan, none is open now, and a
        // background screen was recorded. The screen underneath is then restored and published.
        noModalOpen = (!wasModalOpened || isModalOpened || backScreen == null) ? false : true;
        if (noModalOpen) {
            String identifier = backScreen.identifier;
            String title = backScreen.title;
            String className = backScreen.className;
            DeviceScreenType type2 = backScreen.type;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            DeviceScreenHolder screenHolder = new DeviceScreenHolder(identifier, title, className, type2, elapsedRealtime);
            currentScreen = screenHolder;
            publishScreen(screenHolder);
            return;
        }

        if (isModalOpened) return; // if a dialog, alert dialog or popup menu is open,
        //   then do not do runtime screen scanning
        boolean isOtherTypeOfScreen = false;
        if (fragmentScanEnabled.get()) {
            View drawerLayout;
            Class drawerClass;
            boolean isDrawerOpen = false;

            isOtherTypeOfScreen = false;
            // Only the first root window is searched. The androidx DrawerLayout class and its
            // hasVisibleDrawer method are reached by reflection, so the step does nothing when the
            // class is absent or the call returns null or false.
            if ((!rootWindows.isEmpty()) && (drawerClass = ReflectionCache.findClass("androidx.drawerlayout.widget.DrawerLayout")) != null && (drawerLayout = ViewUtils.findChildOfType(rootWindows.get(0).view, drawerClass)) != null && (obj = ReflectionCache.invokeMethod(drawerLayout, "hasVisibleDrawer")) != null && (isDrawerOpen = (Boolean) obj)) {
                String simpleName4 = drawerClass.getSimpleName();
                DeviceScreenHolder drawer1 = null;
                StringBuilder append = BuilderUtil.concat(simpleName4, "_");
                append.append(drawerLayout.getId());
                // The identifier is the class name plus the view id, for example id 7 gives
                // "DrawerLayout_7".
                String id = append.toString();
                if (currentScreen == null) {
                    DeviceScreenType deviceScreenType = DeviceScreenType.DRAWER_LAYOUT;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    drawer1 = new DeviceScreenHolder(id, null, simpleName4, deviceScreenType, elapsedRealtime);
                    currentScreen = drawer1;
                    publishScreen(drawer1);
                } else if (!currentScreen.identifier.equals(id)) {
                    DeviceScreenType deviceScreenType2 = DeviceScreenType.DRAWER_LAYOUT;
                    long elapsedRealtime2 = SystemClock.elapsedRealtime();
                    drawer1 = new DeviceScreenHolder(id, null, simpleName4, deviceScreenType2, elapsedRealtime2);
                    drawer1.replaceWithPrevious = isSameScreen(currentScreen, drawer1);
                    currentScreen = drawer1;
                    publishScreen(drawer1);
                }
                // An open drawer ends the scan even when it is already current and nothing was
                // published.
                isOtherTypeOfScreen = true;
            } // getViewIfOtherScreenType end
            if (isOtherTypeOfScreen) {
                return;
            }
        }

        if (fragmentScanEnabled.get()) {
            // FragmentState.fragmentManager must be set elsewhere. Without it the fragment scan is
            // skipped.
            if (FragmentState.fragmentManager != null) {
                obj = ReflectionCache.invokeMethod(FragmentState.fragmentManager, "getFragments");
                Object fragment = null;
                if (obj instanceof List) {
                    List fragments = (List) obj;
                    // When fragment list is not empty
                    if (!fragments.isEmpty()) {
                        // Only the last fragment in the manager's list is checked for a navigation
                        // controller and a container.
                        Object fragment2 = fragments.get(fragments.size() - 1);
                        Object navController = ReflectionCache.getFieldValue(fragment2, "mNavController");
                        if (navController != null) {
                            Object destination = ReflectionCache.invokeMethod(navController, "getCurrentDestination");
                            if (destination != null) {
                                Object className = ReflectionCache.getFieldValue(destination, "mClassName");
                                if (className != null) {
                                    String simpleName5 = (String) className;
                                    if (simpleName5.contains(".")) {
                                        // "a.b.HomeFragment" becomes "HomeFragment".
                                        simpleName5 = simpleName5.substring((simpleName5.lastIndexOf('.') + 1));

                                    }

                                    // An ignored destination class does not end the scan. It falls
                                    // through to the pager and visible-fragment checks.
                                    if (!isIgnoredClass(simpleName5)) {
                                        Object ido = ReflectionCache.getFieldValue(destination, "mId");
                                        Object mlabel = ReflectionCache.getFieldValue(destination, "mLabel");

                                        // Example: destination "HomeFragment" with mId 5 gives
                                        // identifier "NavHostFragment_HomeFragment5". A null mId
                                        // adds nothing, and the label may stay null.
                                        StringBuilder mergedMainLabel = BuilderUtil.concat("NavHostFragment_", simpleName5);
                                        mergedMainLabel.append(ido == null ? "" : (Integer) ido);
                                        simpleName2 = mergedMainLabel.toString();

                                        String label = null;
                                        if (mlabel != null) label = (String) mlabel;

                                        type = DeviceScreenType.FRAGMENT;

                                        updateScreen(new DeviceScreenHolder(simpleName2, label, simpleName5, type, SystemClock.elapsedRealtime()));
                                        return;
                                    }
                                }
                            }
                        }

                        // Without a pager container, fall back to the first visible fragment
                        boolean scanVisibleFragments = false;
                        Object fragmentContainer = ReflectionCache.getFieldValue(fragment2, "mContainer");
                        Object currentFragmentPosition;
                        // A container holding a current item index is treated as a pager. The
                        // fragment whose stored position equals that index is chosen.
                        if (fragmentContainer != null && (currentFragmentPosition = ReflectionCache.getFieldValue(fragmentContainer, "mCurItem")) != null) {
                            int currentPosition = (Integer) currentFragmentPosition;
                            Object mItems = ReflectionCache.getFieldValue(fragmentContainer, "mItems");
                            if (mItems != null && mItems instanceof List) {
                                Iterator<Object> iterator = ((List) mItems).iterator();
                                while (iterator.hasNext()) {
                                    Object obj3 = iterator.next();
                                    Object fragmentPosition = ReflectionCache.getFieldValue(obj3, "position");
                                    if (fragmentPosition != null && currentPosition == ((Integer) fragmentPosition).intValue()) {
                                        Object item = ReflectionCache.getFieldValue(obj3, "object");
                                        if (item != null) fragment = item;
                                        // The loop stops at the first matching position even if
                                        // its stored object is null. In that case no fragment is
                                        // reported.
                                        break;
                                    }
                                }
                            } // mItems check end
                        } else {
                            // The last fragment is only a placeholder here. The visible-fragment
                            // scan below replaces it with the first fragment whose isVisible
                            // returns true.
                            fragment = fragment2;
                            scanVisibleFragments = true;
                        } // mContainer

                        if (scanVisibleFragments && fragments.size() > 0) {
                            Iterator fragmentsIterator = fragments.iterator();
                            while (fragmentsIterator.hasNext()) {
                                Object fragment3 = fragmentsIterator.next();
                                Object visible = ReflectionCache.invokeMethod(fragment3, "isVisible");
                                if (visible != null && ((Boolean) visible)) {
                                    fragment = fragment3;
                                    break;
                                }
                            }
                        }

                        if (fragment != null) {
                            // if we have identified the fragment in the fragment container
                            if (!isIgnoredClass(fragment.getClass().getSimpleName())) {
                                // A fragment screen is identified by the fragment's toString and
                                // named by its simple class name, with no title.
                                simpleName2 = fragment.toString();
                                simpleName = fragment.getClass().getSimpleName();
                                type = DeviceScreenType.FRAGMENT;
                                updateScreen(new DeviceScreenHolder(simpleName2, null, simpleName, type, SystemClock.elapsedRealtime()));
                            }
                        }


                    }
                }
            }
        }
    }

}
