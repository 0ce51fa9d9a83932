/*
 * Builds one of two objects chosen by `kind`: kind 0 wraps the application from the provider in
 * `source`, and any other kind returns a new `SessionService` without using `source`.
 */
package app.di;

import android.app.Application;

public final class ServiceFactory implements ea.b_2 {
    public final int kind;
    public final Object source;

    public ServiceFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AppHolder((Application) ((ce.a_2) this.source).get());
            default:
                return new SessionService();
        }
    }
}
