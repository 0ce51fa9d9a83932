// Stand-in for an unserved SDK's internal (renamed androidx.fragment.app.c1_2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package androidx.fragment.app;

import app.ads.InstanceProvider;

public class c1_2 {
    public static InstanceProvider h(Object a, Object b, Object c) { return null; }
}
