// Stand-in for an ad-SDK internal (renamed app.ads.m51), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class m51 {
    public m51(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {}
}
