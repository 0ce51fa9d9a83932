// Stand-in for Firebase Crashlytics' BreadcrumbHandler (renamed y8.a_2): receives breadcrumbs.
package y8;

public interface a_2 {
}
