// Stand-in for Firestore's ViewSnapshot (renamed s9.j0_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package s9;

public final class j0_2 {
}
