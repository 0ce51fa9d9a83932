// Stand-in for AppMetrica's UserProfileUpdate (com.yandex.android:mobmetricalib), not served:
// one attribute key with its new value.
package com.yandex.metrica.profile;

public final class UserProfileUpdate {
    public final String key;
    public final String value;

    UserProfileUpdate(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
