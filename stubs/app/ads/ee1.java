// Stand-in for an ad-SDK internal (renamed app.ads.ee1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class ee1 {
    public Object zza_2() { return null; }
}
