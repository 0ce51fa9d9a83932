// Stand-in for Play services' listener registry (b = its completions) (renamed t5.n_2), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package t5;

import java.util.Collection;

public final class n_2 {
    public Collection b;
}
