// Stand-in for a Kotlin collections helper (renamed ee.f, u = filterNotNull of an array into an ArrayList), named only by the unreached of.a_2; a compile-only shape, nothing runs it.
package ee;

import java.util.ArrayList;

public final class f {
    public static ArrayList u(Object[] elements) {
        return new ArrayList();
    }
}
