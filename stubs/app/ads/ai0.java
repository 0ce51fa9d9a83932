// Stand-in for an ad-SDK internal (renamed app.ads.ai0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ai0 {
    public ai0(Object a, Object b, Object c) {}
}
