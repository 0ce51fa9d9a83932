// Stand-in for WorkManager's Logger (d = get, a = debug) (renamed l1.g), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package l1;

public class g {
    public static g d() {
        return null;
    }

    public void a(String tag, String message) {
    }
}
