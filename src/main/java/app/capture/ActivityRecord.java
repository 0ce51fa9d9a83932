/*
 * Snapshot of the foreground activity as the capture code sees it. It holds when the activity was
 * seen (updated at pause), its reference, the name used as its identity, and whether the lifecycle
 * callbacks or reflection supplied it. cache and snapshot are mutable slots that capture code
 * fills in later.
 */
package app.capture;

import android.app.Activity;

import app.ads.ObjectTriple;

/**
 * The activity last seen resumed. record is its ActivityThread record, or null when tracked is
 * set (the lifecycle callbacks saw the resume, so no reflection is needed). cache keeps the window
 * manager's root lists read for it.
 */
public final class ActivityRecord {
    public long timestamp;
    public final Object record;
    public final Activity activity;
    public final String name;
    public final boolean tracked;
    public ObjectTriple cache;
    public Object snapshot;

    public ActivityRecord(long timestamp, Object record, Activity activity, String name, boolean tracked) {
        this.timestamp = timestamp;
        this.record = record;
        this.activity = activity;
        this.name = name;
        this.tracked = tracked;
    }
}
