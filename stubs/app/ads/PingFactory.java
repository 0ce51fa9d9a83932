// Stand-in for an ad-SDK internal (renamed app.ads.PingFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class PingFactory {
    public PingFactory(Object a, Object b, Object c) {}
}
