// Stand-in for Firestore's allocate-target step (renamed u9.o), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package u9;

public final class o {
    public o(p localStore, p.a_2 allocation, s9.f0_2 target) {
    }
}
