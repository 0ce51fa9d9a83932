/*
 * Pairs the application with a name string.
 */
package app.di;

import android.app.Application;

public final class AppConfig {
    public final Application application;
    public final String name;

    public AppConfig(Application application, String name) {
        this.application = application;
        this.name = name;
    }
}
