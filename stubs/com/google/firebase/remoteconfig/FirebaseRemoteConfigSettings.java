// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config), which is
// not served: the builder keeps the minimum fetch interval it is given.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /**
     * This builder has no build(), unlike the Remote Config builder.
     */
    public static final class Builder {
        public long minimumFetchIntervalInSeconds;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }
    }
}
