// Stand-in for AppMetrica Push's Firebase bridge (com.yandex.android:push-sdk), not served: keeps
// the tokens and pushes it is given, so a test can read them.
package com.yandex.metrica.push.firebase;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

public final class MetricaMessagingService {
    public static final List<String> tokens = new ArrayList<>();
    public static final List<RemoteMessage> pushes = new ArrayList<>();

    public void processToken(Context context, String token) {
        tokens.add(token);
    }

    public void processPush(Context context, RemoteMessage message) {
        pushes.add(message);
    }
}
