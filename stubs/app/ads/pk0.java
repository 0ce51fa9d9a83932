// Stand-in for an ad-SDK internal (renamed app.ads.pk0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class pk0 {
    public pk0(Object a) {}
}
