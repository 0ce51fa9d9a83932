// Stand-in for an ad-SDK internal (renamed app.ads.uh0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class uh0 {
    public uh0(Object a, Object b, Object c) {}
}
