// Stand-in for Firebase Messaging's TopicsSubscriber (h = topics store, a its next operation; g = syncing, f = start sync) (renamed za.e0_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package za;

public final class e0_2 {
    public Store h;
    public boolean g;

    public void f(long delaySeconds) {
    }

    public static final class Store {
        public Object a() {
            return null;
        }
    }
}
