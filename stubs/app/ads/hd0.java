// Stand-in for an ad-SDK internal (renamed app.ads.hd0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class hd0 {
    public hd0(Object a, Object b, Object c) {}
}
