/*
 * Bridges a Firestore document listener to an RxJava emitter. An error is sent as onError, and an
 * existing document is sent as a User through onNext. A null or missing document emits nothing,
 * and nothing is emitted once the emitter is disposed.
 */
package billing;

import io.reactivex.ObservableEmitter;

import online.alrarel.domain.model.User;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.DocumentSnapshot;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class UserSnapshotListener implements EventListener {
    public final ObservableEmitter emitter;

    public UserSnapshotListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(Object t, FirebaseFirestoreException error) {
        ObservableEmitter current = emitter;
        DocumentSnapshot snapshot = (DocumentSnapshot) t;

        if (error != null) {
            if (current.isDisposed()) current = null;
            if (current != null) current.onError(error);
        } else if (snapshot != null && snapshot.exists()) {
            User user = User.Companion.fromFirebase(snapshot);
            if (current.isDisposed()) current = null;
            if (current != null) current.onNext(user);
        }
    }
}
