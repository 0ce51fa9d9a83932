// Stand-in for an ad-SDK internal (renamed app.ads.RichMediaFactory), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RichMediaFactory {
    public RichMediaFactory(Object a, Object b) {}
}
