// Stand-in for an ad-SDK internal (renamed app.ads.qg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class qg0 {
    public qg0(Object a, Object b, Object c, Object d) {}
}
