/*
 * An immutable snapshot filled from the billing client's subscription at creation, so later
 * changes there do not alter it.
 */
package billing;

/**
 * The active subscription as the paywall and the profile show it: period (the product id), expiry
 * time in epoch milliseconds, and whether it renews automatically.
 */
public final class SubscriptionInfo {
    public final String period;
    /**
     * A boxed Long, so it may be null when no expiry is known.
     */
    public final Long expiresAt;
    public final boolean autoRenew;

    public SubscriptionInfo(String period, Long expiresAt, boolean autoRenew) {
        this.period = period;
        this.expiresAt = expiresAt;
        this.autoRenew = autoRenew;
    }
}
