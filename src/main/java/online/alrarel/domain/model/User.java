/*
 * Holds an email and a login flag. The draft is saved and read with Gson through
 * AlraRelApplication.instance, and the companion can also build a user from a Firestore document.
 */
package online.alrarel.domain.model;

import android.content.Context;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.gson.Gson;

import online.alrarel.common.AlraRelApplication;

/**
 * The signed-in user. The draft is kept as JSON under "user" in the "myPref" file, so signing out
 * (which clears that file) forgets it.
 */
public final class User {
    public static final Companion Companion = new Companion();

    private final String email;
    private final boolean login;

    public User(String email, boolean login) {
        this.email = email;
        this.login = login;
    }

    public String getEmail() {
        return email;
    }

    public boolean isLogin() {
        return login;
    }

    public void saveDraft() {
        Context context = AlraRelApplication.instance.getApplicationContext();
        context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putString("user", new Gson().toJson(this)).apply();
    }

    public static final class Companion {
        /** Null when no draft is stored. */
        public User getDraft() {
            Context context = AlraRelApplication.instance.getApplicationContext();
            // With no stored user, the string is null, and fromJson turns that into a null result.
            return new Gson().fromJson(context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString("user", null), User.class);
        }

        /** The user of a users/<email> document. */
        public User fromFirebase(DocumentSnapshot snapshot) {
            // The user is always marked signed in; a document without an email field gives a null
            // email, and a non-string value throws ClassCastException.
            return new User((String) snapshot.get("email"), true);
        }
    }
}
