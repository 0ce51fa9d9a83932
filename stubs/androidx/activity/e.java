// Stand-in for an unserved SDK's internal (renamed androidx.activity.e), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package androidx.activity;

import app.ads.InstanceProvider;

public class e {
    public static InstanceProvider b(Object a, Object b) { return null; }
}
