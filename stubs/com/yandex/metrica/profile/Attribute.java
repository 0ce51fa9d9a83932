// Stand-in for AppMetrica's profile Attribute (com.yandex.android:mobmetricalib), not served.
package com.yandex.metrica.profile;

public final class Attribute {
    private final String key;

    Attribute(String key) {
        this.key = key;
    }

    public static Attribute customString(String key) {
        return new Attribute(key);
    }

    public UserProfileUpdate withValue(String value) {
        return new UserProfileUpdate(key, value);
    }
}
