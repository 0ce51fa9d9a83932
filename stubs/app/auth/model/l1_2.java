// Stand-in for Guava's Splitter.Strategy (a = iterator) (renamed app.auth.model.l1_2), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package app.auth.model;

import java.util.Iterator;

public interface l1_2 {
    Iterator a(app.core.TaskHelper splitter, CharSequence toSplit);
}
