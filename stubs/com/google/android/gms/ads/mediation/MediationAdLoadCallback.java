// Stand-in for Google Mobile Ads' mediation.MediationAdLoadCallback, named only by the unreached AdCallbackHandler and the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError a);
    void onFailure(String a);
    Object onSuccess(Object a);
}
