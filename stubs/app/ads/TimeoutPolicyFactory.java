// Stand-in for an ad-SDK internal (renamed app.ads.TimeoutPolicyFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TimeoutPolicyFactory {
    public TimeoutPolicyFactory(Object a, Object b, Object c) {}
}
