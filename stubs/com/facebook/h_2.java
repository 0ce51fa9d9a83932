// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), which is not served. h_2 is
// the renamed FacebookSdk; m() and l() are two of its start-up statics, whose real names the tree
// does not keep. Each records that it was called.
package com.facebook;

public final class h_2 {
    public static boolean mCalled;
    public static boolean lCalled;

    public static void m() {
        mCalled = true;
    }

    public static void l() {
        lCalled = true;
    }
}
