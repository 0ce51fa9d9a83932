// Stand-in for an ad-SDK internal (renamed app.ads.PolicyFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PolicyFactory {
    public PolicyFactory(Object a, Object b, Object c, Object d) {}
}
