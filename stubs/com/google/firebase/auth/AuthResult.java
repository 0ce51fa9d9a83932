// Stand-in for Firebase Authentication (com.google.firebase.auth.AuthResult): the outcome of a
// sign-in or sign-up.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
