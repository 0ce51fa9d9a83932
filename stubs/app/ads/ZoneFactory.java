// Stand-in for an ad-SDK internal (renamed app.ads.ZoneFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ZoneFactory {
    public ZoneFactory(Object a, Object b, Object c) {}
}
