/*
 * Gathers several unrelated callbacks in one class that carries two untyped arguments. They record
 * invalid-payload counts on an UploadService, change a Firebase user's password as a Completable,
 * save remote-config fetch status, write user and anonymous documents to Firestore, drive a
 * session-time progress bar and filter sessions by age. The interface method the caller invokes
 * picks the behaviour, and apply also branches on kind. Each method casts arg1 and arg2 to its own
 * types, so an instance works only for the callback whose argument types it was built with.
 */
package app.scheduling;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ads.AnonymousDataUploader;

import identity.AnonymousIdStore;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.DateFormats;

import app.di.s0_2;
import app.di.v0_2;

import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Predicate;

public final class DispatchAdapter implements b5.b_2.a_2, Predicate, OnCompleteListener, Continuation, Observer,
        io.reactivex.CompletableOnSubscribe, io.reactivex.functions.Function {
    // Selects which behaviour apply() runs.
    public final int kind;
    /**
     * Its type depends on the callback used, such as UploadService in d(), FirebaseAuth in
     * subscribe or the binding in onChanged; a mismatch fails with ClassCastException at the cast.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * kind is stored as given: 6 makes apply build the users document, and any other value takes
     * the anonymous-document branch.
     */
    public DispatchAdapter(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Passes the task straight to za.j_2.a, with arg1 cast to za.j_2 and arg2 cast to Intent.
     */
    @Override
    public final void onComplete(Task task) {
        za.j_2.a((za.j_2) arg1, (Intent) arg2, task);
    }

    @Override
    public final Object d() {
        UploadService target = (UploadService) arg1;
        Map entries = (Map) arg2;
        // getClass() throws NullPointerException when arg1 is null, even if the map is empty and
        // the loop would do nothing.
        target.getClass();
        // Calls metricsRecorder.m once per entry with the unboxed value, INVALID_PAYLOD and the
        // key. A null value throws when it is unboxed, and an empty map makes no calls.
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            target.metricsRecorder.m(((Integer) entry.getValue()).intValue(), w4.c_2.a_2.INVALID_PAYLOD,
                    (String) entry.getKey());
        }
        return null;
    }

    public DispatchAdapter(String arg1, LinkedHashMap arg2) {
        kind = 7;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter callback) {
        FirebaseAuth auth = (FirebaseAuth) arg1;
        String password = (String) arg2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(auth, "$this_rxChangePassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "$password");
        FirebaseUser user = auth.getCurrentUser();
        kotlin.Unit outcome;
        if (user != null) {
            // The emitter finishes only from this listener, once the update task ends; a failure
            // that carries no exception is reported with a generic Throwable.
            user.updatePassword(password).addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    callback.onComplete();
                } else {
                    callback.onError(task.getException() != null ? task.getException() : new Throwable("Something error..."));
                }
            });
            // outcome only records whether the update was started. It is null exactly when there
            // was no signed-in user, and that case triggers the fallback error below.
            outcome = kotlin.Unit.INSTANCE;
        } else {
            outcome = null;
        }
        if (outcome == null) {
            callback.onError(new Throwable("Something error..."));
        }
    }

    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) arg1;
        Date fetchTime = (Date) arg2;
        int[] statusCodes = com.google.firebase.remoteconfig.internal.a_2.j;
        handler.getClass();
        // Records the outcome of the fetch in the metadata store.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.b_2 storage = handler.g;
            // Edits are made while holding storage.b, which serialises them with other code that
            // locks the same object. Success stores status -1 together with the fetch time.
            synchronized (storage.b) {
                storage.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task with no exception writes nothing, so the previous status stays in
            // place.
            if (exception != null) {
                // A cb.e failure stores status 2 and any other exception stores 1; neither updates
                // the fetch time.
                boolean throttled = exception instanceof cb.e;
                com.google.firebase.remoteconfig.internal.b_2 storage = handler.g;
                if (throttled) {
                    synchronized (storage.b) {
                        storage.a.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    synchronized (storage.b) {
                        storage.a.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // Returns the incoming task unchanged, so the next step in the chain sees the original
        // result or failure.
        return task;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Builds a three-entry payload of email, creation time and device info. It returns a
            // CompletableCreate wrapping a DocumentTaskAdapter for users/<email> and that payload.
            case 6 -> {
                String email = (String) arg1;
                AnonymousDataUploader uploader = (AnonymousDataUploader) arg2;
                AuthResult result = (AuthResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "$email");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uploader, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                kotlin.Pair[] pairs = new kotlin.Pair[3];
                pairs[0] = new kotlin.Pair<>("email", email);
                Calendar instance = Calendar.getInstance();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                String createdAt = DateFormats.format(instance);
                pairs[1] = new kotlin.Pair<>("createAt", createdAt);
                kotlin.Lazy key = AnonymousIdStore.anonymousId;
                Context context = uploader.appContext;
                // An unset appContext fails here with Kotlin's uninitialized-property error naming
                // contextApp, before any Firestore work starts.
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("contextApp");
                    throw null;
                }
                LinkedHashMap deviceInfo = AnonymousIdStore.collectDeviceInfo(context);
                pairs[2] = new kotlin.Pair<>("deviceInfo", deviceInfo);
                HashMap payload = new HashMap<>(kotlin.collections.MapsKt.mapCapacity(3));
                kotlin.collections.MapsKt.putAll(payload, pairs);
                com.google.firebase.firestore.DocumentReference docRef = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("users").document(email);
                DocumentTaskAdapter request = new DocumentTaskAdapter(docRef, 6, payload);
                return new io.reactivex.internal.operators.completable.CompletableCreate(request);
            }
            // Reached for every kind other than 6, including the 7 set by the String and
            // LinkedHashMap constructor. It returns a SingleCreate wrapping a DocumentWriteAdapter
            // for anonymous/<anonymousId> and the map.
            default -> {
                Map map = (Map) arg2;
                String anonymousId = (String) arg1;
                com.google.firebase.firestore.DocumentSnapshot snapshot = (com.google.firebase.firestore.DocumentSnapshot) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "$map");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anonymousId, "$anonymousId");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "it");
                // createAt is added only when the fetched snapshot has no value or a null value
                // for it. The timestamp goes into the caller's map itself, so that map is changed.
                if (snapshot.get("createAt") == null) {
                    Calendar instance = Calendar.getInstance();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                    map.put("createAt", DateFormats.format(instance));
                }
                com.google.firebase.firestore.DocumentReference docRef = com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("anonymous").document(anonymousId);
                DocumentWriteAdapter writeTask = new DocumentWriteAdapter(docRef, map);
                return new io.reactivex.internal.operators.single.SingleCreate<>(writeTask);
            }
        }
    }

    /**
     * Negative progress is ignored. Values from 0 to 99 only move the bar. Every value of 100 or
     * more also runs onFinish (a restored dialog has none) and then calls X, so a repeated 100
     * triggers both again.
     */
    @Override
    public final void onChanged(Object value) {
        bindings.SessionTimeBinding binding = (bindings.SessionTimeBinding) arg1;
        SessionTimeDialog dialog = (SessionTimeDialog) arg2;
        Integer progress = (Integer) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progress, "progress");
        int intValue = progress;
        if (intValue >= 0 && intValue < 100) {
            binding.progressView.setProgress(progress.intValue());
        } else if (progress.intValue() >= 100) {
            binding.progressView.setProgress(progress.intValue());
            if (dialog.onFinish != null) {
                dialog.onFinish.invoke();
            }
            // dismiss runs for every value of 100 or more, whether or not onFinish was set.
            dialog.dismiss();
        }
    }

    /**
     * For example, 1000 minus an F() of 400 gives 600. That entry is kept when limits.c() is 600
     * and rejected when it is 599, because only a strictly greater difference fails.
     */
    @Override
    public final boolean test(Object value) {
        v0_2 policy = (v0_2) arg1;
        ra.n_2 limits = (ra.n_2) arg2;
        s0_2 session = (s0_2) value;
        // Keeps entries whose age does not exceed the limit.
        return !(policy.b.a() - session.F() > limits.c());
    }
}
