// Stand-in for an ad-SDK internal (renamed app.ads.vj0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class vj0 {
    public vj0(Object a, Object b, Object c) {}
}
