// Stand-in for Firestore's ImmutableSortedMap (renamed i9.c_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package i9;

public class c_2 {
}
