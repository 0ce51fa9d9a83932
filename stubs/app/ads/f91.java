// Stand-in for an ad-SDK internal (renamed app.ads.f91), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class f91 {
    public f91(Object a, Object b, Object c, Object d, Object e, Object f) {}
}
