// Stand-in for an ad-SDK internal (renamed app.ads.f61), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class f61 {
    public f61(Object a) {}
}
