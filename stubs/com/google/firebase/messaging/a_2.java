// Stand-in for Firebase Messaging's static token store (FirebaseMessaging.n) (renamed com.google.firebase.messaging.a_2), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package com.google.firebase.messaging;

public final class a_2 {
}
