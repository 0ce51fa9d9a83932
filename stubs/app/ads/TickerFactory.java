// Stand-in for an ad-SDK internal (renamed app.ads.TickerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TickerFactory {
    public TickerFactory(Object a, Object b, Object c, Object d) {}
}
