// Stand-in for an ad-SDK internal (renamed app.ads.vn0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class vn0 {
    public vn0(Object a, Object b) {}
}
