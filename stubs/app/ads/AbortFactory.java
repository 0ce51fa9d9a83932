// Stand-in for an ad-SDK internal (renamed app.ads.AbortFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AbortFactory {
    public AbortFactory(Object a, Object b, Object c) {}
}
