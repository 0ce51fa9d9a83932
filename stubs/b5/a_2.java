// Stand-in for datatransport's SynchronizationException (renamed b5.a_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package b5;

public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
    }
}
