// Stand-in for Okio's Buffer output stream (renamed tf.f), named only by the unreached online.alrarel.json converters; a compile-only shape, nothing runs it.
package tf;

import java.io.OutputStream;

public final class f extends OutputStream {
    public f(e buffer) {
    }

    @Override
    public void write(int b) {
    }
}
