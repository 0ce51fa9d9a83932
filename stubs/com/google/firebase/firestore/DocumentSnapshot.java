// Stand-in for Cloud Firestore (com.google.firebase.firestore.DocumentSnapshot): a copy of one
// document of the in-memory store; no data when the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return get(FieldPath.of(field.split("\\.")));
    }

    // Follows nested maps along the path.
    public Object get(FieldPath fieldPath) {
        Object value = data;
        for (String segment : fieldPath.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map) value).get(segment);
        }
        return value;
    }
}
