// Stand-in for Play services' callable task source (a = call) (renamed za.p), named only by the unreached app.core.DispatchRunnable; a compile-only shape, nothing runs it.
package za;

public final class p {
    public Object a() throws Exception {
        return null;
    }
}
