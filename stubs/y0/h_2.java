// Stand-in for Room's InvalidationTracker (a = addObserver; c_2 = its Observer) (renamed y0.h_2), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package y0;

public class h_2 {
    public void a(c_2 observer) {
    }

    public abstract static class c_2 {
    }
}
