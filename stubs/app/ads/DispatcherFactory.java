// Stand-in for an ad-SDK internal (renamed app.ads.DispatcherFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class DispatcherFactory {
    public DispatcherFactory(Object a, Object b) {}
    public DispatcherFactory(Object a, Object b, Object c) {}
}
