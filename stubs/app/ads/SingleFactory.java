// Stand-in for an ad-SDK internal (renamed app.ads.SingleFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SingleFactory {
    public SingleFactory(Object a, Object b) {}
}
