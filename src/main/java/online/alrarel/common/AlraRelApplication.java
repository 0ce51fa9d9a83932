/*
 * Starts the app's SDKs in a fixed order from onCreate and exposes itself through a static
 * instance that models read for a context. The fragment injector is created lazily on first use
 * with a new AppModule, and serverListData is a shared live list exposed through its getter.
 */
package online.alrarel.common;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.capture.SessionRecorder;
import app.injection.AppFragmentInjector;
import app.injection.FragmentInjector;

import billing.SubscriptionManager;

import di.AppModule;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import online.alrarel.R;

import org.fentavik.SmartManager;

/**
 * The app's Application: starts the helper library's SDKs and the subscription client, and holds
 * the fragments' injector.
 */
public class AlraRelApplication extends Application {
    public static AlraRelApplication instance;

    public final Lazy<FragmentInjector> container = LazyKt.lazy(() -> new AppFragmentInjector(new AppModule(), this));

    /** The product ids that the billing query asks for. */
    private final MutableLiveData<List<String>> serverListData = new MutableLiveData<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any init call, so code that reads AlraRelApplication.instance, such as
        // the Server and User drafts, finds it set.
        instance = this;
        // The static flags must be set before init runs.
        SmartManager.production = true;
        SmartManager.adsEnabled = true;
        SmartManager.init(this);
        SubscriptionManager.init(this);
        // Loading the holder creates the recorder (SessionRecorder.instance) that init starts.
        SessionRecorder recorder = SessionRecorder.SingletonHolder.instance;
        // The key resource depends on SmartManager.production, which was set to true above, so the
        // production key is used.
        SessionRecorder.init(this, getString(SmartManager.production ? R.string.userx_key_production : R.string.userx_key_test), false, false);
    }

    public MutableLiveData<List<String>> getServerListData() {
        return serverListData;
    }

    public static final class Companion {
        public static AlraRelApplication getInstance() {
            return instance;
        }
    }
}
