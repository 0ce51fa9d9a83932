// Stand-in for an ad-SDK internal (renamed app.ads.ModuleSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ModuleSourceFactory {
    public ModuleSourceFactory(Object a, Object b, Object c) {}
}
