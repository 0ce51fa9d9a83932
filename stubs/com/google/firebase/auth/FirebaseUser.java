// Stand-in for Firebase Authentication (com.google.firebase.auth.FirebaseUser): an account of the
// in-memory FirebaseAuth stand-in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseUser {
    private final FirebaseAuth auth;
    private final String email;
    // how many verification mails were sent to this account
    public int verificationEmailsSent;

    FirebaseUser(FirebaseAuth auth, String email) {
        this.auth = auth;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public synchronized Task<Void> sendEmailVerification() {
        verificationEmailsSent++;
        return Tasks.forResult(null);
    }

    /**
     * No recent sign-in is needed here, unlike Firebase, which can fail with
     * FirebaseAuthRecentLoginRequiredException.
     */
    public Task<Void> updatePassword(String password) {
        synchronized (auth) {
            if (password.length() < 6) {
                return Tasks.forException(new Exception("The given password is invalid. [ Password should be at least 6 characters ]"));
            }
            if (!auth.passwords.containsKey(email)) {
                return Tasks.forException(new Exception("There is no user record corresponding to this identifier."));
            }
            auth.passwords.put(email, password);
            return Tasks.forResult(null);
        }
    }
}
