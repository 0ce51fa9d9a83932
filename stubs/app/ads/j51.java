// Stand-in for an ad-SDK internal (renamed app.ads.j51), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class j51 {
    public j51(Object a, Object b) {}
}
