/*
 * Builds, in its constructor, a graph of providers for one banner ad request from an app-wide
 * graph, a per-request graph and two host modules, then hands out what the graph produces. Each
 * provider field comes from a factory fed by earlier providers, host-derived binders and app
 * services, so a field must be assigned before any later factory reads it. Handler sets from the
 * request graph are merged with locally built providers through SetBuilder into sets for
 * dispatching, resolving, callbacks, listeners, nonces and debugging. createAdView combines host
 * config and request data, adapter view parts and the dispatcher, resolver and executor providers
 * into a BannerAd, while getCallbacks and getDebugInfo return the callback and debug-info
 * products.
 */
package app.ads;

import android.view.View;

import events.EventSource;
import inject.SetBuilder;
import tracking.ViewTracker;

public final class AdComponent extends AdComponentBase {
    /**
     * App-wide graph that supplies shared services such as the executor, clock, loggers,
     * impression tracker and config store to many factories below and to createAdView.
     */
    public final AppGraph appComponent;
    /**
     * Per-request graph that contributes the request scope, the session and the handler sets
     * merged into every SetBuilder below.
     */
    public final RequestGraph inputs;
    /**
     * Host module read by createAdView for ad config, request info, ad unit id and request params,
     * and wrapped by viewBinder and the two host binders.
     */
    public final AdHostModule host;
    /**
     * Adapter module that supplies the view, frame, layout, mode and two flags copied into the
     * BannerAd, and that backs the adapter bindings, token and nonce factories.
     */
    public final AdViewModule adapterHost;
    /**
     * Created fresh for each component, and its only reader in the constructor is keyProvider3.
     */
    public final EventSource eventSource;
    /**
     * Created fresh for each component, and its only reader in the constructor is stateHolder2.
     */
    public final SignalCollector signalCollector;
    /**
     * Wraps the host, and is passed to more factories than any other local value, so it is built
     * before the first factory that needs it.
     */
    public final ViewBinder viewBinder;
    /**
     * Of the provider fields, createAdView, getCallbacks and getDebugInfo read the dispatcher,
     * resolver, executor, callback and debug-info providers directly.
     */
    public final InstanceProvider scopeProvider;
    public final InstanceProvider viewModelFactory;
    public final InstanceProvider clockProvider;
    public final InstanceProvider requestFactory;
    public final InstanceProvider settingsProvider;
    public final InstanceProvider cacheProvider;
    public final InstanceProvider loaderProvider;
    public final InstanceProvider pipelineProvider;
    public final InstanceProvider schedulerProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider executorProvider;
    public final InstanceProvider timerProvider;
    public final InstanceProvider mediatorProvider;
    public final InstanceProvider contextProvider;
    public final InstanceProvider adViewProvider;
    public final InstanceProvider viewStateProvider;
    public final InstanceProvider viewInputProvider;
    public final InstanceProvider bannerProvider;
    public final InstanceProvider adSourceProvider;
    public final InstanceProvider bindingProvider;
    public final InstanceProvider stateProvider;
    public final InstanceProvider errorProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider eventProvider;
    public final InstanceProvider resultProvider;
    public final InstanceProvider callbackProvider;
    public final InstanceProvider requestProvider;
    public final InstanceProvider responseProvider;
    public final InstanceProvider trackerProvider;
    public final InstanceProvider loggerProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider consentProvider;
    public final InstanceProvider tokenProvider;
    public final InstanceProvider refProvider;
    public final InstanceProvider resolverProvider;
    public final InstanceProvider handlerProvider;
    public final InstanceProvider contextHolderProvider;
    public final InstanceProvider listenerProvider2;
    public final InstanceProvider tagProvider;
    public final InstanceProvider timeoutProvider;
    public final InstanceProvider gateProvider2;
    public final InstanceProvider signalProvider;
    public final InstanceProvider keyProvider2;
    public final InstanceProvider outputProvider;
    public final InstanceProvider policyProvider2;
    public final InstanceProvider nonceProvider;
    public final InstanceProvider stateHolder2;
    public final InstanceProvider keyProvider3;
    public final InstanceProvider typeProvider2;
    public final InstanceProvider debugInfoProvider;

    // Wires the provider graph for a single banner request.
    public AdComponent(AppGraph appComponent, RequestGraph inputs, AdHostModule host, AdViewModule adapterHost) {
        super();
        this.appComponent = appComponent;
        this.inputs = inputs;
        // The only consumer of these options is viewModelFactory.
        var requestOptions = new RequestOptions(11);
        this.host = host;
        this.adapterHost = adapterHost;
        eventSource = new EventSource();
        this.signalCollector = new SignalCollector();
        this.viewBinder = new ViewBinder(host);

        var requestScope = inputs.requestScope;
        var scopeConfig = appComponent.scopeConfig;
        // Built first, because both viewModelFactory and refProvider are made from it.
        scopeProvider = Providers.cached(new ScopeFactory(requestScope, this.viewBinder, scopeConfig, 3));

        viewModelFactory = Providers.cached(new ViewModelProviderFactory(requestOptions, scopeProvider, 1));

        clockProvider = androidx.activity.e.b(appComponent.clockSource, 1);

        // Later feeds the settings, scheduler, result and policy factories.
        requestFactory = Providers.cached(new RequestModuleFactory(this.viewBinder, 0));

        var hostSettings = appComponent.hostSettings;
        var defaultClock = androidx.activity.n_2.e_3;
        settingsProvider = Providers.cached(new SettingsFactory(this.viewBinder, hostSettings, requestFactory, defaultClock, 0));

        var appContext = appComponent.appContext;
        cacheProvider = Providers.cached(new CacheFactory(appContext, settingsProvider, 1));

        var loaderDefaults = FutureUtils.loaderDefaults;
        // Clock, settings and cache feed into pipelineProvider. Settings also feeds the loader, so
        // both settings and loader must exist before the pipeline.
        loaderProvider = Providers.cached(new LoaderFactory(settingsProvider, clockProvider, loaderDefaults, 1));

        var executor = appComponent.executor;
        var cacheStore = appComponent.cacheStore;
        // Pipeline output feeds the scheduler, result and policy factories and the debug info.
        // Each of those first three pairs it with mainHandle and requestFactory.
        pipelineProvider = Providers.cached(new PipelineFactory(clockProvider, cacheProvider, executor, loaderProvider, cacheStore, 1));
        var mainHandle = androidx.activity.n_2.m;
        schedulerProvider = Providers.cached(new SchedulerFactory(pipelineProvider, mainHandle, requestFactory, 0));

        // Throughout this constructor, the two SetBuilder arguments equal the number of add calls
        // and then of addAll calls that follow. Here that is 1 add (viewModelFactory) and 3
        // addAll, and they must be kept in step when a contribution is added or removed.
        var dispatchers = new SetBuilder(1, 3);
        dispatchers.addAll(this.inputs.baseDispatchers);
        dispatchers.addAll(this.inputs.extraDispatchers);
        dispatchers.add(viewModelFactory);
        // schedulerProvider goes in through addAll, like the request-graph sets, so it counts
        // toward the second argument, not the first.
        dispatchers.addAll(schedulerProvider);
        SetProvider dispatchersVec = dispatchers.build();
        dispatcherProvider = Providers.cached(new DispatcherFactory(dispatchersVec, 2));

        // This executor provider is shared widely. Timer, ad source, error, config, tracker,
        // session, context holder and signal factories each take it together with
        // appComponent.executor, and createAdView reads it directly.
        executorProvider = Providers.cached(AdUtils.executorFactory);

        timerProvider = Providers.cached(new TimerFactory(executorProvider, appComponent.executor, 2));

        var eventBinder = new HostEventBinder(host);
        var requestBinder = new HostRequestBinder(host);
        mediatorProvider = Providers.cached(new MediatorFactory(appComponent.eventLogger, appComponent.requestLogger, this.viewBinder, requestBinder, this.inputs.requestContext, 1));

        // These two bindings wrap the adapter module, and the context factory below is their only
        // consumer.
        var adapterBinding = new AdapterBinding(2, adapterHost);
        var adapterViewBinding = new AdapterViewBinding(1, adapterHost);
        // The widest factory, joining app services, host binders, the mediator and adapter
        // bindings. Its product is then rewrapped with mainHandle by the timer, cache, signal,
        // error and mapper factories that feed the sets below.
        contextProvider = Providers.cached(new ContextFactory(appComponent.appContext, mainHandle, appComponent.executor, appComponent.clock,
                eventBinder, this.viewBinder, this.inputs.layoutSource, mediatorProvider, adapterBinding, adapterViewBinding,
                appComponent.metrics, this.inputs.mediaSource, appComponent.adapterBinding, this.inputs.requestContext, 0));

        // Not kept as a field, so the rest of the graph reaches it only through adViewVec.
        var contextTimer = new TimerFactory(contextProvider, mainHandle, 1);
        var adViewBinder = new SetBuilder(3, 2);
        adViewBinder.add(this.inputs.adViewHandler);
        adViewBinder.addAll(this.inputs.adViewHandlers);
        adViewBinder.addAll(this.inputs.extraAdViewHandlers);
        adViewBinder.add(timerProvider);
        adViewBinder.add(contextTimer);
        SetProvider adViewVec = adViewBinder.build();
        adViewProvider = Providers.cached(new AdViewFactory(adViewVec, 2));

        // View state and view input are built from the same app context, view cache, event binder
        // and view binder. The banner, state, timeout and key2 factories each take the pair in the
        // order view state, mainHandle, view input.
        viewStateProvider = Providers.cached(new ViewStateFactory(appComponent.appContext, appComponent.viewCache, appComponent.impressionTracker,
                eventBinder, this.viewBinder, appComponent.eventLogger));

        viewInputProvider = Providers.cached(new ViewInputFactory(appComponent.appContext, appComponent.viewCache, eventBinder, this.viewBinder,
                appComponent.eventLogger, appComponent.configStore, this.inputs.inputSource, 1));

        bannerProvider = Providers.cached(new LoaderFactory(viewStateProvider, mainHandle, viewInputProvider, 2));

        adSourceProvider = Providers.cached(new CacheFactory(executorProvider, appComponent.executor, 3));

        var contextCache = new CacheFactory(contextProvider, mainHandle, 2);
        // The counts are 5 add calls (two request handlers and three local providers) and 2 addAll
        // calls for the request-graph handler lists.
        var bindingSet = new SetBuilder(5, 2);
        bindingSet.add(this.inputs.bindingHandler);
        bindingSet.add(this.inputs.extraBindingHandler);
        bindingSet.addAll(this.inputs.bindingHandlers);
        bindingSet.addAll(this.inputs.extraBindingHandlers);
        bindingSet.add(bannerProvider);
        bindingSet.add(adSourceProvider);
        bindingSet.add(contextCache);
        bindingProvider = androidx.fragment.app.t_2.h(bindingSet.build(), 2);

        stateProvider = Providers.cached(new StateFactory(viewStateProvider, mainHandle, viewInputProvider, 1));

        errorProvider = Providers.cached(new ErrorFactory(executorProvider, appComponent.executor, 3));

        configProvider = Providers.cached(new CacheFactory(executorProvider, appComponent.executor, 4));

        var eventBinderSet = new SetBuilder(1, 1);
        eventBinderSet.addAll(this.inputs.eventHandlers);
        eventBinderSet.add(configProvider);
        SetProvider eventBindVec = eventBinderSet.build();
        eventProvider = Providers.cached(new EventFactory(eventBindVec, this.viewBinder, 1));

        var eventSignal = new SignalFactory(eventProvider, mainHandle, 1);
        var contextSignal = new SignalFactory(contextProvider, mainHandle, 2);
        // resultProvider uses the same pipeline, mainHandle and requestFactory triple as
        // schedulerProvider, with StateFactory in place of SchedulerFactory.
        resultProvider = Providers.cached(new StateFactory(pipelineProvider, mainHandle, requestFactory, 0));

        // The counts are 6 add calls and 3 addAll calls, the last being resultProvider.
        // getCallbacks returns whatever this set's provider yields.
        var callbackBinder = new SetBuilder(6, 3);
        callbackBinder.add(this.inputs.callbackHandler);
        callbackBinder.add(this.inputs.extraCallbackHandler);
        callbackBinder.addAll(this.inputs.callbackHandlers);
        callbackBinder.addAll(this.inputs.extraCallbackHandlers);
        callbackBinder.add(stateProvider);
        callbackBinder.add(errorProvider);
        callbackBinder.add(eventSignal);
        callbackBinder.add(contextSignal);
        callbackBinder.addAll(resultProvider);
        callbackProvider = androidx.fragment.app.t_2.h(callbackBinder.build(), 3);

        requestProvider = Providers.cached(new SessionFactory(this.viewBinder, appComponent.requestLogger, 2));

        var requestEvent = new EventFactory(requestProvider, mainHandle, 0);
        var respBinder = new SetBuilder(1, 1);
        respBinder.addAll(this.inputs.responseHandlers);
        respBinder.add(requestEvent);
        SetProvider respBindVec = respBinder.build();
        responseProvider = Providers.cached(new DispatcherFactory(respBindVec, 3));

        trackerProvider = Providers.cached(new SessionFactory(executorProvider, appComponent.executor, 1));

        var trackerBinder = new SetBuilder(1, 1);
        trackerBinder.addAll(this.inputs.loggerHandlers);
        trackerBinder.add(trackerProvider);
        SetProvider trackerVec = trackerBinder.build();
        loggerProvider = Providers.cached(new RequestModuleFactory(trackerVec, 3));

        sessionProvider = Providers.cached(new SessionFactory(executorProvider, this.appComponent.executor, 0));

        var eventError = new ErrorFactory(eventProvider, mainHandle, 1);
        var consentBinder = new SetBuilder(2, 1);
        consentBinder.addAll(this.inputs.consentHandlers);
        consentBinder.add(sessionProvider);
        consentBinder.add(eventError);
        SetProvider consentVec = consentBinder.build();
        consentProvider = Providers.cached(new RequestModuleFactory(consentVec, 1));

        // Needs callbackProvider and consentProvider, so both of their sets must be complete by
        // this point. Its output then feeds adapterToken in the resolver set and adapterNonce in
        // the nonce set.
        tokenProvider = Providers.cached(new TokenFactory(this.viewBinder, callbackProvider, consentProvider, 2));

        var adapterToken = new AdapterTokenFactory(adapterHost, tokenProvider, 0);
        refProvider = Providers.cached(new RefFactory(scopeProvider, 1));

        var contextError = new ErrorFactory(contextProvider, mainHandle, 2);
        // The counts are 6 add calls (three single resolvers, the late resolver, refProvider,
        // contextError) and 4 addAll calls. createAdView reads the resulting resolver.
        var resolverBinder = new SetBuilder(6, 4);
        resolverBinder.add(this.inputs.primaryResolver);
        resolverBinder.add(this.inputs.secondaryResolver);
        resolverBinder.add(this.inputs.fallbackResolver);
        resolverBinder.addAll(this.inputs.primaryResolvers);
        resolverBinder.addAll(this.inputs.secondaryResolvers);
        resolverBinder.addAll(this.inputs.fallbackResolvers);
        resolverBinder.add(this.inputs.lateResolver);
        resolverBinder.addAll(adapterToken);
        resolverBinder.add(refProvider);
        resolverBinder.add(contextError);
        resolverProvider = androidx.fragment.app.t_2.h(resolverBinder.build(), 4);

        handlerProvider = Providers.cached(new HandlerFactory(adViewProvider, 4));

        var handlerRef = new RefFactory(handlerProvider, 0);
        contextHolderProvider = androidx.fragment.app.c1_2.h(executorProvider, this.appComponent.executor, 2);

        var listenerBinderBag = new SetBuilder(2, 1);
        listenerBinderBag.addAll(this.inputs.listenerHandlers);
        listenerBinderBag.add(handlerRef);
        listenerBinderBag.add(contextHolderProvider);
        SetProvider listenerVec = listenerBinderBag.build();
        listenerProvider2 = Providers.cached(new ListenerFactory(listenerVec, 1));

        // Holds only request-graph tag handlers, with no locally built provider, so it is 0 add
        // and 1 addAll.
        var tagBinderBag = new SetBuilder(0, 1);
        tagBinderBag.addAll(this.inputs.tagHandlers);
        SetProvider tagVec = tagBinderBag.build();
        tagProvider = Providers.cached(new TagFactory(tagVec));

        timeoutProvider = Providers.cached(new ScopeFactory(viewStateProvider, mainHandle, viewInputProvider, 2));

        var timeoutVecBinder = new SetBuilder(1, 0);
        timeoutVecBinder.add(timeoutProvider);
        SetProvider timeoutVecBag = timeoutVecBinder.build();
        gateProvider2 = Providers.cached(new GateFactory(timeoutVecBag, 2));

        signalProvider = Providers.cached(new SignalFactory(executorProvider, this.appComponent.executor, 3));

        var mapperProv = new MapperFactory(contextProvider, mainHandle, 0);
        var gatedBinder = new SetBuilder(2, 1);
        gatedBinder.addAll(this.inputs.gatedHandlers);
        gatedBinder.add(signalProvider);
        gatedBinder.add(mapperProv);
        SetProvider gatedVec = gatedBinder.build();
        // Kept local, so outputProvider is its only consumer.
        GatedSetFactory gatedFactory = new GatedSetFactory(gatedVec);

        keyProvider2 = Providers.cached(new TokenFactory(viewStateProvider, mainHandle, viewInputProvider, 3));

        var keyBinder = new SetBuilder(1, 0);
        keyBinder.add(keyProvider2);
        SetProvider keyVec = keyBinder.build();
        outputProvider = Providers.cached(new OutputFactory(gatedFactory, keyVec, mainHandle, this.appComponent.clock, 1));

        var adapterNonce = new AdapterNonceFactory(adapterHost, tokenProvider, 0);
        policyProvider2 = Providers.cached(new PolicyFactory(pipelineProvider, mainHandle, requestFactory, 0));

        var nonceBinder = new SetBuilder(0, 3);
        nonceBinder.addAll(this.inputs.nonceHandlers);
        nonceBinder.addAll(adapterNonce);
        nonceBinder.addAll(policyProvider2);
        SetProvider nonceVec = nonceBinder.build();
        // Combines the request scope, the nonce set and viewBinder. The set merges request nonce
        // handlers with the adapter nonce and policy providers, all through addAll, which gives
        // counts 0 and 3.
        nonceProvider = Providers.cached(new TokenFactory(this.inputs.requestScope, nonceVec, this.viewBinder, 4));

        stateHolder2 = Providers.cached(new StateHolderFactory(signalCollector, this.inputs.requestScope, this.appComponent.hostSettings,
                this.viewBinder, this.appComponent.viewBinding, 0));

        // Reads stateHolder2, so it has to follow that assignment.
        keyProvider3 = Providers.cached(new KeyFactory(eventSource, this.inputs.requestScope, stateHolder2, 0));

        var typeBinder = new SetBuilder(0, 1);
        typeBinder.addAll(this.inputs.typeHandlers);
        typeProvider2 = androidx.fragment.app.t_2.h(typeBinder.build(), 5);

        // Assigned last because it reads the most earlier products, including loggerProvider,
        // listenerProvider2, nonceProvider, keyProvider3 and typeProvider2.
        debugInfoProvider = Providers.cached(new DebugInfoFactory(
                bindingProvider,
                adViewProvider,
                this.inputs.debugSource,
                listenerProvider2,
                this.inputs.debugSink,
                this.appComponent.executor,
                nonceProvider,
                pipelineProvider,
                keyProvider3,
                stateHolder2,
                this.appComponent.metrics,
                typeProvider2,
                this.appComponent.eventLogger,
                this.appComponent.requestLogger,
                this.appComponent.impressionTracker,
                this.appComponent.configStore,
                loggerProvider));
    }

    @Override
    public final BannerAd createAdView() {
        // Host values are read as untyped fields and cast, so a value of another type fails here
        // with ClassCastException.
        AdConfig adConfig = (AdConfig) this.host.adConfig;
        Checks.notNull(adConfig);

        AdRequestInfo requestInfo = (AdRequestInfo) this.host.requestInfo;
        Checks.notNull(requestInfo);

        Dispatcher dispatcher = (Dispatcher) dispatcherProvider.get();
        Resolver resolver = (Resolver) resolverProvider.get();
        // Taken straight from the session rather than through a provider.
        RequestMonitor requestMonitor = inputs.session.requestMonitor;

        // The same host field as requestInfo, read again and checked again before it goes into the
        // descriptor.
        AdRequestInfo descriptorInfo = (AdRequestInfo) this.host.requestInfo;
        Checks.notNull(descriptorInfo);

        String adUnitId = (String) this.host.adUnitId;
        SignalStore signalStore = (SignalStore) inputs.signalStore.get();
        RequestParams requestParams = this.host.requestParams();
        String slotId = (String) inputs.slotId.get();
        RequestDescriptor descriptor = new RequestDescriptor(descriptorInfo, adUnitId, signalStore, requestParams, slotId);

        TaskExecutor taskExecutor = (TaskExecutor) executorProvider.get();
        // Order is kept as added, so the session's initial listeners come before the
        // ExecutorListener. That listener pairs the event tracker with the shared background
        // executor.
        ItemListBuilder listBuilder = new ItemListBuilder(2);
        listBuilder.addAll(this.inputs.session.initialListeners);

        EventTracker eventTracker = (EventTracker) this.inputs.eventTracker.get();
        BackgroundExecutor backgroundExecutor = BackgroundExecutors.shared;
        Checks.notNull(backgroundExecutor);
        listBuilder.add(new ExecutorListener(eventTracker, backgroundExecutor));

        ItemList listeners = listBuilder.build();
        ListenerSet listenerSet = new ListenerSet(listeners);
        AdRequestBundle bundle = new AdRequestBundle(adConfig, requestInfo, dispatcher, resolver, requestMonitor, descriptor, taskExecutor, listenerSet);

        AdViewModule adapterHost = this.adapterHost;
        // Copies the adapter module's view parts as they are at this call, and passes them
        // unchanged to BannerAd.
        View view = adapterHost.view;
        AdFrame frame = adapterHost.frame;
        AdLayout layout = adapterHost.layout;
        int mode = adapterHost.mode;
        boolean primaryFlag = adapterHost.primaryFlag;
        boolean secondaryFlag = adapterHost.secondaryFlag;
        ImpressionTracker impressionTracker = (ImpressionTracker) this.appComponent.impressionTracker.get();

        // A third read of the host config, this time for the ViewTracker, along with the app's
        // impression tracker and config store.
        AdConfig trackerConfig = (AdConfig) this.host.adConfig;
        Checks.notNull(trackerConfig);

        ConfigStore configStore = (ConfigStore) this.appComponent.configStore.get();
        ViewTracker viewTracker = new ViewTracker(impressionTracker, trackerConfig, configStore);

        return new BannerAd(bundle, view, frame, layout, mode, primaryFlag, secondaryFlag, viewTracker);
    }

    @Override
    public final AdCallbacks getCallbacks() {
        // Yields the product of the callback set built from request callback handlers and the
        // state, error, signal and result providers.
        return (AdCallbacks) callbackProvider.get();
    }

    public final DebugInfo getDebugInfo() {
        // Yields the product of the last factory in the constructor, which draws on most of the
        // graph.
        return (DebugInfo) debugInfoProvider.get();
    }
}
