// Stand-in for Firestore's Assert (check = hardAssert) (renamed app.core.Checks), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package app.core;

public final class Checks {
    /**
     * A false condition is ignored in this stub, whereas Firestore's hardAssert throws.
     */
    public static void check(boolean condition, String message, Object... args) {
    }
}
