// Stand-in for an unserved SDK's result pair (renamed app.core.SubscriptionResult), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.core;

public final class SubscriptionResult {
    public Object data, extra;

    public SubscriptionResult(int kind) {
    }
}
