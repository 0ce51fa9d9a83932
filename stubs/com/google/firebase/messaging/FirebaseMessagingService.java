// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging), not
// served: the base of the app's messaging service. A test delivers tokens and messages by calling
// onNewToken / onMessageReceived on the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
