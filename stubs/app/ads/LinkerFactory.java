// Stand-in for an ad-SDK internal (renamed app.ads.LinkerFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class LinkerFactory {
    public LinkerFactory(Object a, Object b, Object c) {}
}
