// Stand-in for a Kotlin collections helper (renamed ee.i_2, L = addAll), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package ee;

import java.util.List;

public final class i_2 {
    /**
     * Adds nothing here, unlike Kotlin's addAll, which appends the elements.
     */
    public static void L(List elements, List destination) {
    }
}
