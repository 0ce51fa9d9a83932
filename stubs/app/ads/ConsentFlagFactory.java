// Stand-in for an ad-SDK internal (renamed app.ads.ConsentFlagFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ConsentFlagFactory {
    public ConsentFlagFactory(Object a, Object b) {}
}
