// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (renamed y8.c_2): the source in use
// until analytics is available; it takes no handlers.
package y8;

public class c_2 implements b_2 {
    @Override
    public void e(a_2 handler) {
    }
}
