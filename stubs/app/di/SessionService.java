// Stand-in for an unserved Firebase session component (renamed app.di.SessionService), built only by the unreached app.di.ServiceFactory; a compile-only shape, nothing runs it.
package app.di;

public final class SessionService {
}
