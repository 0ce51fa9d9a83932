// Stand-in for an ad-SDK internal (renamed app.ads.xf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class xf0 {
    public xf0(Object a, Object b) {}
}
