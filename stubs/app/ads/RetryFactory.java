// Stand-in for an ad-SDK internal (renamed app.ads.RetryFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RetryFactory {
    public RetryFactory(Object a, Object b, Object c, Object d) {}
}
