// Stand-in for an ad-SDK internal (renamed app.ads.xb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public interface xb2 {
    default Object zzb() { return null; }
}
