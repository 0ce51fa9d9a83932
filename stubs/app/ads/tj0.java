// Stand-in for an ad-SDK internal (renamed app.ads.tj0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class tj0 {
    public tj0(Object a, Object b) {}
    public tj0(Object a, Object b, Object c, Object d) {}
}
