// Stand-in for Google Mobile Ads' mediation.MediationRewardedAd, named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAd {
}
