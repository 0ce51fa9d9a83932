/*
 * Wraps a sign-in service request as an RxJava Completable source. On subscription it asks the
 * service to send a password-reset mail, and the emitter completes or errors only when the task's
 * completion listener fires, not when the request is sent.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Sign-in service call ({@code kind} 4: send the password-reset mail to the email).
 */
public final class AuthEmailCall implements CompletableOnSubscribe {
    public final FirebaseAuth auth;
    public final int kind;
    public final String email;

    public AuthEmailCall(FirebaseAuth auth, int kind, String email) {
        this.auth = auth;
        this.kind = kind;
        this.email = email;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        auth.sendPasswordResetEmail(email).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                emitter.onComplete();
            } else {
                // A failed task can report no exception, so the fallback Throwable makes sure the
                // emitter always receives a non-null error.
                emitter.onError(task.getException() != null ? task.getException() : new Throwable("Something error..."));
            }
        });
    }
}
