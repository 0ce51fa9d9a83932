// Stand-in for an ad-SDK internal (renamed app.ads.RefFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RefFactory {
    public RefFactory(Object a, Object b) {}
}
