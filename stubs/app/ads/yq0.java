// Stand-in for an ad-SDK internal (renamed app.ads.yq0), named only by the unreached AdCallbackHandler and the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public interface yq0 {
    default void zza(boolean a) {}
}
