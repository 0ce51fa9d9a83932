// Stand-in for an ad-SDK internal (renamed app.ads.CompareChain), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CompareChain {
    public static CompareChain START;
    public CompareChain compare(Object a, Object b) { return null; }
    public int result() { return 0; }
}
