// Stand-in for Firestore's ListenerRegistration (renamed q9.o), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package q9;

public interface o {
    void remove();
}
