// Stand-in for an ad-SDK internal (renamed app.ads.tg0), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class tg0 {
    public tg0(Object a, Object b) {}
    public tg0(Object a, Object b, Object c, Object d) {}
}
