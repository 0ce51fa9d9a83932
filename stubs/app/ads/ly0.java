// Stand-in for an ad-SDK internal (renamed app.ads.ly0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ly0 {
    public ly0(Object a, Object b) {}
}
