// Stand-in for the Apphud SDK's subscription status (com.apphud.sdk.domain.ApphudSubscriptionStatus).
package com.apphud.sdk.domain;

public enum ApphudSubscriptionStatus {
    NONE, TRIAL, INTRO, PROMO, REGULAR, GRACE, REFUNDED, EXPIRED
}
