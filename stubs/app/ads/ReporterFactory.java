// Stand-in for an ad-SDK internal (renamed app.ads.ReporterFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ReporterFactory {
    public ReporterFactory(Object a, Object b, Object c) {}
}
