// Stand-in for a service state monitor (c = healthy check, i = state) (renamed y9.a_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package y9;

public class a_2 {
    public v i;

    public boolean c() {
        return false;
    }
}
