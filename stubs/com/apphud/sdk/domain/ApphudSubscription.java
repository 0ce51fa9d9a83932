// Stand-in for the Apphud SDK's subscription (com.apphud.sdk.domain.ApphudSubscription).
package com.apphud.sdk.domain;

public final class ApphudSubscription {
    private final ApphudSubscriptionStatus status;
    private final String productId;
    private final long expiresAt;
    private final boolean autoRenewEnabled;

    public ApphudSubscription(ApphudSubscriptionStatus status, String productId, long expiresAt, boolean autoRenewEnabled) {
        this.status = status;
        this.productId = productId;
        this.expiresAt = expiresAt;
        this.autoRenewEnabled = autoRenewEnabled;
    }

    public ApphudSubscriptionStatus getStatus() {
        return status;
    }

    public String getProductId() {
        return productId;
    }

    /** Expiry time in epoch milliseconds. */
    public long getExpiresAt() {
        return expiresAt;
    }

    public boolean isAutoRenewEnabled() {
        return autoRenewEnabled;
    }

    /** Active while the status grants access and the expiry time is still ahead. */
    public boolean isActive() {
        switch (status) {
            case TRIAL:
            case INTRO:
            case PROMO:
            case REGULAR:
            case GRACE:
                return expiresAt > System.currentTimeMillis();
            default:
                return false;
        }
    }
}
