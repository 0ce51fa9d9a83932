// Stand-in for an ad-SDK internal (renamed app.ads.bi0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class bi0 {
    public bi0(Object a, Object b, Object c) {}
}
