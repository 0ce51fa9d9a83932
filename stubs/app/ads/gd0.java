// Stand-in for an ad-SDK internal (renamed app.ads.gd0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class gd0 {
    public gd0(Object a, Object b, Object c) {}
}
