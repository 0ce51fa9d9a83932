// Stand-in for Singular's SingularConfig (com.singular.sdk:singular_sdk), not served.
package com.singular.sdk;

public final class SingularConfig {
    public final String apiKey;
    public final String secret;
    public boolean loggingEnabled;
    public int logLevel;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withLoggingEnabled() {
        loggingEnabled = true;
        return this;
    }

    public SingularConfig withLogLevel(int level) {
        logLevel = level;
        return this;
    }
}
