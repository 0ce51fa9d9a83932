/*
 * Starts asynchronous banner ad loads and reports their outcome through listeners. The constructor
 * writes the ad size into the shared request holder and takes app state and a request helper from
 * the loader graph. loadBannerAd rejects a null unit id, a pending load or a rejected size, then
 * fills the holder and builds a banner component from request, listener, task, screen, state and
 * container modules. It then starts the component's load task. The resulting future is stored in
 * pendingFuture, which isLoading checks, and its completion goes to a BannerLoadCallback on the
 * executor.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import config.RequestContextBuilder;
import tasks.LoadFailureTask;

import java.util.concurrent.Executor;

public final class BannerAdLoader implements AdRequestLoader {
    public final Context context;
    public final Executor executor;
    public final AdLoaderGraph adLoaderProvider;
    public final FrameLayout adContainer;
    public final AdEventListener listener;
    public final AdResultListener resultListener;
    public final IoScope ioScope;
    public final RequestHelper adRequestHelper;
    public final AppStateModule appState;
    public final RequestHolder requestHolder;
    /**
     * Null until the first started load. isLoading treats null the same as a finished future.
     */
    public AdFuture pendingFuture;
    public LoadTask loadingTask;

    public BannerAdLoader(Context context, Executor executor, zzq adSize, AdLoaderGraph adLoaderProvider, AdEventListener listener,
            AdResultListener resultListener, RequestHolder requestHolder, IoScope ioScope) {
        this.context = context;
        this.executor = executor;
        this.adLoaderProvider = adLoaderProvider;
        this.listener = listener;
        this.resultListener = resultListener;
        this.requestHolder = requestHolder;
        this.appState = adLoaderProvider.appState();
        this.adRequestHelper = adLoaderProvider.requestHelper();
        // Created once per loader and passed to every ContainerModule, so each load from this
        // loader uses the same container.
        this.adContainer = new FrameLayout(context);
        this.ioScope = ioScope;
        // Written once here rather than per load, so every later build() of the holder carries
        // this size.
        requestHolder.adSize = adSize;
    }

    @Override
    public final boolean isLoading() {
        AdFuture future = this.pendingFuture;
        // For example, a null future returns false, an unfinished one returns true, and a
        // completed one returns false again.
        return (future == null || future.isDone()) ? false : true;
    }

    @Override
    public final boolean loadBannerAd(zzl request, String adUnitId, RequestOptions options, LoadListener loadListener) {
        // The failure is reported through LoadFailureTask on the executor, so it may run after
        // this method has already returned false.
        if (adUnitId == null) {
            AdLog.error("Ad unit ID should not be null for banner ad.");
            this.executor.execute(new LoadFailureTask(16, this));
            return false;
        }
        // While a load is unfinished, a second call returns false without notifying any listener.
        if (isLoading()) {
            return false;
        }
        var testModeFlag = AdFlags.testModeFlag;
        if ((Boolean) zzba.zzc().a(testModeFlag) && request.zzf) {
            // Nothing in this class sets this back to false.
            this.adLoaderProvider.settings().setEnabled(true);
        }
        // The holder is changed in place, so the unit id and request of this call replace the
        // previous ones. build() must come after both assignments.
        RequestHolder holder = this.requestHolder;
        holder.adUnitId = adUnitId;
        holder.request = request;
        AdRequestConfig requestConfig = holder.build();
        RequestTrace trace = AdUtils.startTrace(context, TraceTags.from(requestConfig), 3, request);
        // On this path the error is sent synchronously to the listener if one is set, and no
        // future is created, so isLoading is unaffected.
        if ((Boolean) BannerLoadFlags.rejectFlaggedSize.value() && this.requestHolder.adSize.zzk) {
            AdEventListener eventListener = this.listener;
            if (eventListener != null) {
                eventListener.onAdFailed(AdErrors.create(7, null, null));
            }
            return false;
        }
        // The flag selects a reduced set of listeners.
        var compactListenersFlag = AdFlags.compactListenersFlag;
        // Both branches build identical request, task, screen, state and container modules and
        // differ only in the registry. The compact one registers load and app-event listeners, and
        // the full one also adds click, adapter, impression, open, close, lifecycle and report
        // listeners, each paired with this.executor.
        BannerComponentBuilder builder;
        ContainerModule containerModule;
        if ((Boolean) zzba.zzc().a(compactListenersFlag)) {
            builder = this.adLoaderProvider.bannerBuilder();
            RequestContextBuilder contextBuilder = new RequestContextBuilder(1);
            contextBuilder.context = context;
            contextBuilder.requestConfig = requestConfig;
            builder.requestModule = new RequestModule(contextBuilder);
            ListenerRegistry registry = new ListenerRegistry();
            registry.addLoadListener(this.listener, this.executor);
            registry.addAppEventListener(this.listener, this.executor);
            builder.listenerModule = new ListenerModule(registry);
            builder.taskModule = new TaskModule(0, loadingTask);
            builder.screenModule = new ScreenModule(ScreenEvents.defaultEvents, 0, null);
            builder.stateModule = new StateModule(appState, 0, ioScope);
            containerModule = new ContainerModule(0, adContainer);
        } else {
            builder = this.adLoaderProvider.bannerBuilder();
            RequestContextBuilder contextBuilder = new RequestContextBuilder(1);
            contextBuilder.context = context;
            contextBuilder.requestConfig = requestConfig;
            builder.requestModule = new RequestModule(contextBuilder);
            ListenerRegistry registry = new ListenerRegistry();
            registry.addLoadListener(this.listener, this.executor);
            registry.clickListeners.add(new ExecutorListener(this.listener, this.executor));
            // resultListener is registered only in the full branch, and only as a click listener.
            registry.clickListeners.add(new ExecutorListener(this.resultListener, this.executor));
            registry.addAdapterListener(this.listener, this.executor);
            registry.impressionListeners.add(new ExecutorListener(this.listener, this.executor));
            registry.openListeners.add(new ExecutorListener(this.listener, this.executor));
            registry.closeListeners.add(new ExecutorListener(this.listener, this.executor));
            registry.addLifecycleListener(this.listener, this.executor);
            registry.addAppEventListener(this.listener, this.executor);
            registry.reportListeners.add(new ExecutorListener(this.listener, this.executor));
            builder.listenerModule = new ListenerModule(registry);
            builder.taskModule = new TaskModule(0, loadingTask);
            builder.screenModule = new ScreenModule(ScreenEvents.defaultEvents, 0, null);
            builder.stateModule = new StateModule(appState, 0, ioScope);
            containerModule = new ContainerModule(0, adContainer);
        }
        builder.containerModule = containerModule;
        BannerComponent component = builder.build();
        RequestTracer tracer;
        // When the trace flag is off, the callback receives a null tracer.
        if ((Boolean) TraceFlags.enabled.value()) {
            tracer = (RequestTracer) component.tracer.get();
            tracer.setStage(3);
            tracer.record(request.zzp);
        } else {
            tracer = null;
        }
        AdLoadTask loadTask = component.loader();
        // pendingFuture is assigned before the callback is attached, so isLoading reports true
        // from this point on. The future comes from passing prepare()'s result to start().
        FutureUtils.addCallback(this.pendingFuture = loadTask.start(loadTask.prepare()),
                new BannerLoadCallback(this, loadListener, tracer, trace, component), this.executor);
        return true;
    }
}
