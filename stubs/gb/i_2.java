// Stand-in for Gson as the unreached online.alrarel.json converters call it under its renamed name gb.i_2 (d getAdapter, f newJsonWriter); a compile-only shape, nothing runs it.
package gb;

import java.io.Writer;

public final class i_2 {
    public z_2 d(mb.a_2 type) {
        return null;
    }

    public nb.b_2 f(Writer writer) {
        return null;
    }
}
