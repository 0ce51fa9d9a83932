// Stand-in for an ad-SDK internal (renamed app.ads.f00), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class f00 {
    public Object d;
}
