// Stand-in for Firestore's FirestoreClient (h = its EventManager) (renamed s9.p), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public final class p {
    public j_2 h;
}
