// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignIn): makes the
// client and reads the sign-in result Intent that the activity gets back.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final int SIGN_IN_FAILED = 12500;
    static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    // A null Intent is a cancelled sign-in.
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
        if (account != null) {
            return Tasks.forResult(account);
        }
        // A null Intent or a missing code gives the cancelled code 12501 in this stub, unlike the
        // library, which reports an internal error.
        int code = data == null ? SIGN_IN_CANCELLED : data.getIntExtra("googleSignInStatusCode", SIGN_IN_CANCELLED);
        return Tasks.forException(new ApiException(new Status(code, code == SIGN_IN_FAILED ? "Sign in failed" : "Sign in cancelled")));
    }
}
