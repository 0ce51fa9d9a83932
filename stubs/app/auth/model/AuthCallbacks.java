// Stand-in for Firebase Auth's internal callbacks binder (renamed app.auth.model.AuthCallbacks), named only by the unreached app.auth.model.ResponseHandler; a compile-only shape, nothing runs it.
package app.auth.model;

import android.os.RemoteException;

public interface AuthCallbacks {
    void onPasswordResetResponse() throws RemoteException;

    void onEmailVerificationResponse() throws RemoteException;
}
