// Stand-in for an ad-SDK internal (renamed app.ads.CompositeInput), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class CompositeInput {
    public CompositeInput(Object a, Object b) {}
}
