// Stand-in for an ad-SDK internal (renamed app.ads.u50), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public interface u50 {
    void zza_7(Object a);
}
