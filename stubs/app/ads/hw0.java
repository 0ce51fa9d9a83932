// Stand-in for an ad-SDK internal (renamed app.ads.hw0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class hw0 {
    public hw0(Object a, Object b) {}
}
