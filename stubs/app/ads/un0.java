// Stand-in for an ad-SDK internal (renamed app.ads.un0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class un0 {
    public un0(Object a, Object b) {}
}
