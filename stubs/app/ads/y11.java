// Stand-in for an ad-SDK internal (renamed app.ads.y11), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class y11 {
    public y11(Object a, Object b) {}
}
