// Stand-in for an ad-SDK internal (renamed app.ads.xz0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class xz0 {
    public xz0(Object a, Object b) {}
}
