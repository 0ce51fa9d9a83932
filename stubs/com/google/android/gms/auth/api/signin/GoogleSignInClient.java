// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignInClient). The real
// sign-in intent opens Google's account picker; this one picks at once the first Google account on
// the device (AccountManager, type "com.google") and carries it as the picker's result would, or
// carries the failure status when the device has no Google account.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    public final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        if (accounts.length > 0) {
            // The account carries only the email, so an id token or server auth code asked for in
            // options never comes back, unlike the SDK.
            intent.putExtra("googleSignInAccount", new GoogleSignInAccount(accounts[0].name));
        } else {
            intent.putExtra("googleSignInStatusCode", GoogleSignIn.SIGN_IN_FAILED);
        }
        return intent;
    }
}
