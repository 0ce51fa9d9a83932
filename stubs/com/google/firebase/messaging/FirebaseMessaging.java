// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not
// served. There is no FCM server here, so a token request completes at once as unsuccessful, unless a
// test's own setToken hands out a token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private static volatile String token;

    public static void setToken(String value) {
        token = value;
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Task<String> getToken() {
        String current = token;
        return current != null ? Tasks.forResult(current) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
