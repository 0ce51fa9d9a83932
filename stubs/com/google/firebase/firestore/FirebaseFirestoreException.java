// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestoreException).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    /**
     * Carries no error code, unlike Firestore's.
     */
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
