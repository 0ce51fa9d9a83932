// Stand-in for an ad-SDK internal (renamed app.ads.TripleBindingFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class TripleBindingFactory {
    public TripleBindingFactory(Object a, Object b) {}
    public TripleBindingFactory(Object a, Object b, Object c, Object d) {}
}
