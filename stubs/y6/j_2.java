// Stand-in for Play services' TaskCompletionSource (b setResult, a setException) (renamed y6.j_2), named only by the unreached app.core.DispatchRunnable and TaskHelper; a compile-only shape, nothing runs it.
package y6;

public final class j_2 {
    public void b(Object result) {
    }

    public void a(Exception error) {
    }
}
