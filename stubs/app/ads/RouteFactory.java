// Stand-in for an ad-SDK internal (renamed app.ads.RouteFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RouteFactory {
    public RouteFactory(Object a, Object b, Object c, Object d) {}
}
