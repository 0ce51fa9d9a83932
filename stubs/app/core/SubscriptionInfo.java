// Stand-in for an unserved SDK's subscription model (renamed app.core.SubscriptionInfo), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.core;

public final class SubscriptionInfo {
    public String id, plan, status, expiry;
}
