// Stand-in for an ad-SDK internal (renamed app.ads.vg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class vg0 {
    public vg0(Object a, Object b) {}
}
