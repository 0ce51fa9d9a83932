// Stand-in for Tink's TinkBugException (renamed app.ads.pz1), named only by the unreached app.core.RemoteConfigClient; a compile-only shape, nothing runs it.
package app.ads;

public final class pz1 extends RuntimeException {
    /**
     * Drops message and cause, so getMessage and getCause give null.
     */
    public pz1(int kind, String message, Throwable cause) {
    }
}
