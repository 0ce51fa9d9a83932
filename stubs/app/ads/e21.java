// Stand-in for an ad-SDK internal (renamed app.ads.e21), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class e21 {
    public e21(Object a, Object b) {}
}
