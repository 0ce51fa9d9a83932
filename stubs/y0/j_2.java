// Stand-in for Room's MultiInstanceInvalidationClient (f_3 service, g_3 callback, a name, d client id, b tracker, e observer) (renamed y0.j_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package y0;

public final class j_2 {
    public f f_3;
    public Object g_3;
    public String a;
    public int d;
    public h_2 b;
    public h_2.c_2 e;
}
