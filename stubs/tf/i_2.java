// Stand-in for Okio's ByteString (renamed tf.i_2), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package tf;

public class i_2 {
}
