// Stand-in for an ad-SDK internal (renamed app.ads.qf0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class qf0 {
    public qf0(Object a, Object b) {}
}
