// Stand-in for Firebase Remote Config's ConfigMetadataClient (renamed remoteconfig.internal.b_2):
// the fetch status prefs (a) and the lock their writes hold (b).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences prefs) {
        this.a = prefs;
    }
}
