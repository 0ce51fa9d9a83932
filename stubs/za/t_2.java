// Stand-in for datatransport's ProtoEncoderDoNotUse (a = its encoder) (renamed za.t_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package za;

public final class t_2 {
    public static o9.h_2 a;
}
