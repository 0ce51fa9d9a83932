// Stand-in for an ad-SDK internal (renamed app.ads.li1), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class li1 {
    public li1(Object a) {}
}
