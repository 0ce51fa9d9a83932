// Stand-in for Cloud Firestore (com.google.firebase.firestore.FieldValue): the sentinel that removes
// a field on a merge write.
package com.google.firebase.firestore;

public final class FieldValue {
    static final FieldValue DELETE = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue delete() {
        return DELETE;
    }
}
