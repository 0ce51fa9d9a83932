// Stand-in for Google Play services auth (com.google.android.gms.auth.GoogleAuthUtil): OAuth tokens
// for the Google accounts on the device (AccountManager, type "com.google"). A token is made once
// per account and scope and kept in the AccountManager token cache.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import java.io.IOException;
import java.util.Arrays;
import java.util.UUID;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        AccountManager accountManager = AccountManager.get(context);
        if (!Arrays.asList(accountManager.getAccountsByType(GOOGLE_ACCOUNT_TYPE)).contains(account)) {
            throw new GoogleAuthException("BadUsername");
        }
        // The token is random and made with no server call, where the SDK gets it from Google's
        // servers.
        String token = accountManager.peekAuthToken(account, scope);
        if (token == null) {
            token = "ya29." + UUID.randomUUID();
            accountManager.setAuthToken(account, scope, token);
        }
        return token;
    }
}
