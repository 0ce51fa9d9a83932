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
    // n (its token store), g (auto-init), a (its app, j = data collection default) are named only
    // by an unreached arm of app.core.MultiCallback.
    public static com.google.firebase.messaging.a_2 n;
    public a_2 g;
    public App a;

    public final class a_2 {
        public Boolean c;

        public void a() {
        }
    }

    public interface App {
        boolean j();
    }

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
