/*
 * Relays the outcome of an API call to the AuthCallbacks held in a TaggedHandler. An error string
 * is turned into a Status through ErrorStatuses.mapper and sent as a failure. A result triggers
 * the password-reset or email-verification callback chosen by kind.
 */
package app.auth.model;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.core.TaggedHandler;
import app.logging.ErrorLog;

public final class ResponseHandler implements ApiCallback {
    public final TaggedHandler callback;
    // 0: password reset, otherwise email verification.
    public final int kind;

    public ResponseHandler(TaggedHandler taggedHandler, int kind) {
        this.kind = kind;
        this.callback = taggedHandler;
    }

    @Override
    public final void onError(String str) {
        Status status = ErrorStatuses.mapper.toStatus(str);
        this.callback.sendFailure(status);
    }

    @Override
    public final void onResult(Object obj) {
        // The result is cast before any callback is called, so an object that is not an
        // EmailActionResponse throws ClassCastException and no callback runs.
        switch (this.kind) {
            case 0:
                EmailActionResponse response = (EmailActionResponse) obj;
                // A RemoteException from the callback is logged to the ErrorLog held in
                // callback.extra and is not rethrown, so onResult returns normally either way.
                try {
                    ((AuthCallbacks) this.callback.data).onPasswordResetResponse();
                    return;
                } catch (RemoteException e) {
                    ((ErrorLog) this.callback.extra).error(e, "RemoteException when sending password reset response.");
                    return;
                }
            default:
                EmailActionResponse response2 = (EmailActionResponse) obj;
                try {
                    ((AuthCallbacks) this.callback.data).onEmailVerificationResponse();
                    return;
                } catch (RemoteException e2) {
                    ((ErrorLog) this.callback.extra).error(e2, "RemoteException when sending email verification response.");
                    return;
                }
        }
    }
}
