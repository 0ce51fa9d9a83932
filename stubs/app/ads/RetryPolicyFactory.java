// Stand-in for an ad-SDK internal (renamed app.ads.RetryPolicyFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RetryPolicyFactory {
    public RetryPolicyFactory(Object a, Object b, Object c, Object d) {}
}
