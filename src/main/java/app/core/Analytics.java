/*
 * Gives the event logger an app-level name and exposes the default remote config instance.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import events.EventLogger;

/** The app's name for the event logger, plus the remote config. */
public class Analytics extends EventLogger {

    public static FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }
}
