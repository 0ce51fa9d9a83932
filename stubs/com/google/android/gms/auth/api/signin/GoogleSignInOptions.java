// Stand-in for Google sign-in (com.google.android.gms.auth.api.signin.GoogleSignInOptions): what a
// sign-in asks for.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    /**
     * This stub's default asks for no scopes, unlike the library's DEFAULT_SIGN_IN, which requests
     * the user's id and basic profile.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null, null, false);

    public final boolean requestEmail;
    public final String idTokenClientId;
    public final String serverAuthCodeClientId;
    public final boolean forceCodeForRefreshToken;

    GoogleSignInOptions(boolean requestEmail, String idTokenClientId, String serverAuthCodeClientId, boolean forceCodeForRefreshToken) {
        this.requestEmail = requestEmail;
        this.idTokenClientId = idTokenClientId;
        this.serverAuthCodeClientId = serverAuthCodeClientId;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
    }

    public static final class Builder {
        private boolean requestEmail;
        private String idTokenClientId;
        private String serverAuthCodeClientId;
        private boolean forceCodeForRefreshToken;

        public Builder(GoogleSignInOptions options) {
            this.requestEmail = options.requestEmail;
            this.idTokenClientId = options.idTokenClientId;
            this.serverAuthCodeClientId = options.serverAuthCodeClientId;
            this.forceCodeForRefreshToken = options.forceCodeForRefreshToken;
        }

        public Builder requestEmail() {
            requestEmail = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            checkClientId(serverClientId);
            idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId, boolean forceCodeForRefreshToken) {
            checkClientId(serverClientId);
            serverAuthCodeClientId = serverClientId;
            this.forceCodeForRefreshToken = forceCodeForRefreshToken;
            return this;
        }

        private void checkClientId(String serverClientId) {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            String current = idTokenClientId != null ? idTokenClientId : serverAuthCodeClientId;
            if (current != null && !current.equals(serverClientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestEmail, idTokenClientId, serverAuthCodeClientId, forceCodeForRefreshToken);
        }
    }
}
