package billing;

import aa.FragmentState;

import af.FirestoreProvider;

import com.apphud.sdk.domain.ApphudSubscription;

import java.util.Map;
import java.util.concurrent.Callable;

import online.alrarel.domain.model.User;

import q9.AnalyticsLogger;

/**
 * Writes the data map to the user's document in the "users" collection and returns
 * the subscription wrapped by FragmentState.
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
        FirestoreProvider.firestore().a("users").a(userData.getEmail()).b(data, AnalyticsLogger.firestoreOptions);
        // The wrapped subscription is returned the same way whatever data was written.
        return FragmentState.of(subscription);
    }
}
