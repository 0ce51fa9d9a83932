// Stand-in for an ad-SDK internal (renamed app.ads.ei0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ei0 {
    public ei0(Object a, Object b, Object c) {}
}
