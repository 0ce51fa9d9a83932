// Stand-in for an ad-SDK internal (renamed app.ads.vf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class vf0 {
    public vf0(Object a, Object b) {}
}
