/*
 * A process-wide singleton that owns the install's AttributionData, cached in memory and stored as
 * JSON in the attribution preferences. start chooses the path. With a tid it posts a conversion
 * request; without one it connects to the install referrer, whose listener calls onReferrer to
 * store the referrer fields and post the install. Both requests go through post: an answer is
 * merged into the stored data, and both success and final failure end in onAttributionReady. That
 * method reports to AnalyticsReporter and sends stored actions once a tid exists.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps this install's attribution data. On each start it reports the install (after reading the
 * install referrer) or, once the server has given the install a tid, asks for its conversion data.
 * The answer is stored, reported, and the ad actions AttributionTracker recorded are sent.
 */
public final class AttributionManager {
    private static final String TAG = "TR@CK_Attribution";
    private static AttributionManager instance;

    private final Context context;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    private final AdConfig adConfig = new AdConfig();
    /**
     * Main-looper handler: Retrofit callbacks and referrer retries are both posted through it, so
     * they run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single listener for the manager's life, so its retry count and finished flag carry across
     * reconnects within the process.
     */
    private final ReferrerListener referrerListener = new ReferrerListener(this);
    private TrackingApi api;

    /**
     * In-memory copy of the stored data; null until getAttributionData first reads it.
     */
    public AttributionData installData;
    public InstallReferrerClient client;

    private AttributionManager(Context context) {
        // The application context is kept instead of the caller's, so holding this singleton does
        // not retain an activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("attribution", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so that concurrent first calls build one instance; the context of later calls
     * is ignored.
     */
    public static synchronized AttributionManager getInstance(Context context) {
        if (instance == null) {
            instance = new AttributionManager(context);
        }
        return instance;
    }

    public void start(Application application) {
        // Passing true guarantees the data exists, so the tid check below never sees null.
        AttributionData data = getAttributionData(true);
        TrackingApi trackingApi = api();
        // Once a tid is stored the referrer is not read again, and only the conversion request is
        // made.
        if (data.hasTid()) {
            post("Conversion", trackingApi.conversion(data));
            return;
        }
        // A new client is made on each start without a tid; onReferrer reads from this field and
        // closes the client after an OK result.
        client = InstallReferrerClient.newBuilder(application).build();
        synchronized (referrerListener.lock) {
            client.startConnection(referrerListener.callback);
        }
    }

    /** With create, the data is built and saved when none is stored; without, it may be null. */
    public synchronized AttributionData getAttributionData(boolean create) {
        if (installData == null) {
            // Gson returns null for a null string, so a missing key leaves installData null and
            // falls through to the create branch.
            installData = gson.fromJson(prefs.getString("install_data", null), AttributionData.class);
        }
        if (installData == null && create) {
            installData = buildInstallData();
            // Saved at once so the random installId stays the same across restarts.
            prefs.edit().putString("install_data", gson.toJson(installData)).apply();
        }
        return installData;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Reads and writes of the action list go through the manager's lock, so a read-modify-write of
     * the list is not interleaved with another.
     */
    public synchronized ActionSettingsPayload getActionSettings() {
        ActionSettingsPayload settings = gson.fromJson(prefs.getString("action_settings", null), ActionSettingsPayload.class);
        return settings != null ? settings : new ActionSettingsPayload();
    }

    public synchronized void saveActionSettings(ActionSettingsPayload settings) {
        prefs.edit().putString("action_settings", gson.toJson(settings)).apply();
    }

    /** Sends the stored actions; those the server took are then removed from the stored list. */
    public synchronized void sendActions(Context context, ActionSettingsPayload settings) {
        // installData must be loaded; the caller shown here checks hasTid first, which also proves
        // it is not null.
        settings.installId = installData.installId;
        settings.tid = installData.tid;
        settings.currentAppVersion = getVersion(context);
        // The same constant that buildInstallData stores as smartVersion.
        settings.currentSmartVersion = 64L;
        // A copy of the actions being sent. Only these, matched with equals, are removed
        // afterwards, so actions recorded during the request stay stored.
        final ArrayList<ActionRecord> sent = new ArrayList<>(settings.actions);
        new ApiCallback(context, "RegisterActions", api().registerActions(settings)) {
            @Override
            void onAnswer(String body) {
                synchronized (AttributionManager.this) {
                    // Reread from storage instead of reusing settings, so anything saved while the
                    // request ran is kept.
                    ActionSettingsPayload stored = getActionSettings();
                    stored.actions.removeAll(sent);
                    saveActionSettings(stored);
                }
            }

            @Override
            public void onFinalFailure(String exception) {
                // The actions stay stored and go with the next send.
            }
        }.send();
    }

    public static long getVersion(Context context) {
        try {
            // A failed lookup gives 0, and 0 is then what gets reported as the app version.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    public static long getInstallTime(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Milliseconds since the epoch; 0 on failure gives the epoch start as the install date
            // and time.
            return info.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    private AttributionData buildInstallData() {
        AttributionData data = new AttributionData();
        // Random per install; it lasts only as long as the stored JSON does.
        data.installId = UUID.randomUUID().toString();
        AdvertisingIdProvider.AdId adId = AdvertisingIdProvider.getAdId();
        // Comes from the provider's fixed answer, so gaidFilled is false and gaid is null here.
        data.gaidFilled = adId.loaded;
        data.gaid = adId.id;
        data.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        data.apiLevel = Build.VERSION.SDK_INT;
        data.osRelease = Build.VERSION.RELEASE;
        data.osIncremental = Build.VERSION.INCREMENTAL;
        data.osBuildNumber = Build.DISPLAY;
        data.securityPatch = Build.VERSION.SECURITY_PATCH;
        data.packageName = context.getPackageName();
        data.appVersion = getVersion(context);
        data.smartVersion = 64;
        // Raw offset in milliseconds, without daylight saving.
        data.tzRawOffset = TimeZone.getDefault().getRawOffset();
        Date installed = new Date(getInstallTime(context));
        // Both strings are in UTC rather than device time; one formatter is reused by switching
        // its pattern between the date and the time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        data.installDate = format.format(installed);
        format.applyPattern("HH:mm:ss");
        data.installTime = format.format(installed);
        return data;
    }

    private TrackingApi api() {
        // Built once. The attribution.url system property must be set before the first request,
        // because Retrofit throws on a null base URL.
        if (api == null) {
            // The attribution server's address is a setting; its stand-in sets it when started.
            api = new Retrofit.Builder()
                    .baseUrl(System.getProperty("attribution.url"))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Retrofit answers on the main thread only on a Dalvik VM; RetryCallback's
                    // delayed retries need a Looper, so the main thread is named here.
                    .callbackExecutor(handler::post)
                    .build()
                    .create(TrackingApi.class);
        }
        return api;
    }

    /** Called once the referrer is read or unavailable: reports the install. */
    void onReferrer(int responseCode) {
        // Only an OK result reads referrer details; other codes still report the install, just
        // without those details.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                ReferrerDetails details = client.getInstallReferrer();
                // start set installData through getAttributionData(true) before connecting, so it
                // is not null here. It is updated under the manager's lock and saved at once.
                synchronized (this) {
                    installData.installReferrer = details.getInstallReferrer();
                    installData.referrerClickTimeSeconds = details.getReferrerClickTimestampSeconds();
                    installData.installBeginTimeSeconds = details.getInstallBeginTimestampSeconds();
                    prefs.edit().putString("install_data", gson.toJson(installData)).apply();
                }
            } catch (RemoteException e) {
                Log.d(TAG, "Install referrer error: " + e.getMessage());
            }
            // Runs after every OK result, even when reading the details failed.
            client.endConnection();
        } else {
            Log.d(TAG, "Install referrer not available, response " + responseCode);
        }
        // Runs for every outcome, so the install is reported even when no referrer is available.
        post("Install", api().install(installData));
    }

    private void post(String requestName, Call<ResponseBody> call) {
        new ApiCallback(context, requestName, call) {
            @Override
            void onAnswer(String body) {
                applyAnswer(body);
                // Runs after both success and final failure, so reporting does not depend on the
                // server answering.
                onAttributionReady();
            }

            @Override
            public void onFinalFailure(String exception) {
                // Reports the data as it stands, so analytics still get it when the server never
                // answers.
                onAttributionReady();
            }
        }.send();
    }

    /** The server's fields (tid, country, network, tokens, ...) replace the stored ones. */
    private synchronized void applyAnswer(String body) {
        // Each top-level key of the answer overwrites the stored one, and keys absent from the
        // answer keep their values: stored {installId, tid: null} plus answer {tid: "t1"} keeps
        // installId and sets tid. A body that isn't a JSON object throws, and ApiCallback treats
        // that as a failed request.
        JsonObject merged = gson.toJsonTree(installData).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
            merged.add(entry.getKey(), entry.getValue());
        }
        // Round-tripped through Gson, so answer keys with no matching field are dropped.
        installData = gson.fromJson(merged, AttributionData.class);
        prefs.edit().putString("install_data", gson.toJson(installData)).apply();
    }

    private void onAttributionReady() {
        AnalyticsReporter.reportAttribution(context, installData);
        AnalyticsReporter.reportAdSettings(context, adConfig);
        AnalyticsReporter.setUserProperties(context);
        synchronized (this) {
            ActionSettingsPayload settings = getActionSettings();
            // Actions go out only once the server has given a tid; until then they stay stored.
            if (installData.hasTid() && !settings.actions.isEmpty()) {
                // Called while holding this lock; sendActions synchronizes on the same object, and
                // Java allows re-entering it.
                sendActions(context, settings);
            }
        }
    }

    /** One request to the attribution server, retried by RetryCallback until it is answered. */
    abstract static class ApiCallback extends RetryCallback<ResponseBody> {
        /**
         * Not final: a Retrofit call can be enqueued only once, so retry replaces it with a clone.
         */
        private Call<ResponseBody> call;

        ApiCallback(Context context, String requestName, Call<ResponseBody> call) {
            super(context, requestName);
            this.call = call;
        }

        final void send() {
            call.enqueue(this);
        }

        @Override
        public final void retry() {
            call = call.clone();
            call.enqueue(this);
        }

        @Override
        public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (!response.isSuccessful()) {
                // A non-2xx status goes to handleFailure, the same as a network error.
                handleFailure(call, "HTTP " + response.code());
                return;
            }
            try {
                // string() reads the whole body into memory and closes it.
                String body = response.body().string();
                log("Answered: " + body);
                onAnswer(body);
            } catch (IOException | RuntimeException e) {
                // An answer that can't be read or taken counts as a failed request.
                handleFailure(call, "Exception: " + e.getMessage());
            }
        }

        abstract void onAnswer(String body);
    }

    /** Receives the install referrer's setup result; a lost connection is retried by RetryTask. */
    public static final class ReferrerListener implements InstallReferrerStateListener {
        public final Object lock = new Object();
        public final AttributionManager manager;
        public final InstallReferrerStateListener callback = this;
        private final ReferrerRetrier retrier = new ReferrerRetrier(this);
        /**
         * Set once the referrer outcome is reported, so a disconnect that arrives afterwards is
         * ignored.
         */
        private boolean finished;

        ReferrerListener(AttributionManager manager) {
            this.manager = manager;
        }

        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            // A disconnected setup result is treated like a lost connection and goes through the
            // retry path.
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED) {
                onInstallReferrerServiceDisconnected();
                return;
            }
            finished = true;
            manager.onReferrer(responseCode);
        }

        @Override
        public void onInstallReferrerServiceDisconnected() {
            if (finished) {
                return;
            }
            // attempts grows with each disconnect; once it passes maxRetries, the install is
            // reported without a referrer.
            retrier.attempts++;
            if (retrier.attempts > retrier.maxRetries) {
                finished = true;
                manager.onReferrer(InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED);
                return;
            }
            // The same back-off as RetryCallback: at once, then one more second per retry, at most 10 s.
            int delay = Math.min(retrier.attempts - 1, 10) * 1000;
            manager.handler.postDelayed(new RetryTask(retrier, delay), delay);
        }

        /**
         * Adds only the back-reference to the listener; attempts and maxRetries come from Retrier.
         */
        public static final class ReferrerRetrier extends Retrier {
            public final ReferrerListener listener;

            ReferrerRetrier(ReferrerListener listener) {
                this.listener = listener;
            }
        }
    }
}
