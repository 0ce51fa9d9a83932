package billing;

import ed.ResultEmitter;

import online.alrarel.domain.model.User;

import q9.DocumentListener;
import q9.DocumentSnapshot;

import sd.CreateSource;

public final class UserSnapshotListener implements DocumentListener {
    public final ResultEmitter emitter;

    public UserSnapshotListener(CreateSource.Emitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onEvent(Object t, com.google.firebase.firestore.b_2 error) {
        ResultEmitter current = emitter;
        DocumentSnapshot snapshot = (DocumentSnapshot) t;

        if (error != null) {
            if (current.isDisposed()) current = null;
            if (current != null) current.onError(error);
        } else if (snapshot != null && snapshot.document != null) {
            User user = User.Companion.fromFirebase(snapshot);
            if (current.isDisposed()) current = null;
            if (current != null) current.onNext(user);
        }
    }
}
