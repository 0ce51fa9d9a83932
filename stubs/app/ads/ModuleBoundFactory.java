// Stand-in for an ad-SDK internal (renamed app.ads.ModuleBoundFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ModuleBoundFactory {
    public ModuleBoundFactory(Object a, Object b, Object c) {}
}
