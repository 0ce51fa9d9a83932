// Stand-in for Kotlin's StringsKt (renamed xe.i_2, x = startsWith), named only by the unreached app.tls.ConscryptSocketAdapterFactory; a compile-only shape, nothing runs it.
package xe;

public final class i_2 {
    public static boolean x(String text, String prefix, boolean ignoreCase) {
        return false;
    }
}
