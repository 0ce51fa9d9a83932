// Stand-in for an ad-SDK internal (renamed app.ads.VersionBindingFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class VersionBindingFactory {
    public VersionBindingFactory(Object a, Object b, Object c) {}
}
