// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseAuth): email/password
// accounts, the signed-in user and the password-reset mails are kept in memory. There is no account
// until a test or the sign-in screen creates one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    // email -> password
    final Map<String, String> passwords = new LinkedHashMap<>();
    // the addresses a reset mail was sent to, in order
    public final List<String> sentPasswordResetEmails = new ArrayList<>();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Failures here are plain Exception, while Firebase uses subclasses such as
        // FirebaseAuthUserCollisionException, so instanceof checks on them never match in this
        // stub.
        if (passwords.containsKey(email)) {
            return Tasks.forException(new Exception("The email address is already in use by another account."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        // No email format check is made here, unlike Firebase, which rejects a malformed address.
        passwords.put(email, password);
        return signedIn(email);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String stored = passwords.get(email);
        if (stored == null) {
            return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
        }
        if (!stored.equals(password)) {
            return Tasks.forException(new Exception("The password is invalid or the user does not have a password."));
        }
        return signedIn(email);
    }

    // Like the real service, a reset request succeeds for any address (no account enumeration).
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        sentPasswordResetEmails.add(email);
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signedIn(String email) {
        final FirebaseUser user = new FirebaseUser(this, email);
        currentUser = user;
        return Tasks.forResult((AuthResult) () -> user);
    }
}
