// Stand-in for Google Mobile Ads' internal.client.zzba, named only by the unreached AdCallbackHandler and the unreached ad-SDK graphs; compile-only, nothing runs it.
package com.google.android.gms.ads.internal.client;

public class zzba {
    public static zzba.Zzc zzc() { return null; }
    public static class Zzc {
        public Object a(Object a) { return null; }
    }
}
