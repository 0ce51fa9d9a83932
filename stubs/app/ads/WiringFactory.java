// Stand-in for an ad-SDK internal (renamed app.ads.WiringFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class WiringFactory {
    public WiringFactory(Object a, Object b, Object c) {}
}
