// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging), not served: a pushed
// message, handed on as it is.
package com.google.firebase.messaging;

public final class RemoteMessage {
}
