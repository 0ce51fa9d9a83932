// Stand-in for protobuf-lite's LiteralByteString (renamed app.auth.model.ArrayByteData), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class ArrayByteData extends ByteData {
}
