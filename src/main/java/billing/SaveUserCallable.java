package billing;

import java.util.Optional;

import com.google.firebase.firestore.FirebaseFirestore;

import com.apphud.sdk.domain.ApphudSubscription;

import java.util.Map;
import java.util.concurrent.Callable;

import online.alrarel.domain.model.User;

import com.google.firebase.firestore.SetOptions;

/**
 * Writes the data map to the user's document in the "users" collection and returns
 * the subscription wrapped in an Optional.
 **/
public final class SaveUserCallable implements Callable {
    public final User userData;
    public final Map data;
    public final ApphudSubscription subscription;

    public SaveUserCallable(User userData, Map data, ApphudSubscription subscription) {
        this.userData = userData;
        this.data = data;
        this.subscription = subscription;
    }

    @Override
    public final Object call() {
        // The user's email is the document ID, so users with the same email write to one document
        // in "users".
        FirebaseFirestore.getInstance().collection("users").document(userData.getEmail()).set(data, SetOptions.merge());
        // The wrapped subscription is returned the same way whatever data was written.
        return Optional.ofNullable(subscription);
    }
}
