// Stand-in for Cloud Firestore (com.google.firebase.firestore.CollectionReference).
package com.google.firebase.firestore;

public final class CollectionReference {
    final FirebaseFirestore firestore;
    final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * Unlike Firestore, this stub never checks the path, not even null.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }
}
