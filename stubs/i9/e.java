// Stand-in for Firestore's ImmutableSortedSet (renamed i9.e), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package i9;

public class e<T> {
}
