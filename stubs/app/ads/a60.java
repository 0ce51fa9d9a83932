// Stand-in for an ad-SDK internal (renamed app.ads.a60), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class a60 {
    public a60(Object a, Object b, Object c) {}
}
