// Stand-in for an ad-SDK internal (renamed app.ads.MapperFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class MapperFactory {
    public MapperFactory(Object a, Object b, Object c) {}
}
