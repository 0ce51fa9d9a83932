// Stand-in for an unserved SDK's static helpers (G = Strings.lenientFormat, v = Logger.debug) (renamed k8.a_2), named only by the unreached app.core.TaskHelper and DispatchRunnable; a compile-only shape, nothing runs it.
package k8;

public final class a_2 {
    public static String G(String template, Object... args) {
        return "";
    }

    public static void v(int level, String tag, String message) {
    }
}
