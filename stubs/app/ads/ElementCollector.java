// Stand-in for an ad-SDK internal (renamed app.ads.ElementCollector), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ElementCollector {
    public ElementCollector(Object a, Object b, Object c, Object d) {}
}
