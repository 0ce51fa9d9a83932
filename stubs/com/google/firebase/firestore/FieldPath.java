// Stand-in for Cloud Firestore (com.google.firebase.firestore.FieldPath): a path of field names.
package com.google.firebase.firestore;

public final class FieldPath {
    final String[] segments;

    private FieldPath(String[] segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        return new FieldPath(fieldNames.clone());
    }
}
