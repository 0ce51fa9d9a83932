// Stand-in for an ad-SDK internal (renamed app.ads.RouterFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RouterFactory {
    public RouterFactory(Object a, Object b, Object c) {}
}
