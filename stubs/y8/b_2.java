// Stand-in for Firebase Crashlytics' BreadcrumbSource (renamed y8.b_2): e registers a handler.
package y8;

public interface b_2 {
    void e(a_2 handler);
}
