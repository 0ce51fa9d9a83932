/*
 * Wraps a Firestore merge write as an RxJava Completable: each subscription sends the write, and
 * the task's completion ends the stream with onComplete or with the task's exception.
 */
package app.scheduling;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import java.util.Map;

/**
 * Document write ({@code kind} 6: a new user's users/<email> fields), merged into the document;
 * completes when the store confirms it.
 */
public final class DocumentTaskAdapter implements CompletableOnSubscribe {
    public final DocumentReference document;
    public final int kind;
    public final Map<String, Object> fields;

    public DocumentTaskAdapter(DocumentReference document, int kind, Map<String, Object> fields) {
        this.document = document;
        this.kind = kind;
        this.fields = fields;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // SetOptions.merge changes only the given fields and creates the document if it does not
        // exist yet, leaving the document's other fields as they were.
        document.set(fields, SetOptions.merge()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onComplete();
            } else {
                emitter.onError(task.getException());
            }
        });
    }
}
