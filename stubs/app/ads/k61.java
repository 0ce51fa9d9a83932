// Stand-in for an ad-SDK internal (renamed app.ads.k61), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class k61 {
    public k61(Object a, Object b, Object c, Object d) {}
}
