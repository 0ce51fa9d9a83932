// Stand-in for Google Mobile Ads' internal.zzt, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.google.android.gms.ads.internal;

public class zzt {
    public static zzt.ZzB zzB() { return null; }
    public static zzt.Zzo zzo() { return null; }
    public static class ZzB {
        public long b() { return 0L; }
    }
    public static class Zzo {
        public boolean g(Object a) { return false; }
    }
}
