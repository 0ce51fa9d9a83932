// Stand-in for an ad-SDK internal (renamed app.ads.RootFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RootFactory {
    public RootFactory(Object a, Object b) {}
}
