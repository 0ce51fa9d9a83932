// Stand-in for an ad-SDK internal (renamed app.ads.mt0), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class mt0 {
    public mt0.A a;
    public static class A {
        public Object a;
    }
}
