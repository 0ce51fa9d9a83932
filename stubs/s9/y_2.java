// Stand-in for Firestore's OnlineState (renamed s9.y_2), named only by the unreached app.core.DispatchRunnable and its remote-store arm; a compile-only shape, nothing runs it.
package s9;

public enum y_2 {
    ONLINE, OFFLINE
}
