// Stand-in for an ad-SDK internal (renamed app.ads.OptOutFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class OptOutFactory {
    public OptOutFactory(Object a, Object b) {}
}
