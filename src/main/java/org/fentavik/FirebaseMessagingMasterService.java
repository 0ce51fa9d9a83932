/*
 * Receives Firebase Cloud Messaging callbacks and forwards tokens and pushes to AppMetrica,
 * storing each new token locally and passing it to Singular.
 */
package org.fentavik;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.singular.sdk.Singular;
import com.yandex.metrica.push.firebase.MetricaMessagingService;

public class FirebaseMessagingMasterService extends FirebaseMessagingService {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        saveFcmToken(this, token);
        new MetricaMessagingService().processToken(this, token);
    }

    /**
     * Stores the token under "fcm_token" in the private "_" preferences, the same slot
     * SmartManager.init checks before requesting a token; apply writes asynchronously.
     */
    public static void saveFcmToken(Context context, String token) {
        Log.d("FCM_service", "new FCM token received");
        context
                .getSharedPreferences("_", Context.MODE_PRIVATE)
                .edit()
                .putString("fcm_token", token)
                .apply();
        Singular.setFCMDeviceToken(token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // Only AppMetrica processes incoming messages, and super is not called.
        new MetricaMessagingService().processPush(this, message);
    }
}
