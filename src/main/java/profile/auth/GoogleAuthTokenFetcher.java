package profile.auth;

import app.core.s_2;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GooglePlayServicesIncorrectManifestValueException;
import com.google.android.gms.common.api.Status;

import app.ads.e70;
import app.ads.kl0;

import h6.a0_2;
import h6.b0_2;
import h6.f0_2;
import h6.g0_2;
import h6.h0_2;
import h6.i_2;
import h6.k;
import h6.p;
import h6.s3_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

import m5.e;

import online.alrarel.presentation.profile.EditProfilePresenter;

import p5.m_2;

import qe.g;

import r5.d_2;

import u5.j_2;
import u5.q0_2;
import u5.t0_2;

import y6.l;
import y6.u;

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
        g.f(presenter, "");
        x5.a_2 signInCommon = m_2.a;
        o5.b_2 signInResult;
        if (data == null) {
            Status status = Status.h;
            signInResult = new o5.b_2(null, status);
        } else {
            Status status = (Status) data.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
            if (signedInAccount == null) {
                Status failureStatus = status == null ? Status.h : status;
                signInResult = new o5.b_2(null, failureStatus);
            } else {
                Status successStatus = Status.f;
                signInResult = new o5.b_2(signedInAccount, successStatus);
            }
        }
        GoogleSignInAccount resultAccount = signInResult.b;
        GoogleSignInAccount account = (GoogleSignInAccount) (signInResult.a.j() && resultAccount != null
                ? l.e(resultAccount) : l.d(s_2.A(signInResult.a))).n(s5.b_2.class);
        Context context = presenter.contextApp;
        if (context == null) {
            g.l("contextApp");
            throw null;
        }
        String email = account.d;
        Account googleAccount;
        if (email == null) {
            googleAccount = null;
        } else {
            googleAccount = new Account(email, "com.google");
        }
        g.c(googleAccount);
        int authUtilState = m5.b_2.d;
        Bundle options = new Bundle();
        e.c(googleAccount);
        j_2.g("Calling this from your main thread can lead to deadlock");
        j_2.f("Scope cannot be empty or null.",
                "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher");
        e.c(googleAccount);
        try {
            r5.g.a(context.getApplicationContext(), 8400000);
        } catch (r5.e repairableException) {
            String message = repairableException.getMessage();
            Intent resolution = repairableException.a;
            new Intent(resolution);
            throw new m5.c_2(message);
        } catch (d_2 notAvailableException) {
            throw new m5.a_2(notAvailableException.getMessage(), notAvailableException);
        } catch (GooglePlayServicesIncorrectManifestValueException manifestException) {
            throw new m5.a_2(manifestException.getMessage(), manifestException);
        }
        Bundle requestOptions = new Bundle(options);
        String packageName = context.getApplicationInfo().packageName;
        requestOptions.putString("clientPackageName", packageName);
        if (TextUtils.isEmpty(requestOptions.getString("androidPackageName"))) {
            requestOptions.putString("androidPackageName", packageName);
        }
        requestOptions.putLong("service_connection_start_time_millis", SystemClock.elapsedRealtime());
        if (a0_2.g_3 == null) {
            Object lock = a0_2.f;
            synchronized (lock) {
                if (a0_2.g_3 == null) {
                    synchronized (lock) {
                        i_2 current = a0_2.g_3;
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = context;
                        }
                        if (current == null || current.a != applicationContext) {
                            k.a();
                            b0_2.a();
                            synchronized (p.class) {
                                p instance = p.c;
                                if (instance != null) {
                                    Context instanceContext = instance.a;
                                    if (instanceContext != null && instance.b != null) {
                                        instanceContext.getContentResolver().unregisterContentObserver(p.c.b);
                                    }
                                }
                                p.c = null;
                            }
                            f0_2 supplier = new kl0(applicationContext);
                            f0_2 wrappedSupplier = !(supplier instanceof h0_2) && !(supplier instanceof g0_2)
                                    ? supplier instanceof Serializable ? new g0_2(supplier) : new h0_2(supplier) : supplier;
                            a0_2.g_3 = new i_2(applicationContext, wrappedSupplier);
                            a0_2.h.incrementAndGet();
                        }
                    }
                }
            }
        }
        s3_2 authFlags = s3_2.b;
        TokenData tokenData;
        fetch: {
            if (authFlags.zza().zzc()) {
                // The auth service client is skipped when this package is on the excluded list.
                boolean useAuthServiceClient = false;
                if (r5.b_2.d.c(context, 17895000) == 0) {
                    List excludedPackages = authFlags.zza().zza().h();
                    String ownPackageName = context.getApplicationInfo().packageName;
                    useAuthServiceClient = true;
                    for (Object excludedPackage : excludedPackages) {
                        if (((String) excludedPackage).equals(ownPackageName)) {
                            useAuthServiceClient = false;
                            break;
                        }
                    }
                }
                if (useAuthServiceClient) {
                    h6.a_2 authClient = new h6.a_2(context);
                    j_2.f("Scope cannot be null!",
                            "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher");
                    t5.l.a_2 taskBuilder = new t5.l.a_2<>();
                    taskBuilder.c = new Feature[]{m5.d_2.c};
                    taskBuilder.a = new e70(authClient, googleAccount, requestOptions);
                    taskBuilder.d = 1512;
                    u task = authClient.c(1, taskBuilder.a());
                    try {
                        Bundle result = (Bundle) e.b(task);
                        if (result == null) {
                            e.c.f("Service call returned null.");
                            throw new IOException("Service unavailable.");
                        }
                        tokenData = e.a(result);
                        break fetch;
                    } catch (s5.b_2 apiException) {
                        e.c.f("%s failed via GoogleAuthServiceClient, falling back to previous approach:\n%s",
                                "token retrieval", Log.getStackTraceString(apiException));
                    }
                }
            }
            // Fallback: bind to the auth service directly.
            k1.c_2 tokenCall = new k1.c_2(googleAccount,
                    "oauth2:https://www.googleapis.com/auth/userinfo.profile https://www.googleapis.com/auth/androidpublisher",
                    requestOptions);
            ComponentName authService = e.b;
            r5.a_2 connection = new r5.a_2();
            t0_2 supervisor = u5.d_2.a(context);
            boolean bound;
            try {
                bound = supervisor.c(new q0_2(authService), connection, "GoogleAuthUtil", null);
            } catch (SecurityException securityException) {
                Log.w("GoogleAuthUtil",
                        String.format("SecurityException while bind to auth service: %s", securityException.getMessage()));
                throw new IOException("SecurityException while binding to Auth service.", securityException);
            }
            if (!bound) {
                throw new IOException("Could not bind to service.");
            }
            try {
                tokenData = tokenCall.c(connection.a());
            } catch (Exception serviceException) {
                if (!(serviceException instanceof TimeoutException)
                        && !(serviceException instanceof RemoteException)
                        && !(serviceException instanceof InterruptedException)) {
                    throw serviceException;
                }
                Log.i("GoogleAuthUtil", "Error on service connection.", serviceException);
                throw new IOException("Error on service connection.", serviceException);
            } finally {
                supervisor.b(new q0_2(authService), connection);
            }
        }
        return tokenData.b;
    }
}
