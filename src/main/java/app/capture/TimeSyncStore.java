package app.capture;

import android.app.Application;
import android.content.SharedPreferences;

public final class TimeSyncStore implements Marker {
    public SharedPreferences prefs;

    public TimeSyncStore(Application app) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = app.getSharedPreferences("userx.timesync", 0);
    }
}
