// Stand-in for datatransport's Logging (c = tag, b = error, a = debug) (renamed x4.a_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package x4;

public final class a_2 {
    public static String c(String tag) {
        return tag;
    }

    public static void b(String tag, String message, Throwable error) {
    }

    public static void a(String tag, String message, Object arg) {
    }
}
