// Stand-in for Firestore's Target (renamed s9.f0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public final class f0_2 {
}
