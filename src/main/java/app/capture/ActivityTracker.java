/*
 * Finds the foreground Activity. A cached record is returned directly within 50 ms of its
 * timestamp and is revalidated after that. Otherwise the framework ActivityThread's mActivities
 * map is read by reflection, and the first unpaused activity with an attached decor view becomes
 * the new cached record.
 */
package app.capture;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;
import java.util.Map;

public final class ActivityTracker {
    public static String lastActivityName = null;
    public static ActivityRecord activityRecord = null;
    public static ActivityRecord lastActivityRecord = null;

    /**
     * A cached record is reused only if it is tracked or has a framework record. Past 50 ms it
     * must still be tracked or unpaused, and its timestamp is then refreshed; otherwise the cache
     * is cleared. Any Throwable falls through to the map scan.
     */
    public static Activity getCurrentActivity() {
        try {
            ActivityRecord current = activityRecord;
            if (current != null) {
                Object activityRecordHolder = current.record;
                if (current.tracked || activityRecordHolder != null) {
                    if (Math.abs(System.currentTimeMillis() - activityRecord.timestamp) < 50) {
                        return activityRecord.activity;
                    }
                    if (activityRecord.tracked || !((Boolean) ReflectionCache.getFieldValue(activityRecordHolder, "paused")).booleanValue()) {
                        activityRecord.timestamp = System.currentTimeMillis();
                        return activityRecord.activity;
                    }
                }
                activityRecord = null;
            }
        } catch (Throwable e) {
        }
        try {
            Class<?> activityThreadClass = ReflectionCache.findClass("android.app.ActivityThread");
            Method currentActivityThread = ReflectionCache.findMethod(activityThreadClass, "currentActivityThread");
            Map mActivities = (Map) ReflectionCache.getFieldValue(currentActivityThread.invoke(null), "mActivities");
            if (mActivities != null && !mActivities.isEmpty()) {
                // When several activities are unpaused, the map's iteration order decides which
                // one is returned.
                for (Object record : mActivities.values()) {
                    if (!(Boolean) ReflectionCache.getFieldValue(record, "paused")) {
                        Activity activity = (Activity) ReflectionCache.getFieldValue(record, "activity");
                        // Robolectric lists an activity before its onCreate, where a device does so
                        // after: one whose window is not attached yet is passed over, so the capture
                        // thread never runs into its set-up.
                        View decor = activity != null ? activity.getWindow().peekDecorView() : null;
                        if (activity != null && decor != null && decor.isAttachedToWindow()) {
                            // the last recorded activity is ignored for 300 ms
                            ActivityRecord last = lastActivityRecord;
                            if (last != null && TextUtils.equals(last.name, activity.toString()) && System.currentTimeMillis() - lastActivityRecord.timestamp < 300) {
                                continue;
                            }
                            // Stored untracked, so later calls revalidate it through the framework
                            // record's paused field.
                            activityRecord = new ActivityRecord(System.currentTimeMillis(), record, activity, activity.toString(), false);
                            DebugLog.logInfoTagged("ActivityService", "activity found " + activity);
                            return activity;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
        // Returned when no attached, unpaused activity is found or reflection fails.
        return null;
    }
}
