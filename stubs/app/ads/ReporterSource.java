// Stand-in for an ad-SDK internal (renamed app.ads.ReporterSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ReporterSource {
    public ReporterSource(Object a, Object b) {}
}
