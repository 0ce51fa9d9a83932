// Stand-in for a Firestore result pair (b, c) (renamed a3.b_2), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package a3;

public final class b_2 {
    public Object b, c;
}
