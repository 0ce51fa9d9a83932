// Stand-in for Guava's pattern split strategy (a lambda group, kind 24) (renamed app.ads.s61), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package app.ads;

import java.util.Iterator;

public final class s61 implements app.auth.model.l1_2 {
    public s61(int kind, Object target) {
    }

    @Override
    public Iterator a(app.core.TaskHelper splitter, CharSequence toSplit) {
        // Null here; Guava's split strategies return a real iterator.
        return null;
    }
}
