// Stand-in for Firebase Auth's User (uid) (renamed r9.e), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package r9;

public final class e {
    public e(String uid) {
    }
}
