// Stand-in for the emitter look-up helper (q = the emitter of a source, or null) (renamed af.c_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package af;

public final class c_2 {
    public static ed.f q(ed.p source) {
        return null;
    }
}
