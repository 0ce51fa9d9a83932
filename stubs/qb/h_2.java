// Stand-in for protobuf's ByteString (b = EMPTY) (renamed qb.h_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package qb;

public final class h_2 {
    public static h_2 b;
}
