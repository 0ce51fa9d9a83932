// Stand-in for the Apphud SDK's purchase result (com.apphud.sdk.ApphudPurchaseResult).
package com.apphud.sdk;

import com.apphud.sdk.domain.ApphudSubscription;

public final class ApphudPurchaseResult {
    private final ApphudSubscription subscription;
    private final ApphudError error;

    public ApphudPurchaseResult(ApphudSubscription subscription, ApphudError error) {
        this.subscription = subscription;
        this.error = error;
    }

    public ApphudSubscription getSubscription() {
        return subscription;
    }

    public ApphudError getError() {
        return error;
    }

    /** The stand-in has no purchase dialog for the user to dismiss. */
    public boolean userCanceled() {
        return false;
    }
}
