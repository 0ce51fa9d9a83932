// Stand-in for kotlinx.coroutines' DebugStringsKt (renamed coroutine.DebugStrings, hexAddress = getHexAddress), named only by the unreached coroutine internals; a compile-only shape, nothing runs it.
package coroutine;

public final class DebugStrings {
    public static String hexAddress(Object o) {
        return "";
    }
}
