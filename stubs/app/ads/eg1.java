// Stand-in for an ad-SDK internal (renamed app.ads.eg1), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class eg1 {
    public eg1.B b;
    public static class B {
        public Object c;
    }
}
