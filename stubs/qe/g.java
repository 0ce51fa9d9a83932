// Stand-in for Kotlin's Intrinsics (renamed qe.g: f checkNotNullParameter, e checkNotNullExpressionValue, a areEqual, k stringPlus), named only by unreached library internals; a compile-only shape, nothing runs it.
package qe;

public final class g {
    public static void f(Object value, String name) {
    }

    public static void e(Object value, String expression) {
    }

    public static boolean a(Object first, Object second) {
        return false;
    }

    public static String k(Object first, Object second) {
        return "";
    }
}
