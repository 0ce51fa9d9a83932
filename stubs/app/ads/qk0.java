// Stand-in for an ad-SDK internal (renamed app.ads.qk0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class qk0 {
    public qk0(Object a) {}
}
