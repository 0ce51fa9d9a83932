// Stand-in for an ad-SDK internal (renamed app.ads.tv0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class tv0 {
    public tv0(Object a, Object b) {}
}
