// Stand-in for Okio's Buffer (renamed tf.e, T = readByteString), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package tf;

public final class e {
    public i_2 T() {
        return null;
    }
}
