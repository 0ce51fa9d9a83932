// Stand-in for an ad-SDK internal (renamed app.ads.OutputFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class OutputFactory {
    public OutputFactory(Object a, Object b) {}
    public OutputFactory(Object a, Object b, Object c, Object d, Object e) {}
}
