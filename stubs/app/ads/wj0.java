// Stand-in for an ad-SDK internal (renamed app.ads.wj0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class wj0 {
    public wj0(Object a, Object b, Object c) {}
}
