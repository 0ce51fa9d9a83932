/*
 * Exchanges the result intent of a Google sign-in for an OAuth2 access token with profile and
 * publisher API scopes. It unpacks the signed-in account, builds an account of type com.google
 * from its email, and asks GoogleAuthUtil for a token using the presenter's contextApp. As a
 * Callable it is meant to run off the main thread, because getToken blocks on network I/O.
 */
package profile.auth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.presentation.profile.EditProfilePresenter;

public final class GoogleAuthTokenFetcher implements Callable {
    public final Intent intent;
    public final EditProfilePresenter presenter;

    public GoogleAuthTokenFetcher(Intent intent, EditProfilePresenter editProfilePresenter) {
        this.intent = intent;
        this.presenter = editProfilePresenter;
    }

    @Override
    public final Object call() throws Exception {
        Intent data = this.intent;
        EditProfilePresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "");
        // Throws ApiException if the sign-in task failed.
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
        Context context = presenter.contextApp;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contextApp");
            // Unreachable, because the call above always throws; the throw only satisfies the
            // compiler.
            throw null;
        }
        String email = account.getEmail();
        Account googleAccount;
        if (email == null) {
            googleAccount = null;
        } else {
            googleAccount = new Account(email, "com.google");
        }
        // An account without an email fails here rather than inside getToken.
        Intrinsics.checkNotNull(googleAccount);
        return GoogleAuthUtil.getToken(context, googleAccount,
                "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher");
    }
}
