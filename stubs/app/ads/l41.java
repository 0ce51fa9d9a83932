// Stand-in for an ad-SDK internal (renamed app.ads.l41), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class l41 {
    public l41(Object a, Object b, Object c, Object d, Object e) {}
}
