// Stand-in for an ad-SDK internal (renamed app.ads.qb2), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class qb2 {
    public qb2(Object a) {}
    public Object k(Object a, Object b) { return null; }
    public rb2 p() { return null; }
}
