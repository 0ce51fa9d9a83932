// Stand-in for an ad-SDK internal (renamed app.ads.gz0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class gz0 {
    public gz0(Object a) {}
}
