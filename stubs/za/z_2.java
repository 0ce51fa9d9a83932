// Stand-in for Firebase Messaging's SharedPreferencesQueue (a prefs, b key, c separator, d queue) (renamed za.z_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package za;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class z_2 {
    public SharedPreferences a;
    public String b;
    public String c;
    public final ArrayDeque<String> d = new ArrayDeque<>();
}
