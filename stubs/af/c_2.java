// Stand-in for the emitter look-up helper (q = the emitter of a source, or null) (renamed af.c_2), named only by unreached arms of app.core.MultiCallback and by the unreached ad-SDK graph app.ads.AdLoadingComponent (its static fields); a compile-only shape.
package af;

import app.ads.qd0;

public final class c_2 {
    public static Object i;
    public static qd0 l;
    public static Object q;
    public static Object r;

    public static ed.f q(ed.p source) {
        return null;
    }
}
