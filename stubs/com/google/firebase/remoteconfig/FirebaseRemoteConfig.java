// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served:
// holds the activated config JSON. It starts from the system property "remoteconfig.json", else
// "{}", and a test sets it with setJson.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private static String json = System.getProperty("remoteconfig.json", "{}");

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public static void setJson(String value) {
        json = value;
    }

    public String getJson() {
        return json;
    }
}
