/*
 * Multiplexes many unrelated callbacks onto one class that implements several listener interfaces.
 * apply and then switch on kind. onSuccess, accept, onChanged, onComplete and run ignore kind and
 * cast target directly. apply kind 2 posts a gzip-compressed JSON request over HttpURLConnection
 * and maps each outcome to a status-code result. The default apply branch decodes a cursor row.
 * then kind 5 turns a Bundle result into a string or an IOException, and the default then branch
 * finishes a config activation. Every interface method that can hit a checked exception routes it
 * through sneakyThrow, so the exception escapes unwrapped even though the interface does not
 * declare it.
 */
package app.core;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ads.pi;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import mvp.MvpView;

import online.alrarel.presentation.splash.SplashActivity;

import databinding.SplashBinding;

import org.json.JSONArray;
import org.json.JSONException;

import u9.m0_2;

public final class MultiCallback implements ValueConsumer, z9.j_2, OnSuccessListener, Continuation, Action, OnCompleteListener, Observer {
    /**
     * Only apply and then read kind, and for both any value other than the listed case takes the
     * default branch.
     */
    public final int kind;

    /**
     * The required class of target depends on which interface method is invoked. A mismatch shows
     * up as ClassCastException at call time.
     */
    public final Object target;

    @Override
    public final Object apply(Object input) {
        // The whole switch sits inside one catch, so any Throwable, including IOException from the
        // network code, is rethrown unchanged rather than wrapped.
        try {
            switch (kind) {
                case 2:
                    {
                        q4.b_2 backend = (q4.b_2) target;
                        q4.b_2.a_2 request = (q4.b_2.a_2) input;
                        backend.getClass();
                        URL url = request.a;
                        String requestTag = x4.a_2.c("CctTransportBackend");
                        // The log tag comes from x4.a_2.c, and the URL is logged only when that
                        // tag is loggable at INFO.
                        if (Log.isLoggable(requestTag, Log.INFO)) {
                            Log.i(requestTag, String.format("Making request to: %s", url));
                        }
                        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                        // The connect timeout is fixed at 30000 ms (30 seconds), while the read
                        // timeout comes from the backend's g field.
                        httpURLConnection.setConnectTimeout(30000);
                        httpURLConnection.setReadTimeout(backend.g);
                        httpURLConnection.setDoOutput(true);
                        // Automatic redirects are off, so 301, 302 and 307 responses reach the
                        // status handling below and come back with their Location for the caller.
                        httpURLConnection.setInstanceFollowRedirects(false);
                        httpURLConnection.setRequestMethod("POST");
                        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                        // The request body is gzip-compressed while it is written, and these
                        // headers announce that and accept a gzip-compressed reply.
                        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                        httpURLConnection.setRequestProperty("Content-Type", "application/json");
                        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.c;
                        // The API key header is sent only when the request carries a non-null key.
                        if (apiKey != null) {
                            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        try {
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            try {
                                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                                try {
                                    // backend.a.a serializes request.b as text into the gzip
                                    // stream. Closing the gzip stream before the raw output stream
                                    // writes the gzip trailer. On failure each close error is
                                    // attached as suppressed, so the original error is the one
                                    // rethrown.
                                    backend.a.a(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
                                } catch (Throwable writeError) {
                                    try {
                                        gzipOutputStream.close();
                                    } catch (Throwable closeError) {
                                        writeError.addSuppressed(closeError);
                                    }
                                    throw writeError;
                                }
                                gzipOutputStream.close();
                            } catch (Throwable streamError) {
                                if (outputStream != null) {
                                    try {
                                        outputStream.close();
                                    } catch (Throwable closeError) {
                                        streamError.addSuppressed(closeError);
                                    }
                                }
                                throw streamError;
                            }
                            if (outputStream != null) {
                                outputStream.close();
                            }
                        } catch (ConnectException | UnknownHostException e) {
                            x4.a_2.b("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                            return new q4.b_2.b_3(500, null, 0L);
                        } catch (l9.b_2 | IOException e) {
                            x4.a_2.b("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                            return new q4.b_2.b_3(400, null, 0L);
                        }
                        // Reading the response code happens outside those catches, so an
                        // IOException here propagates through sneakyThrow instead of being mapped
                        // to a status.
                        int responseCode = httpURLConnection.getResponseCode();
                        String statusTag = x4.a_2.c("CctTransportBackend");
                        if (Log.isLoggable(statusTag, Log.INFO)) {
                            Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
                        }
                        x4.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
                        x4.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
                        // For example, a 307 reply yields a result of (307, the Location URL, 0).
                        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                            return new q4.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                        } else if (responseCode != 200) {
                            return new q4.b_2.b_3(responseCode, null, 0L);
                        } else {
                            InputStream inputStream = httpURLConnection.getInputStream();
                            q4.b_2.b_3 response;
                            try {
                                // The reply is decompressed only when it declares gzip
                                // Content-Encoding. Otherwise the raw stream is read.
                                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                                try {
                                    // r4.n_2.a parses the reply text, and only its a_5 value is
                                    // kept as the result's third field.
                                    long responseValue = r4.n_2.a(new BufferedReader(new InputStreamReader(responseStream))).a_5;
                                    response = new q4.b_2.b_3(responseCode, null, responseValue);
                                } catch (Throwable readError) {
                                    if (responseStream != null) {
                                        try {
                                            responseStream.close();
                                        } catch (Throwable closeError) {
                                            readError.addSuppressed(closeError);
                                        }
                                    }
                                    throw readError;
                                }
                                if (responseStream != null) {
                                    responseStream.close();
                                }
                            } catch (Throwable streamError) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable closeError) {
                                        streamError.addSuppressed(closeError);
                                    }
                                }
                                throw streamError;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return response;
                        }
                    }
                default:
                    {
                        // The cursor must already be on a row whose column 0 is a blob and column
                        // 1 an int. Both are passed to cache.g.
                        m0_2 cache = (m0_2) target;
                        Cursor cursor = (Cursor) input;
                        cache.getClass();
                        byte[] blob = cursor.getBlob(0);
                        return cache.g(cursor.getInt(1), blob);
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object then(Task task) {
        try {
            switch (kind) {
                case 5:
                    {
                        ((za.o) target).getClass();
                        // getResult(IOException.class) rethrows a task failure that is an
                        // IOException as-is. Other task failures surface as
                        // RuntimeExecutionException.
                        Bundle bundle = (Bundle) task.getResult(IOException.class);
                        if (bundle == null) {
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        // Precedence is registration_id, then unregistered, then error. For
                        // example, a bundle holding only error="X" throws IOException("X"), error
                        // "RST" throws INSTANCE_ID_RESET, and a bundle with none of the keys is
                        // logged and throws SERVICE_NOT_AVAILABLE.
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            string = bundle.getString("unregistered");
                            if (string == null) {
                                String error = bundle.getString("error");
                                if (!"RST".equals(error)) {
                                    if (error != null) {
                                        throw new IOException(error);
                                    }
                                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                    throw new IOException("SERVICE_NOT_AVAILABLE");
                                }
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                        }
                        return string;
                    }
                default:
                    {
                        cb.b_2 remoteConfig = (cb.b_2) target;
                        remoteConfig.getClass();
                        boolean activated;
                        // A failed task returns false with no side effects. A successful one
                        // always returns true, even when the experiment update below fails.
                        if (task.isSuccessful()) {
                            db.c_2 activatedConfigs = remoteConfig.c;
                            synchronized (activatedConfigs) {
                                // The activated-configs task is replaced with a completed null
                                // result under that object's lock, and the stored file named by
                                // storage.b is deleted under the storage lock.
                                activatedConfigs.c = Tasks.forResult(null);
                            }
                            db.g storage = activatedConfigs.b;
                            synchronized (storage) {
                                storage.a.deleteFile(storage.b);
                            }
                            if (task.getResult() != null) {
                                JSONArray experiments = ((db.d_2) task.getResult()).d;
                                // Experiments are forwarded only when remoteConfig.a is set. Parse
                                // errors and l8.a_2 failures are logged, never rethrown.
                                if (remoteConfig.a != null) {
                                    try {
                                        ArrayList list = cb.b_2.b(experiments);
                                        remoteConfig.a.c(list);
                                    } catch (JSONException e) {
                                        Log.e("FirebaseRemoteConfig",
                                                "Could not parse ABT experiments from the JSON response.", e);
                                    } catch (l8.a_2 e) {
                                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                                    }
                                }
                            } else {
                                // A null activated result is only logged and still counts as
                                // activated.
                                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                            }
                            activated = true;
                        } else {
                            activated = false;
                        }
                        return activated;
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        FirebaseMessaging messaging = (FirebaseMessaging) target;
        za.e0_2 subscriber = (za.e0_2) result;
        com.google.firebase.messaging.a_2 staticState = FirebaseMessaging.n;
        FirebaseMessaging.a_2 autoInit = messaging.g;
        boolean enabled;
        // Under the autoInit lock, a() runs first. Then an explicitly set flag c wins, and without
        // one the value comes from messaging.a.j().
        synchronized (autoInit) {
            autoInit.a();
            Boolean explicitValue = autoInit.c;
            enabled = explicitValue != null ? explicitValue.booleanValue() : messaging.a.j();
        }
        // subscriber.f(0L) is called only when enabled, when subscriber.h.a() is non-null and when
        // the subscriber's g flag is false. g is read under the subscriber's lock.
        if (enabled && subscriber.h.a() != null) {
            boolean syncing;
            synchronized (subscriber) {
                syncing = subscriber.g;
            }
            if (!syncing) {
                subscriber.f(0L);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        ((cc.a_2) obj).d((pi) target);
    }

    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = (SplashActivity) target;
        Number progress = (Integer) obj;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Only values 0 to 100 inclusive update the UI. For example, 42 sets the bar to 42 and the
        // text to "42%", while null, -1 or 101 are ignored.
        if (progress != null) {
            int intValue = progress.intValue();
            if (intValue >= 0 && intValue < 101) {
                SplashBinding binding = splashActivity.binding;
                // A null binding throws the uninitialized-property exception instead of updating
                // the views.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setProgress(intValue);
                SplashBinding currentBinding = splashActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.progressText.setText(intValue + "%");
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        ed.p emitter = (ed.p) target;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "task");
        // The emitter is looked up through af.c_2.q each time, and a null result skips that step.
        // On success it emits TRUE and then completes.
        if (task.isSuccessful()) {
            ed.f next = af.c_2.q(emitter);
            if (next != null) {
                next.c(Boolean.TRUE);
            }
            ed.f completion = af.c_2.q(emitter);
            if (completion != null) {
                completion.a();
            }
        } else {
            ed.f failure = af.c_2.q(emitter);
            if (failure != null) {
                Throwable error = task.getException();
                // On failure the task's exception is forwarded, or a generic Throwable when the
                // task has none.
                failure.onError(error == null ? new Throwable("Something error...") : error);
            }
        }
    }

    @Override
    public final void run() {
        MvpView view = (MvpView) target;
        // A null target is allowed here and simply does nothing.
        if (view != null) {
            view.showLoading(false);
        }
    }

    public MultiCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
