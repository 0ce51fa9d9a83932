// Stand-in for an ad-SDK internal (renamed app.ads.ResultLoader), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ResultLoader {
    public PendingResult load(Object a) { return null; }
    public Object prepare() { return null; }
}
