// Stand-in for an ad-SDK internal (renamed app.ads.LoaderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LoaderFactory {
    public LoaderFactory(Object a, Object b) {}
    public LoaderFactory(Object a, Object b, Object c) {}
    public LoaderFactory(Object a, Object b, Object c, Object d) {}
}
