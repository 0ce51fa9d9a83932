// Stand-in for an ad-SDK internal (renamed app.ads.v91), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public interface v91 {
    ka1 zza_2();
}
