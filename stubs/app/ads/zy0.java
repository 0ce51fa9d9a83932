// Stand-in for an ad-SDK internal (renamed app.ads.zy0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class zy0 {
    public zy0(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {}
}
