// Stand-in for an ad-SDK internal (renamed app.ads.ReaderFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ReaderFactory {
    public ReaderFactory(Object a, Object b, Object c) {}
}
