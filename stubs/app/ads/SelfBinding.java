// Stand-in for an ad-SDK internal (renamed app.ads.SelfBinding), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class SelfBinding {
    public SelfBinding(Object a, Object b) {}
}
