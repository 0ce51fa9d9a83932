// Stand-in for Room's sync tracker (renamed y0.p), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package y0;

public final class p {
}
