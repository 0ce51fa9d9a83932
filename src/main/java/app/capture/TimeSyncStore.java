/*
 * Holds the private shared preferences file used to store time synchronisation data.
 */
package app.capture;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class TimeSyncStore implements Marker {
    public SharedPreferences prefs;

    public TimeSyncStore(Application app) {
        prefs = app.getSharedPreferences("userx.timesync", Context.MODE_PRIVATE);
    }
}
