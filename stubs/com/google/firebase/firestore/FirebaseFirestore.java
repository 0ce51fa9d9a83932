// Stand-in for Cloud Firestore (com.google.firebase.firestore.FirebaseFirestore): the document store,
// kept in memory for the process (collection -> document id -> fields).
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        // Unlike Firestore, nothing here rejects a path with an even number of segments.
        return new CollectionReference(this, collectionPath);
    }
}
