/*
 * Adapts a one-shot Firestore document read to an RxJava Single: subscribing starts the get, and
 * the completion listener turns the task's outcome into exactly one success or one error on the
 * emitter.
 */
package app.core;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Document read ({@code kind} 6: the anonymous user's document); emits its snapshot once the store
 * answers.
 */
public final class IndexedCall implements SingleOnSubscribe<DocumentSnapshot> {
    public final int kind;
    public final DocumentReference document;

    public IndexedCall(int kind, DocumentReference document) {
        this.kind = kind;
        this.document = document;
    }

    @Override
    public void subscribe(SingleEmitter<DocumentSnapshot> emitter) {
        // The read is issued inside subscribe, so each new subscription reads the document again;
        // a failed task hands its exception to onError as it is.
        document.get().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onSuccess(task.getResult());
            } else {
                emitter.onError(task.getException());
            }
        });
    }
}
