// Stand-in for an ad-SDK internal (renamed app.ads.SingleSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SingleSourceFactory {
    public SingleSourceFactory(Object a, Object b) {}
}
