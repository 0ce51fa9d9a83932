// Stand-in for Firestore's ConnectivityMonitor (a_2 = NetworkStatus) (renamed y9.e), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package y9;

public final class e {
    public enum a_2 {
        REACHABLE, UNREACHABLE
    }
}
