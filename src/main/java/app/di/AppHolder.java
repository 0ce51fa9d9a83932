/*
 * Wraps the application instance for injection.
 */
package app.di;

import android.app.Application;

public final class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
