// Stand-in for an ad-SDK internal (renamed app.ads.mo), named only by the unreached ad-SDK graphs and the unreached y0.MultiKindCallback; compile-only, nothing runs it.
package app.ads;

public class mo {
    public static Object p;
    public static Object q;
    public static Object H(Object a, Object b, Object c, Object d) { return null; }
    public static hu1 I(Object a) { return null; }
    public static hu1 L(Object a, Object b, Object c) { return null; }
    public static Object P(Object a, Object b, Object c) { return null; }
}
