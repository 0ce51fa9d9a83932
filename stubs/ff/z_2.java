// Stand-in for OkHttp 4's ByteString RequestBody (renamed ff.z_2), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package ff;

public final class z_2 {
    public z_2(v contentType, tf.i_2 content) {
    }
}
