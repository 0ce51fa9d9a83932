// Stand-in for an ad-SDK internal (renamed app.ads.po1), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class po1 {
    public static po1 a;
}
