// Stand-in for an ad-SDK internal (renamed app.ads.VersionSourceFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class VersionSourceFactory {
    public VersionSourceFactory(Object a, Object b) {}
    public VersionSourceFactory(Object a, Object b, Object c, Object d) {}
}
