// Stand-in for an ad-SDK internal (renamed app.ads.zf1), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class zf1 {
    public Object b;
}
