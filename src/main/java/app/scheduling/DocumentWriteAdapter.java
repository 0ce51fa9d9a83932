/*
 * The same merge write as DocumentTaskAdapter, but as a Single, so the chain can continue with the
 * data that was written.
 */
package app.scheduling;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Map;

/**
 * Merges the fields into the document; emits the fields written once the store confirms them.
 */
public final class DocumentWriteAdapter implements SingleOnSubscribe<Map<String, Object>> {
    public final DocumentReference document;
    public final Map<String, Object> fields;

    public DocumentWriteAdapter(DocumentReference document, Map<String, Object> fields) {
        this.document = document;
        this.fields = fields;
    }

    @Override
    public void subscribe(SingleEmitter<Map<String, Object>> emitter) {
        document.set(fields, SetOptions.merge()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Emits the map this adapter holds, the very instance that was sent, so any later
                // change to it also shows in what downstream receives.
                emitter.onSuccess(fields);
            } else {
                emitter.onError(task.getException());
            }
        });
    }
}
