// Stand-in for an ad-SDK internal (renamed app.ads.qn0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class qn0 {
    public qn0(Object a, Object b) {}
}
