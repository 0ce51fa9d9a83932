package app.scheduling;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.ads.AnonymousDataUploader;

import app.identity.AnonymousIdStore;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.auth.model.pb_2;
import app.auth.model.qa_2;
import app.auth.model.rb_2;

import app.core.DateFormats;

import app.di.s0_2;
import app.di.t0_2;
import app.di.v0_2;

import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;

import s8.w_2;

import y6.u;

/**
 * One adapter type serves many callback interfaces. Each method casts arg1 and arg2 to its own
 * types, so an adapter built with the wrong pair fails with ClassCastException only when that
 * method runs.
 */
public final class DispatchAdapter implements b5.b_2.a_2, jd.d_2, y6.d_2, y6.a_2, androidx.lifecycle.s_2,
        ed.d_2, jd.c_2 {
    // Selects which behaviour apply() runs.
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * The parameter order is arg1, kind, arg2, not the order of the fields.
     */
    public DispatchAdapter(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void onComplete(y6.i_2 task) {
        za.j_2.a((za.j_2) arg1, (Intent) arg2, task);
    }

    /**
     * Records each map value as a count under its key, with reason INVALID_PAYLOD. Every value
     * must be an Integer; a null value throws when unboxed.
     */
    @Override
    public final Object d() {
        UploadService target = (UploadService) arg1;
        Map entries = (Map) arg2;
        // Fails fast with NullPointerException if target is null.
        target.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            target.metricsRecorder.m(((Integer) entry.getValue()).intValue(), w4.c_2.a_2.INVALID_PAYLOD,
                    (String) entry.getKey());
        }
        return null;
    }

    /**
     * Fixes kind to 7. apply() has no branch for 7, so it takes the default branch, which expects
     * arg1 as the anonymous id and arg2 as the field map.
     */
    public DispatchAdapter(String arg1, LinkedHashMap arg2) {
        kind = 7;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    /**
     * Changes the password of the user held by auth. When there is no user, or no task is started,
     * the callback gets an error. Otherwise the outcome reaches the callback through the task
     * listener.
     */
    @Override
    public final void a(od.b_2.a_2 callback) {
        FirebaseAuth auth = (FirebaseAuth) arg1;
        String password = (String) arg2;
        qe.g.f(auth, "$this_rxChangePassword");
        qe.g.f(password, "$password");
        FirebaseUser user = auth.f;
        de.i_2 outcome;
        if (user != null) {
            u5.j_2.e(password);
            FirebaseAuth instance = FirebaseAuth.getInstance(user.p());
            instance.getClass();
            u5.j_2.e(password);
            rb_2 service = instance.e_3;
            k8.e config = instance.a;
            w_2 listener = new w_2(instance);
            service.getClass();
            pb_2 request = new qa_2(password, 2);
            request.e(config);
            request.f(user);
            request.d(listener);
            request.f = listener;
            u task = service.a(request);
            if (task != null) {
                task.c(new l0.b_2(callback));
                outcome = de.i_2.a;
            } else {
                outcome = null;
            }
        } else {
            outcome = null;
        }
        // A null outcome means nothing was sent, so this is the only place the error is reported.
        if (outcome == null) {
            callback.b(new Throwable("Something error..."));
        }
    }

    /**
     * Returns the same task, so a chained step sees the original result. A successful fetch writes
     * status -1 with its time. A throttled fetch (cb.e) writes 2. Any other exception writes 1. A
     * failure with no exception writes nothing.
     */
    @Override
    public final Object g(y6.i_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 handler = (com.google.firebase.remoteconfig.internal.a_2) arg1;
        Date fetchTime = (Date) arg2;
        int[] statusCodes = com.google.firebase.remoteconfig.internal.a_2.j;
        handler.getClass();
        // Records the outcome of the fetch in the metadata store.
        if (task.q()) {
            com.google.firebase.remoteconfig.internal.b_2 storage = handler.g;
            synchronized (storage.b) {
                storage.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.l();
            if (exception != null) {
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
        return task;
    }

    /**
     * Kind 6 builds users/<email> with email, createAt and deviceInfo. Every other kind writes the
     * caller's map to anonymous/<anonymousId>.
     */
    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 6 -> {
                String email = (String) arg1;
                AnonymousDataUploader uploader = (AnonymousDataUploader) arg2;
                AuthResult result = (AuthResult) input;
                qe.g.f(email, "$email");
                qe.g.f(uploader, "this$0");
                qe.g.f(result, "it");
                de.e[] pairs = new de.e[3];
                pairs[0] = new de.e<>("email", email);
                Calendar instance = Calendar.getInstance();
                qe.g.e(instance, "getInstance()");
                String createdAt = DateFormats.format(instance);
                pairs[1] = new de.e<>("createAt", createdAt);
                de.g key = AnonymousIdStore.lazyValue;
                Context context = uploader.appContext;
                // appContext must be set before this runs; otherwise this branch throws instead of
                // writing.
                if (context == null) {
                    qe.g.l("contextApp");
                    throw null;
                }
                LinkedHashMap deviceInfo = AnonymousIdStore.getDeviceInfo(context);
                pairs[2] = new de.e<>("deviceInfo", deviceInfo);
                HashMap payload = new HashMap<>(a.s_2.R(3));
                ee.r_2.x0(payload, pairs);
                com.google.firebase.firestore.a_2 docRef = app.data.FirestoreProvider.firestore().a("users").a(email);
                DocumentTaskAdapter request = new DocumentTaskAdapter(docRef, 6, payload);
                return new od.b_2(request);
            }
            default -> {
                Map map = (Map) arg2;
                String anonymousId = (String) arg1;
                q9.f snapshot = (q9.f) input;
                qe.g.f(map, "$map");
                qe.g.f(anonymousId, "$anonymousId");
                qe.g.f(snapshot, "it");
                // Adds createAt to the map only when the stored document lacks it, so an existing
                // creation time is kept. The caller's map is modified.
                if (snapshot.b("createAt") == null) {
                    Calendar instance = Calendar.getInstance();
                    qe.g.e(instance, "getInstance()");
                    map.put("createAt", DateFormats.format(instance));
                }
                com.google.firebase.firestore.a_2 docRef = app.data.FirestoreProvider.firestore().a("anonymous").a(anonymousId);
                DocumentWriteAdapter writeTask = new DocumentWriteAdapter(docRef, map);
                return new sd.c_2<>(writeTask);
            }
        }
    }

    /**
     * Negative progress is ignored. Values from 0 to 99 only move the bar. Every value of 100 or
     * more also runs onFinish and then calls X, so a repeated 100 triggers both again.
     */
    @Override
    public final void b(Object value) {
        app.databinding.SessionTimeBinding binding = (app.databinding.SessionTimeBinding) arg1;
        SessionTimeDialog dialog = (SessionTimeDialog) arg2;
        Integer progress = (Integer) value;
        int defaultFlag = SessionTimeDialog.DEFAULT_FLAG;
        qe.g.f(binding, "$binding");
        qe.g.f(dialog, "this$0");
        qe.g.e(progress, "progress");
        int intValue = progress;
        if ((intValue >= 0 && intValue < 100 ? 1 : 0) != 0) {
            binding.progressView.setProgress(progress.intValue());
        } else if (progress.intValue() >= 100) {
            binding.progressView.setProgress(progress.intValue());
            dialog.onFinish.invoke();
            dialog.X(false, false);
        }
    }

    /**
     * Example: now 10000, F() 4000, limit 6000 gives an age of 6000, so the entry is kept; with a
     * limit of 5999 it is dropped.
     */
    @Override
    public final boolean test(Object value) {
        v0_2 policy = (v0_2) arg1;
        ra.n_2 limits = (ra.n_2) arg2;
        s0_2 session = (s0_2) value;
        t0_2 unused = v0_2.d;
        // Keeps entries whose age does not exceed the limit.
        return !(policy.b.a() - session.F() > limits.c());
    }
}
