// Stand-in for an ad-SDK internal (renamed app.ads.mb0), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package app.ads;

public class mb0 {
    public mb0.F f() { return null; }
    public Object getContext() { return null; }
    public mb0.U u() { return null; }
    public mb0.Zzs zzs() { return null; }
    public static class F {
        public boolean T;
        public boolean k0;
    }
    public static class U {
        public String b;
    }
    public static class Zzs {
        public Object r2(Object a) { return null; }
    }
}
