// Stand-in for an ad-SDK internal (renamed app.ads.aw0), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class aw0 {
    public zv0 a() { return null; }
}
