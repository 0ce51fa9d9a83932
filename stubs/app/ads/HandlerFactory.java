// Stand-in for an ad-SDK internal (renamed app.ads.HandlerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class HandlerFactory {
    public HandlerFactory(Object a, Object b) {}
    public HandlerFactory(Object a, Object b, Object c) {}
}
