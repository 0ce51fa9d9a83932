// Stand-in for Guava's JdkPattern (a = its Pattern) (renamed app.auth.model.ya_2), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package app.auth.model;

import java.util.regex.Pattern;

public final class ya_2 {
    public final Pattern a;

    public ya_2(Pattern pattern) {
        this.a = pattern;
    }
}
