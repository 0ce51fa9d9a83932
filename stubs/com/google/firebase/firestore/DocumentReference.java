// Stand-in for Cloud Firestore (com.google.firebase.firestore.DocumentReference): reads and writes one
// document of the in-memory store; snapshot listeners hear every later write.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DocumentReference {
    private static final Map<String, List<EventListener<DocumentSnapshot>>> listeners = new LinkedHashMap<>();

    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collection.path + "/" + id;
    }

    private Map<String, Map<String, Object>> documents() {
        Map<String, Map<String, Object>> documents = collection.firestore.collections.get(collection.path);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collection.firestore.collections.put(collection.path, documents);
        }
        return documents;
    }

    private DocumentSnapshot snapshot() {
        Map<String, Object> data = documents().get(id);
        return new DocumentSnapshot(id, data == null ? null : new LinkedHashMap<>(data));
    }

    public Task<DocumentSnapshot> get() {
        synchronized (collection.firestore) {
            return Tasks.forResult(snapshot());
        }
    }

    public Task<Void> set(Map<String, Object> data) {
        return write(data, false);
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        return write(data, options.merge);
    }

    public Task<Void> update(Map<String, Object> data) {
        synchronized (collection.firestore) {
            if (!documents().containsKey(id)) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + getPath()));
            }
        }
        // Keys go in as literal top-level names, so "a.b" makes no nested field, unlike
        // Firestore's update, which reads dotted keys as field paths.
        return write(data, true);
    }

    public Task<Void> delete() {
        synchronized (collection.firestore) {
            documents().remove(id);
        }
        notifyListeners();
        return Tasks.forResult(null);
    }

    private Task<Void> write(Map<String, Object> data, boolean merge) {
        synchronized (collection.firestore) {
            // A merge replaces each top-level value whole, where Firestore merges nested maps
            // field by field. FieldValue.delete() in a plain set just drops the field here, where
            // Firestore throws IllegalArgumentException.
            Map<String, Object> fields = merge ? documents().get(id) : null;
            fields = fields == null ? new LinkedHashMap<>() : new LinkedHashMap<>(fields);
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                if (entry.getValue() == FieldValue.DELETE) {
                    fields.remove(entry.getKey());
                } else {
                    fields.put(entry.getKey(), entry.getValue());
                }
            }
            documents().put(id, fields);
        }
        notifyListeners();
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        final List<EventListener<DocumentSnapshot>> list;
        DocumentSnapshot current;
        synchronized (collection.firestore) {
            List<EventListener<DocumentSnapshot>> found = listeners.get(getPath());
            if (found == null) {
                found = new ArrayList<>();
                listeners.put(getPath(), found);
            }
            list = found;
            list.add(listener);
            current = snapshot();
        }
        // Listeners run at once on the calling thread, here and after every write, unlike
        // Firestore, which delivers snapshots asynchronously.
        listener.onEvent(current, null);
        return () -> {
            synchronized (collection.firestore) {
                list.remove(listener);
            }
        };
    }

    private void notifyListeners() {
        List<EventListener<DocumentSnapshot>> list;
        DocumentSnapshot current;
        synchronized (collection.firestore) {
            List<EventListener<DocumentSnapshot>> found = listeners.get(getPath());
            if (found == null || found.isEmpty()) {
                return;
            }
            list = new ArrayList<>(found);
            current = snapshot();
        }
        for (EventListener<DocumentSnapshot> listener : list) {
            listener.onEvent(current, null);
        }
    }
}
