// Stand-in for an ad-SDK internal (renamed app.ads.pg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class pg0 {
    public pg0(Object a, Object b, Object c, Object d, Object e) {}
}
