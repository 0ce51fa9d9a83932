// Stand-in for an ad-SDK internal (renamed app.ads.hz), named only by the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class hz {
    public hz(Object a) {}
}
