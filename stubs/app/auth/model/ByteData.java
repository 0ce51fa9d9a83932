// Stand-in for protobuf-lite's ByteString (renamed app.auth.model.ByteData), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public class ByteData {
    /**
     * Never set, so null, unlike protobuf's non-null ByteString.EMPTY.
     */
    public static ByteData EMPTY;
}
