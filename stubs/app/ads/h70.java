// Stand-in for an ad-SDK internal (renamed app.ads.h70), named only by the unreached AdCallbackHandler and the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class h70 {
    public static Object zze(Object a) { return null; }
    public static Object zzh(Object a, Object b) { return null; }
    public static Object zzj(Object a) { return null; }
}
