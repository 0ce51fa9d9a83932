// Stand-in for Google Mobile Ads' mediation.UnifiedNativeAdMapper, named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
