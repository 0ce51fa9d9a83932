/*
 * Assembles a dependency graph of providers and factories for ad requests from a parent component
 * and per-instance inputs: request and event modules, a context holder, the app config, and
 * optional ad size and native options. The constructor does all the work, building each provider
 * only after every provider it takes as an argument, so the statement order mirrors the graph.
 * Many nodes are wrapped by ScopedProviders.cached, and many are gathered into ProviderSet and
 * ProviderMap collections that feed larger factories. The overridden accessors hand out the final
 * nodes (adRequestProvider, eventDispatcherProvider and timerProvider) alongside config.settings
 * and holder.signals. State shared across the graph includes the parent's bindings, the
 * ConfigModule built from config, the timeSource read from androidx.activity.n_2, and the holder.
 */
package app.ads;

import binding.ProviderSetBuilder;
import modules.EventModule;
import render.RendererBindings;

/**
 * Every field is public and final, and every field other than selfRef is assigned once in the
 * constructor, so none can be reassigned after construction. The six overridden methods below only
 * read these fields or create a new RendererComponent.
 */
public final class AppComponent extends BaseComponent {
    /**
     * Set by the field initializer, which Java runs before the constructor body, so the reference
     * is already in place when the constructor wraps it in selfInstance for AppOpenFactory and
     * when createRenderer passes it on.
     */
    public final AppComponent selfRef = this;
    /**
     * The parent component supplies nearly every shared binding read below (contextBinding,
     * executorBinding, backgroundExecutorSource, versionSource and others). It is also handed
     * unchanged to each RendererComponent that createRenderer builds.
     */
    public final ParentComponent component;
    public final AppConfig config;
    /**
     * Read directly by getSignals. It is also passed, together with a small integer, to the many
     * Holder*Factory instances, to AdLoaderFactory and to the ModuleBoundFactory behind the event
     * dispatcher, so all of them see the same holder object.
     */
    public final ContextHolder holder;
    /**
     * Built from config at the start of the constructor and then passed to many factories; it must
     * exist before requestParamsProvider, the first factory that takes it.
     */
    public final ConfigModule configModule;
    /**
     * Backs getTimer. It is also an input to RequestBuilderFactory, ListenerRunnerFactory,
     * ContextExecutorFactory, AdLoadFlowFactory, SignalCollectorFactory and SignalLoaderFactory,
     * so those factories and getTimer share this one provider.
     */
    public final ValueProvider timerProvider;
    public final ValueProvider activityStateProvider;
    public final ValueProvider requestParamsProvider;
    public final RequestBuilderFactory requestBuilderFactory;
    public final ContextInfoFactory contextInfoFactory;
    public final ValueProvider eventQueueProvider;
    public final ValueProvider signalSpecProvider;
    public final ValueProvider signalsProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider signalPipelineProvider;
    public final ValueProvider enrichedParamsProvider;
    public final ValueProvider queueReaderProvider;
    public final ValueProvider queueListenerProvider;
    public final ValueProvider requestPipelineProvider;
    public final ValueProvider adapterRegistryProvider;
    public final ValueProvider trackerProvider;
    public final ClockedTaskFactory clockedTaskFactory;
    public final ValueProvider taskListenerProvider;
    public final ValueProvider listenerHubProvider;
    public final ValueProvider appSettingsProvider;
    public final ValueProvider contentUrlOptOutProvider;
    /**
     * Pairs the one-entry map keyed "setAppMeasurementNPA" with the eight-entry map of other
     * setting handlers; AdRequestFactory receives the pair as a single argument.
     */
    public final SettingsHandlerMaps settingsHandlers;
    public final ValueProvider activityTimerProvider;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider displayMetricsProvider;
    public final ModuleBoundFactory displayListenerFactory;
    public final ValueProvider sizedSpecProvider;
    public final ValueProvider sizedSignalProvider;
    public final ValueProvider paramsConfigProvider;
    public final ValueProvider queueSchedulerProvider;
    public final ValueProvider scheduledSignalProvider;
    public final AdapterEventFactory adapterEventFactory;
    public final HolderListenerFactory firstHolderListenerFactory;
    public final ValueProvider debugStateProvider;
    public final CombinedSourceFactory debugSignalFactory;
    public final SettingsReaderFactory settingsReaderFactory;
    public final ValueProvider settingsSnapshotProvider;
    public final ValueProvider listenerSettingsProvider;
    public final CombinedSourceFactory signalListenerFactory;
    public final ValueProvider versionInfoProvider;
    public final ValueProvider versionStateProvider;
    public final VersionListenerFactory versionListenerFactory;
    public final ImpressionListenerFactory impressionListenerFactory;
    public final ConfigListenerFactory configListenerFactory;
    public final VersionBindingFactory versionBindingFactory;
    public final TripleBindingFactory activityListenerFactory;
    public final QuadSourceFactory networkListenerFactory;
    public final LinkedBindingFactory settingsSignalFactory;
    public final RenderInBrowserFactory activitySetFactory;
    public final VersionBindingFactory configSignalFactory;
    public final DualSourceFactory contextSignalFactory;
    public final ValueProvider webViewSignalProvider;
    public final ValueProvider networkStateProvider;
    public final ListenerRegistryFactory listenerRegistryFactory;
    public final ValueProvider listenerTaskProvider;
    public final ValueProvider listenerTaskSignalProvider;
    public final ValueProvider eventDispatcherProvider;
    public final ValueProvider sharedStateProvider;
    public final ValueProvider adLoadSignalProvider;
    public final ValueProvider contextExecutorProvider;
    public final ValueProvider appOpenRendererProvider;
    public final ValueProvider appOpenFactoryProvider;
    public final AdLoadFlowFactory adLoadFlowFactory;
    public final ValueProvider sizedListenerProvider;
    public final ValueProvider requestListenersProvider;
    /**
     * Built by passing null to InstanceProvider.ofNullable and handed to AdRequestFactory as one
     * of its arguments; it is the only InstanceProvider here built from a literal null.
     */
    public final InstanceProvider nullInstance;
    public final ValueProvider sizedTaskProvider;
    public final ValueProvider executorRequestProvider;
    public final ValueProvider moduleRequestProvider;
    public final ValueProvider scheduledVersionProvider;
    public final ValueProvider packageSignalProvider;
    public final ValueProvider adRequestProvider;
    public final TripleBindingFactory adapterBindingFactory;
    public final HolderEventFactory firstHolderEventFactory;
    public final RequestScopedFactory requestScopedFactory;
    public final AdapterSourceFactory registrySourceFactory;
    public final HolderEventFactory secondHolderEventFactory;
    public final RequestTrackerFactory requestTrackerFactory;
    public final ValueProvider sizedBindingProvider;
    public final ScheduledSourceFactory adapterScheduleFactory;
    public final HolderSignalFactory firstHolderSignalFactory;
    public final RequestListenerFactory requestListenerFactory;
    public final ValueProvider sizedPairProvider;
    public final VersionSourceFactory adapterVersionFactory;
    public final HolderClickFactory firstHolderClickFactory;
    public final HolderListenerFactory secondHolderListenerFactory;
    public final HolderConfigFactory thirdHolderConfigFactory;
    public final HolderEventFactory thirdHolderEventFactory;
    public final ValueProvider requestModuleProvider;
    public final ValueProvider sizedLinkProvider;
    public final ValueProvider requestSignalProvider;
    public final DebugStateFactory adapterDebugFactory;
    public final HolderStateFactory secondHolderStateFactory;
    public final HolderStateFactory firstHolderStateFactory;
    public final ValueProvider listenerTaskPairProvider;
    public final HolderSignalFactory secondHolderSignalFactory;
    public final ValueProvider listenerBundleProvider;
    public final HolderConfigFactory firstHolderConfigFactory;
    public final EmptyListenerFactory emptyListenerFactory;
    public final HolderTrackerFactory firstHolderTrackerFactory;
    public final ValueProvider holderOptionsProvider;
    public final HolderStateFactory thirdHolderStateFactory;
    public final HolderOptionsFactory firstHolderOptionsFactory;

    /**
     * adSizeSpec and nativeAdOptions are read only through InstanceProvider.ofNullable.
     * requestModule contributes its configuration and options fields and is also passed whole to
     * several request factories. primaryEventModule reaches only the display listener factory,
     * lifecycleModule only the module request provider, and eventModule feeds the adapter-registry
     * factories.
     */
    public AppComponent(ParentComponent component, RequestModule requestModule, EventModule primaryEventModule, androidx.activity.n_2 lifecycleModule, EventModule eventModule, ContextHolder holder, AppConfig config, AdSizeSpec adSizeSpec, NativeAdOptions nativeAdOptions) {
        this.component = component;
        this.config = config;
        this.holder = holder;
        // Created before any provider that needs it, because requestParamsProvider takes it a few
        // statements later.
        this.configModule = new ConfigModule(config);
        // Derived from the parent's timerSource through androidx.activity.e.b with an integer
        // argument; it is assigned this early because RequestBuilderFactory takes it shortly
        // after.
        timerProvider = androidx.activity.e.b(component.timerSource, 7);
        activityStateProvider = ScopedProviders.cached(androidx.activity.n_2.i);
        ValueProvider adConfigSource = component.adConfigSource;
        SdkEnvironmentBinding sdkEnvironment = component.sdkEnvironment;
        ActivityStateBinding activityStateBinding = androidx.activity.n_2.e_3;
        ActivityStateBinding activityState;
        // The assignment inside the argument list stores androidx.activity.n_2.e_3 in
        // activityState. The constructor reuses that local for RequestBuilderFactory, the activity
        // provider set, the session signal builder, the session signal factory and the display
        // signal, so all of them receive the same binding.
        this.requestParamsProvider = ScopedProviders.cached(new RequestParamsFactory(adConfigSource, sdkEnvironment, this.configModule, activityStateProvider, activityState = activityStateBinding, 0));
        InstanceProvider appInfoInstance = component.appInfoInstance;
        ContextBinding contextBinding = component.contextBinding;
        ExecutorBinding executorBinding = component.executorBinding;
        // timeSource is the most widely shared input in the graph: a large share of the factories
        // below take it, and it is later aliased as sharedTime, so replacing it here changes every
        // one of them.
        TimeSource timeSource = androidx.activity.n_2.m;
        // Not wrapped in ScopedProviders.cached. It reads requestParamsProvider, so that provider
        // has to be assigned first, and its only consumer is AdRequestFactory near the end of the
        // constructor.
        this.requestBuilderFactory = new RequestBuilderFactory(appInfoInstance, contextBinding, executorBinding, this.configModule, activityState, timerProvider, this.requestParamsProvider);
        // Kept as a field because both signalSpecProvider and ListenerRegistryFactory take it.
        contextInfoFactory = new ContextInfoFactory(contextBinding);
        this.eventQueueProvider = ScopedProviders.cached(EventModule.EVENT_QUEUE);
        ContextBinding specContext = component.contextBinding;
        ExecutorBinding specExecutor = component.executorBinding;
        RequestConfiguration requestConfiguration = requestModule.configuration;
        // Depends on contextInfoFactory and eventQueueProvider, built just above.
        // sizedSpecProvider and the app-open renderer are later layered on top of it.
        this.signalSpecProvider = ScopedProviders.cached(new SignalSpecFactory(specContext, contextInfoFactory, specExecutor, requestConfiguration, this.eventQueueProvider, 0));
        this.signalsProvider = ScopedProviders.cached(CoreBindings.SIGNALS);
        this.rendererProvider = ScopedProviders.cached(RendererBindings.RENDERER);
        int mapSizeHint = ProviderMap.SIZE_HINT;
        // Each ProviderMapBuilder here is sized to the exact number of put calls that follow: 2
        // for the SIGNALS and RENDERER entries, 8 for the settings map, and 1 each for the
        // measurement and app-open maps. Keep the size and the puts in step when adding a key.
        ProviderMapBuilder sourceMapBuilder = new ProviderMapBuilder(2);
        sourceMapBuilder.put(SignalSourceKind.SIGNALS, this.signalsProvider);
        sourceMapBuilder.put(SignalSourceKind.RENDERER, this.rendererProvider);
        ProviderMap sourceMap = sourceMapBuilder.build();
        // Combines the signal spec provider with the two-entry source map; the result is reachable
        // only through signalPipelineProvider.
        SignalMapFactory signalMapFactory = new SignalMapFactory(this.signalSpecProvider, sourceMap);
        // Later joins the listener set as a collection provider rather than as a single provider.
        this.signalPipelineProvider = ScopedProviders.cached(new LinkedBindingFactory(timeSource, signalMapFactory, 4));
        int setSizeHint = ProviderSet.SIZE_HINT;
        // For every ProviderSetBuilder in this constructor, the first argument equals the number
        // of addProvider calls and the second the number of addCollectionProvider calls. Here that
        // is 2 and 0 for the two enrichers; the listener set below is (2, 2) with two of each.
        // Adding an entry means updating the matching count.
        ProviderSetBuilder enricherSetBuilder = new ProviderSetBuilder(2, 0);
        enricherSetBuilder.addProvider(ParamsBindings.DEFAULT_ENRICHER);
        enricherSetBuilder.addProvider(CoreBindings.PARAMS_ENRICHER);
        ProviderSet enricherSet = enricherSetBuilder.build();
        ValueProvider versionSource = component.versionSource;
        // Joins request parameters, the two enrichers and the parent's versionSource.
        // requestPipelineProvider is built on this, so enrichment sits between the raw parameters
        // and the queue listener.
        this.enrichedParamsProvider = ScopedProviders.cached(new TripleBindingFactory(this.requestParamsProvider, enricherSet, versionSource, 4));
        ProviderSetBuilder queueHandlerSetBuilder = new ProviderSetBuilder(1, 0);
        queueHandlerSetBuilder.addProvider(ModuleBindings.QUEUE_HANDLER);
        ProviderSet queueHandlerSet = queueHandlerSetBuilder.build();
        // The same factory classes recur with unrelated inputs throughout this constructor.
        // ConsentConfigFactory takes the event queue here, and later the context binding and the
        // parent's networkSource. Read the arguments, not the class name, to see what a provider
        // depends on.
        this.queueReaderProvider = ScopedProviders.cached(new ConsentConfigFactory(this.eventQueueProvider, 4));
        // Combines the one-handler set with the queue reader and becomes the third input of
        // requestPipelineProvider.
        queueListenerProvider = ScopedProviders.cached(new LinkedBindingFactory(queueHandlerSet, this.queueReaderProvider, 9));
        this.requestPipelineProvider = ScopedProviders.cached(new TripleBindingFactory(this.enrichedParamsProvider, timeSource, queueListenerProvider, 3));
        ValueProvider adapterRegistrySource = component.adapterRegistrySource;
        InstanceProvider appInfoForRegistry = component.appInfoInstance;
        // Shared by registryListener here and by the adapter event, module, binding, schedule,
        // version, debug and triple factories built from eventModule later, so every
        // adapter-related provider reads this one registry provider.
        this.adapterRegistryProvider = ScopedProviders.cached(new LinkedBindingFactory(adapterRegistrySource, appInfoForRegistry, 6));
        AdapterSourceFactory registryListener = new AdapterSourceFactory(this.adapterRegistryProvider, 1);
        this.trackerProvider = ScopedProviders.cached(EventModule.TRACKER);
        ContextBinding taskContext = component.contextBinding;
        // Task construction is layered: the context task factory is wrapped with the parent's
        // clock, then the UI executor, then the tracker, and the result is joined with timeSource
        // to form taskListenerProvider. Each layer takes the previous one, so these lines must
        // stay in this order.
        ContextTaskFactory contextTaskFactory = new ContextTaskFactory(taskContext);
        ValueProvider clockSource = component.clockSource;
        // Kept as a field because ListenerTaskFactory reuses it later, giving the listener tasks
        // the same context-and-clock layer as taskListenerProvider.
        clockedTaskFactory = new ClockedTaskFactory(contextTaskFactory, clockSource);
        UiExecutorBinding uiExecutorBinding = component.uiExecutorBinding;
        UiTaskFactory uiTaskFactory = new UiTaskFactory(clockedTaskFactory, uiExecutorBinding);
        TrackedTaskFactory trackedTaskFactory = new TrackedTaskFactory(this.trackerProvider, uiTaskFactory);
        taskListenerProvider = ScopedProviders.cached(new JoinedBindingFactory(trackedTaskFactory, timeSource, 4));
        // Collects four listener sources: the signal pipeline and the registry listener as
        // collections, and the request pipeline and the task listener as single entries.
        ProviderSetBuilder listenerSetBuilder = new ProviderSetBuilder(2, 2);
        listenerSetBuilder.addCollectionProvider(this.signalPipelineProvider);
        listenerSetBuilder.addProvider(this.requestPipelineProvider);
        listenerSetBuilder.addCollectionProvider(registryListener);
        listenerSetBuilder.addProvider(taskListenerProvider);
        ProviderSet listenerSet = listenerSetBuilder.build();
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSet);
        ValueProvider backgroundExecutorSource = component.backgroundExecutorSource;
        // The listener hub combines timeSource, the parent's background executor and the
        // four-entry listener set. It is read directly by ListenerRegistryFactory and
        // AdLoadFlowFactory, through the alias listenerHub by the listener settings provider, and
        // through delegateHub by the network delegate, the signal loader and the request handler.
        this.listenerHubProvider = ScopedProviders.cached(new TripleBindingFactory(timeSource, backgroundExecutorSource, listenerSetFactory, 11));
        MeasurementBinding measurementBinding = component.measurementBinding;
        MeasurementSettingFactory measurementSetting = new MeasurementSettingFactory(measurementBinding, 1);
        ProviderMapBuilder measurementMapBuilder = new ProviderMapBuilder(1);
        // The measurement map holds just this key and stays separate from the settings map; the
        // two are joined only in SettingsHandlerMaps.
        measurementMapBuilder.put("setAppMeasurementNPA", measurementSetting);
        ProviderMap measurementMap = measurementMapBuilder.build();
        ContextBinding settingsContext = component.contextBinding;
        // Many settings-driven factories take this provider, directly or through the aliases
        // appSettings, settingsSource and builderSettings. They include the cookie setting, the
        // settings reader and snapshot, the settings signal, both SignalBuilderFactory instances
        // that take settings, the session signal, the app-open renderer and factory, and the
        // settings probe.
        this.appSettingsProvider = ScopedProviders.cached(new SettingsFactory(config, settingsContext, 1));
        SingleSourceFactory cookieSetting = new SingleSourceFactory(this.appSettingsProvider, 2);
        ParentComponent parentForSettings = this.component;
        ValueProvider renderInBrowserSource = parentForSettings.renderInBrowserSource;
        RenderInBrowserFactory renderInBrowserSetting = new RenderInBrowserFactory(renderInBrowserSource, 0);
        UiExecutorBinding optOutExecutor = parentForSettings.uiExecutorBinding;
        // The only handler in the settings map that is stored as a field and wrapped in
        // ScopedProviders.cached; the other seven are plain local factories.
        contentUrlOptOutProvider = ScopedProviders.cached(new ToggleSourceFactory(optOutExecutor, 0));
        ParentComponent parentForToggles = this.component;
        UiExecutorBinding verticalOptOutExecutor = parentForToggles.uiExecutorBinding;
        UiSettingFactory verticalOptOutSetting = new UiSettingFactory(verticalOptOutExecutor, 0);
        ContextBinding consentContext = parentForToggles.contextBinding;
        ConsentConfigFactory consentConfigSetting = new ConsentConfigFactory(consentContext, 0);
        ValueProvider inspectorDebugSource = parentForToggles.debugSettingsSource;
        // listenerHub and appSettings are read into locals here, after listenerHubProvider and
        // appSettingsProvider are assigned, and are consumed further down by the listener settings
        // and snapshot providers.
        ValueProvider listenerHub = this.listenerHubProvider;
        SingleSourceFactory inspectorGestureSetting = new SingleSourceFactory(inspectorDebugSource, 1);
        ValueProvider testModeDebugSource = parentForToggles.debugSettingsSource;
        ValueProvider appSettings = this.appSettingsProvider;
        // Test mode and policy violations both read the parent's debugSettingsSource through
        // DebugSettingFactory and differ only in the integer argument. The inspector gesture reads
        // the same source through SingleSourceFactory.
        DebugSettingFactory testModeSetting = new DebugSettingFactory(testModeDebugSource, 1);
        ValueProvider policyDebugSource = parentForToggles.debugSettingsSource;
        DebugSettingFactory policyViolationsSetting = new DebugSettingFactory(policyDebugSource, 0);
        // Setting handlers keyed by the name of the setting they apply
        ProviderMapBuilder settingsMapBuilder = new ProviderMapBuilder(8);
        settingsMapBuilder.put("setCookie", cookieSetting);
        settingsMapBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingsMapBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        settingsMapBuilder.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
        settingsMapBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingsMapBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingsMapBuilder.put("setTestMode", testModeSetting);
        settingsMapBuilder.put("setPolicyViolations", policyViolationsSetting);
        ProviderMap settingsMap = settingsMapBuilder.build();
        // The two maps are handed over together, and AdRequestFactory is the only consumer of
        // settingsHandlers.
        settingsHandlers = new SettingsHandlerMaps(measurementMap, settingsMap);
        ParentComponent parentForLoader = this.component;
        ValueProvider requestIdSource = parentForLoader.requestIdSource;
        ValueProvider cacheSource = parentForLoader.cacheSource;
        ValueProvider bufferSource = parentForLoader.bufferSource;
        ValueProvider scheduledSource = parentForLoader.scheduledSource;
        // Its four inputs all come from the parent, and adLoaderProvider is its only consumer.
        LoadRequestFactory loadRequestFactory = new LoadRequestFactory(requestIdSource, cacheSource, bufferSource, scheduledSource);
        // Derived from activityStateProvider through androidx.activity.e.b and shared by the ad
        // loader, the ad load flow and the request handler.
        activityTimerProvider = androidx.activity.e.b(activityStateProvider, 4);
        ParentComponent parentForAdLoader = this.component;
        ValueProvider loaderVersionSource = parentForAdLoader.versionSource;
        ValueProvider configSource = parentForAdLoader.configSource;
        // The loader takes the holder directly, alongside the parent's version and config sources,
        // the load request factory and the activity timer.
        adLoaderProvider = ScopedProviders.cached(new AdLoaderFactory(holder, loaderVersionSource, loadRequestFactory, activityTimerProvider, configSource, 1));
        ParentComponent parentForDisplay = this.component;
        ContextBinding displayContext = parentForDisplay.contextBinding;
        SdkEnvironmentBinding displayEnvironment = parentForDisplay.sdkEnvironment;
        // Feeds both the display listener factory in the dispatcher set and the impression
        // listener factory in the signal set.
        displayMetricsProvider = ScopedProviders.cached(new LinkedBindingFactory(displayContext, displayEnvironment, 13));
        displayListenerFactory = new ModuleBoundFactory(primaryEventModule, displayMetricsProvider, 4);
        // adSizeSpec enters the graph only through this instance provider, which feeds
        // sizedSpecProvider and the ad-size setting in the signal set.
        InstanceProvider adSizeInstance = InstanceProvider.ofNullable(adSizeSpec);
        // Wraps the signal spec with the ad size. The sized signal, listener, task, binding, pair
        // and link providers all build on it, so they share one sized spec.
        sizedSpecProvider = ScopedProviders.cached(new DualSourceFactory(this.signalSpecProvider, adSizeInstance, 7));
        sizedSignalProvider = ScopedProviders.cached(new CombinedSourceFactory(sizedSpecProvider, timeSource, 6));
        ValueProvider paramsAdConfigSource = this.component.adConfigSource;
        // paramsConfigProvider and queueSchedulerProvider are each used three times, always
        // together with timeSource: by scheduledSignalProvider here, and later by
        // scheduledVersionProvider and requestSignalProvider.
        paramsConfigProvider = ScopedProviders.cached(new DualSourceFactory(this.requestParamsProvider, paramsAdConfigSource, 8));
        ParentComponent parentForScheduler = this.component;
        ValueProvider schedulerSource = parentForScheduler.scheduledSource;
        SdkEnvironmentBinding schedulerEnvironment = parentForScheduler.sdkEnvironment;
        queueSchedulerProvider = ScopedProviders.cached(new ScheduledSourceFactory(this.queueReaderProvider, schedulerSource, schedulerEnvironment, 3));
        scheduledSignalProvider = ScopedProviders.cached(new ScheduledSignalFactory(paramsConfigProvider, timeSource, queueSchedulerProvider, 1));
        adapterEventFactory = new AdapterEventFactory(eventModule, this.adapterRegistryProvider, 1);
        // Added to the dispatcher set as a collection provider. secondHolderListenerFactory, built
        // later with a different integer, is a separate field.
        firstHolderListenerFactory = new HolderListenerFactory(holder, 0);
        ValueProvider debugStateSource = this.component.debugSettingsSource;
        // Combines the parent's debug settings, configModule and activityStateProvider.
        // debugSignalFactory brings it into the dispatcher set, and debugLink later puts it into
        // the group set.
        debugStateProvider = ScopedProviders.cached(new DebugStateFactory(debugStateSource, this.configModule, activityStateProvider, 4));
        debugSignalFactory = new CombinedSourceFactory(debugStateProvider, timeSource, 7);
        ValueProvider settingsSource;
        // The assignment aliases appSettingsProvider as settingsSource, which the snapshot
        // provider and the listener settings provider then take.
        settingsReaderFactory = new SettingsReaderFactory(settingsSource = appSettings);
        // Takes both the settings provider and the reader built from it. It is then joined with
        // the reader again as settingsSnapshotFactory in the signal set and is also given to
        // ListenerRegistryFactory.
        settingsSnapshotProvider = ScopedProviders.cached(new JoinedBindingFactory(settingsSource, settingsReaderFactory, 3));
        // Built by androidx.fragment.app.c1_2.h from the listener hub and the settings source; its
        // only consumer is ListenerRegistryFactory.
        listenerSettingsProvider = androidx.fragment.app.c1_2.h(listenerHub, settingsSource, 7);
        MeasurementSettingFactory signalMeasurement = new MeasurementSettingFactory(timeSource, 4);
        ParentComponent parentForListeners = this.component;
        ValueProvider listenerExecutorSource = parentForListeners.backgroundExecutorSource;
        // Becomes the one collection entry of the large signal set, joining a time-based
        // measurement factory with the parent's background executor.
        signalListenerFactory = new CombinedSourceFactory(signalMeasurement, listenerExecutorSource, 9);
        ValueProvider versionInfoSource = parentForListeners.versionSource;
        SdkEnvironmentBinding versionEnvironment = parentForListeners.sdkEnvironment;
        // Feeds versionStateProvider, which then drives versionListenerFactory and the
        // request-module factories: requestVersion, requestState, requestScopedFactory,
        // requestTrackerFactory, requestListenerFactory and requestModuleProvider.
        versionInfoProvider = ScopedProviders.cached(new VersionSourceFactory(versionInfoSource, versionEnvironment, this.configModule, 0));
        versionStateProvider = androidx.fragment.app.c1_2.h(this.component.versionSource, versionInfoProvider, 1);
        // Consumed twice: inside impressionListenerFactory and by the ad load signal builder.
        versionListenerFactory = new VersionListenerFactory(versionStateProvider);
        ParentComponent parentForImpressions = this.component;
        ValueProvider analyticsSource = parentForImpressions.analyticsSource;
        ConfigModule impressionConfigModule = this.configModule;
        // impressionConfigModule is configModule under another name, reused by the config listener
        // and version binding factories below.
        impressionListenerFactory = new ImpressionListenerFactory(versionListenerFactory, analyticsSource, versionStateProvider, displayMetricsProvider, impressionConfigModule, this.requestParamsProvider);
        ValueProvider listenerSetSource = parentForImpressions.listenerSetSource;
        ContextBinding clickContext = parentForImpressions.contextBinding;
        ValueProvider gestureSource = parentForImpressions.gestureSource;
        configListenerFactory = new ConfigListenerFactory(listenerSetSource, impressionConfigModule, clickContext, gestureSource, 3);
        ValueProvider versionBindingSource = parentForImpressions.versionSource;
        versionBindingFactory = new VersionBindingFactory(versionBindingSource, impressionConfigModule, 6);
        // The activity set holds only activityState and feeds both activityListenerFactory and
        // activitySetFactory.
        ProviderSetBuilder activitySetBuilder = new ProviderSetBuilder(1, 0);
        activitySetBuilder.addProvider(activityState);
        ProviderSet activitySet = activitySetBuilder.build();
        ParentComponent parentForActivity = this.component;
        ContextBinding activityContext = parentForActivity.contextBinding;
        activityListenerFactory = new TripleBindingFactory(timeSource, activityContext, activitySet, 7);
        ValueProvider networkSource = parentForActivity.networkSource;
        ValueProvider storageSource = parentForActivity.storageSource;
        ValueProvider cookieSource = parentForActivity.cookieSource;
        TimeSource sharedTime;
        // sharedTime is assigned from timeSource here, so from this point the two names refer to
        // the same value; both appear in the signal factories that follow.
        networkListenerFactory = new QuadSourceFactory(sharedTime = timeSource, networkSource, storageSource, cookieSource, 1);
        this.settingsSignalFactory = new LinkedBindingFactory(this.appSettingsProvider, timeSource, 10);
        activitySetFactory = new RenderInBrowserFactory(activitySet, 6);
        ConfigReaderFactory configReaderFactory = new ConfigReaderFactory(config);
        this.configSignalFactory = new VersionBindingFactory(timeSource, configReaderFactory, 8);
        ContextBinding contextSignalContext = parentForActivity.contextBinding;
        this.contextSignalFactory = new DualSourceFactory(contextSignalContext, timeSource, 11);
        // Each factory held in a local from here up to the signal set is used exactly once, as an
        // entry of that set.
        JoinedBindingFactory settingsSnapshotFactory = new JoinedBindingFactory(settingsReaderFactory, settingsSnapshotProvider, 7);
        DebugSettingFactory adSizeSetting = new DebugSettingFactory(adSizeInstance, 8);
        ExecutorBinding signalExecutor = parentForActivity.executorBinding;
        SdkEnvironmentBinding signalEnvironment = parentForActivity.sdkEnvironment;
        ExecutorSignalFactory executorSignalFactory = new ExecutorSignalFactory(sharedTime, this.configModule, signalExecutor, signalEnvironment, 2);
        ContextBinding pairedContext = parentForActivity.contextBinding;
        PairedSourceFactory contextPair = new PairedSourceFactory(timeSource, pairedContext, 8);
        ValueProvider webViewSource = parentForActivity.webViewSource;
        ContextBinding webViewContext = parentForActivity.contextBinding;
        // Wrapped in ScopedProviders.cached and then wrapped once more with timeSource as
        // webViewListener for the signal set.
        webViewSignalProvider = ScopedProviders.cached(new VersionSourceFactory(webViewSource, webViewContext, timeSource, 3));
        JoinedBindingFactory webViewListener = new JoinedBindingFactory(webViewSignalProvider, timeSource, 5);
        ParentComponent parentForSignals = this.component;
        ContextBinding tripleContext = parentForSignals.contextBinding;
        ExecutorBinding tripleExecutor = parentForSignals.executorBinding;
        TripleSourceFactory contextExecutorSignal = new TripleSourceFactory(timeSource, tripleContext, tripleExecutor, 5);
        ContextBinding versionContext = parentForSignals.contextBinding;
        VersionBindingFactory contextVersionSignal = new VersionBindingFactory(timeSource, versionContext, 9);
        DebugSettingFactory timeSetting = new DebugSettingFactory(timeSource, 7);
        ValueProvider packageSource = parentForSignals.packageSource;
        ContextBinding packageContext = parentForSignals.contextBinding;
        TripleBindingFactory packageSignal = new TripleBindingFactory(packageSource, timeSource, packageContext, 9);
        MeasurementSettingFactory timeMeasurement = new MeasurementSettingFactory(timeSource, 5);
        ValueProvider renderInBrowserSignalSource = parentForSignals.renderInBrowserSource;
        LinkedBindingFactory renderInBrowserSignal = new LinkedBindingFactory(timeSource, renderInBrowserSignalSource, 11);
        ValueProvider gestureSignalSource = parentForSignals.gestureSource;
        PairedSourceFactory gestureSignal = new PairedSourceFactory(timeSource, gestureSignalSource, 7);
        ValueProvider networkStateSource = parentForSignals.networkSource;
        // Reads the parent's networkSource and is handed to the session signal builder. That
        // builder also receives the raw networkSource, so both the wrapped and the unwrapped
        // source reach it.
        this.networkStateProvider = ScopedProviders.cached(new ConsentConfigFactory(networkStateSource, 5));
        ParentComponent parentForBuilder = this.component;
        ValueProvider builderExecutorSource = parentForBuilder.backgroundExecutorSource;
        ValueProvider sessionStateSource = parentForBuilder.sessionStateSource;
        ValueProvider builderSettings = this.appSettingsProvider;
        ConfigModule builderConfigModule = this.configModule;
        ValueProvider builderNetworkSource = parentForBuilder.networkSource;
        ValueProvider userAgentSource = parentForBuilder.userAgentSource;
        // SignalBuilderFactory is constructed three times in this constructor with entirely
        // different argument lists: here for session signals, and later for the ad load signal and
        // for query signals. The trailing integer differs in each.
        SignalBuilderFactory sessionSignalBuilder = new SignalBuilderFactory(sharedTime, builderExecutorSource, activityState, sessionStateSource, builderSettings, builderConfigModule, this.networkStateProvider, builderNetworkSource, userAgentSource, 1);
        ContextBinding linkedContext = parentForBuilder.contextBinding;
        LinkedBindingFactory contextLink = new LinkedBindingFactory(timeSource, linkedContext, 12);
        // nativeAdOptions reaches the graph only through this instance and the toggle built on it.
        InstanceProvider nativeOptionsInstance = InstanceProvider.ofNullable(nativeAdOptions);
        ToggleSourceFactory nativeOptionsToggle = new ToggleSourceFactory(nativeOptionsInstance, 6);
        LinkedSourceFactory queueActivityLink = new LinkedSourceFactory(this.eventQueueProvider, activityStateProvider, 8);
        ValueProvider displaySource = parentForBuilder.displaySource;
        QuadSourceFactory displaySignal = new QuadSourceFactory(sharedTime, displaySource, builderConfigModule, activityState, 3);
        ValueProvider debugListenerSource = parentForBuilder.debugSettingsSource;
        JoinedBindingFactory debugListener = new JoinedBindingFactory(timeSource, debugListenerSource, 6);
        ValueProvider sessionExecutorSource = parentForBuilder.backgroundExecutorSource;
        InstanceProvider sessionAppInfo = parentForBuilder.appInfoInstance;
        SessionSignalFactory sessionSignal = new SessionSignalFactory(sharedTime, sessionExecutorSource, activityState, builderSettings, builderConfigModule, sessionAppInfo, 0);
        DualSourceFactory configTimeSignal = new DualSourceFactory(timeSource, builderConfigModule, 12);
        ContextBinding gestureContext = parentForBuilder.contextBinding;
        ValueProvider gestureListenerSource = parentForBuilder.gestureSource;
        ValueProvider gestureExecutorSource = parentForBuilder.backgroundExecutorSource;
        QuadSourceFactory gestureListener = new QuadSourceFactory(gestureContext, gestureListenerSource, gestureExecutorSource, timeSource, 2);
        ValueProvider locationSource = parentForBuilder.locationSource;
        TripleBindingFactory locationSignal = new TripleBindingFactory(timeSource, builderConfigModule, locationSource, 6);
        ContextBinding toggleContext = parentForBuilder.contextBinding;
        ToggleSourceFactory contextToggle = new ToggleSourceFactory(toggleContext, 5);
        ContextBinding configContext = parentForBuilder.contextBinding;
        TripleBindingFactory contextConfigSignal = new TripleBindingFactory(configContext, timeSource, builderConfigModule, 8);
        // 35 single providers and one collection provider
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(35, 1);
        signalSetBuilder.addCollectionProvider(signalListenerFactory);
        signalSetBuilder.addProvider(impressionListenerFactory);
        signalSetBuilder.addProvider(configListenerFactory);
        signalSetBuilder.addProvider(versionBindingFactory);
        signalSetBuilder.addProvider(activityListenerFactory);
        signalSetBuilder.addProvider(networkListenerFactory);
        signalSetBuilder.addProvider(this.settingsSignalFactory);
        signalSetBuilder.addProvider(activitySetFactory);
        signalSetBuilder.addProvider(this.configSignalFactory);
        signalSetBuilder.addProvider(this.contextSignalFactory);
        signalSetBuilder.addProvider(settingsSnapshotFactory);
        signalSetBuilder.addProvider(adSizeSetting);
        signalSetBuilder.addProvider(executorSignalFactory);
        signalSetBuilder.addProvider(contextPair);
        signalSetBuilder.addProvider(webViewListener);
        signalSetBuilder.addProvider(contextExecutorSignal);
        // This entry and the secondary listener source are taken straight from the parent instead
        // of being built here.
        signalSetBuilder.addProvider(this.component.listenerSetSource);
        signalSetBuilder.addProvider(contextVersionSignal);
        signalSetBuilder.addProvider(this.component.secondaryListenerSource);
        signalSetBuilder.addProvider(timeSetting);
        signalSetBuilder.addProvider(packageSignal);
        signalSetBuilder.addProvider(timeMeasurement);
        signalSetBuilder.addProvider(renderInBrowserSignal);
        signalSetBuilder.addProvider(gestureSignal);
        signalSetBuilder.addProvider(sessionSignalBuilder);
        signalSetBuilder.addProvider(contextLink);
        signalSetBuilder.addProvider(nativeOptionsToggle);
        signalSetBuilder.addProvider(queueActivityLink);
        signalSetBuilder.addProvider(displaySignal);
        signalSetBuilder.addProvider(debugListener);
        signalSetBuilder.addProvider(sessionSignal);
        signalSetBuilder.addProvider(configTimeSignal);
        signalSetBuilder.addProvider(gestureListener);
        signalSetBuilder.addProvider(locationSignal);
        signalSetBuilder.addProvider(contextToggle);
        signalSetBuilder.addProvider(contextConfigSignal);
        ProviderSet signalSet = signalSetBuilder.build();
        ParentComponent parentForRunner = this.component;
        ContextBinding runnerContext = parentForRunner.contextBinding;
        ValueProvider runnerBufferSource = parentForRunner.bufferSource;
        // The only consumer of signalSet; it pairs the set with the parent's context and buffer
        // source and with timerProvider.
        ListenerRunnerFactory listenerRunnerFactory = new ListenerRunnerFactory(runnerContext, signalSet, timerProvider, runnerBufferSource);
        ExecutorBinding registryExecutor = parentForRunner.executorBinding;
        UiExecutorBinding registryUiExecutor = parentForRunner.uiExecutorBinding;
        // Gathers the hub, the settings reader, snapshot and listener settings, context info, the
        // event queue, both executors, the runner and configModule. It is reused by
        // ListenerTaskFactory and by AdRequestFactory.
        this.listenerRegistryFactory = new ListenerRegistryFactory(this.listenerHubProvider, registryExecutor, settingsReaderFactory, contextInfoFactory, settingsSnapshotProvider, listenerSettingsProvider, registryUiExecutor, this.eventQueueProvider, listenerRunnerFactory, this.configModule);
        ContextBinding taskListContext = parentForRunner.contextBinding;
        UiExecutorBinding taskListUiExecutor = parentForRunner.uiExecutorBinding;
        // Reuses clockedTaskFactory and trackerProvider, the same pieces behind
        // taskListenerProvider, with the listener registry added.
        ListenerTaskFactory listenerTaskFactory = new ListenerTaskFactory(taskListContext, this.listenerRegistryFactory, this.trackerProvider, clockedTaskFactory, taskListUiExecutor);
        UiExecutorBinding taskUiExecutor = parentForRunner.uiExecutorBinding;
        // Feeds listenerTaskSignalProvider in the dispatcher set and, later,
        // listenerTaskPairProvider.
        this.listenerTaskProvider = ScopedProviders.cached(new DualSourceFactory(listenerTaskFactory, taskUiExecutor, 10));
        this.listenerTaskSignalProvider = ScopedProviders.cached(new CombinedSourceFactory(this.listenerTaskProvider, timeSource, 8));
        // The dispatcher set takes five single entries and two collections, the adapter events and
        // the first holder listeners.
        ProviderSetBuilder dispatcherSetBuilder = new ProviderSetBuilder(5, 2);
        dispatcherSetBuilder.addProvider(displayListenerFactory);
        dispatcherSetBuilder.addProvider(sizedSignalProvider);
        dispatcherSetBuilder.addProvider(scheduledSignalProvider);
        dispatcherSetBuilder.addCollectionProvider(adapterEventFactory);
        dispatcherSetBuilder.addCollectionProvider(firstHolderListenerFactory);
        dispatcherSetBuilder.addProvider(debugSignalFactory);
        dispatcherSetBuilder.addProvider(this.listenerTaskSignalProvider);
        ProviderSet dispatcherSet = dispatcherSetBuilder.build();
        // Binds the holder to the dispatcher set. getEventDispatcher returns this provider's
        // value, while AdLoadFlowFactory takes the provider itself.
        eventDispatcherProvider = ScopedProviders.cached(new ModuleBoundFactory(holder, dispatcherSet, 2));
        ConfigStateFactory configStateFactory = new ConfigStateFactory(config);
        this.sharedStateProvider = ScopedProviders.cached(ModuleBindings.SHARED_STATE);
        ParentComponent parentForAdLoad = this.component;
        ExecutorBinding adLoadExecutor = parentForAdLoad.executorBinding;
        ValueProvider adLoadAnalytics = parentForAdLoad.analyticsSource;
        ValueProvider adLoadVersion = parentForAdLoad.versionSource;
        ValueProvider adLoadWebView = parentForAdLoad.webViewSource;
        // Mixes the ad loader, the version listener, analytics, settings, config state and shared
        // state with the parent's version and web view sources.
        this.adLoadSignalProvider = ScopedProviders.cached(new SignalBuilderFactory(adLoaderProvider, adLoadExecutor, versionListenerFactory, adLoadAnalytics, this.appSettingsProvider, configStateFactory, this.sharedStateProvider, adLoadVersion, adLoadWebView, 2));
        // Exposes this component to AppOpenFactory. Fields assigned later in the constructor, such
        // as appOpenFactoryProvider, adLoadFlowFactory and adRequestProvider, still hold null
        // here, so nothing reached through selfInstance may need them before the constructor
        // finishes.
        InstanceProvider selfInstance = InstanceProvider.of(this.selfRef);
        ParentComponent parentForExecutor = this.component;
        ContextBinding executorContext = parentForExecutor.contextBinding;
        ValueProvider executorSource = parentForExecutor.backgroundExecutorSource;
        FlagsBinding flagsBinding = parentForExecutor.flagsBinding;
        // Its only consumer is the app-open renderer; it reuses timerProvider together with the
        // parent's flags binding.
        this.contextExecutorProvider = ScopedProviders.cached(new ContextExecutorFactory(executorContext, executorSource, flagsBinding, timerProvider, 0));
        ParentComponent parentForAppOpen = this.component;
        OfflineBinding offlineBinding = parentForAppOpen.offlineBinding;
        UiSettingFactory offlineSetting = new UiSettingFactory(offlineBinding, 1);
        ValueProvider appOpenWebView = parentForAppOpen.webViewSource;
        ExecutorBinding appOpenExecutor = parentForAppOpen.executorBinding;
        MediationBinding mediationBinding = parentForAppOpen.mediationBinding;
        // Combines settings, the web view, the context executor, the parent's executor and
        // mediation binding, the signal spec and an offline setting.
        this.appOpenRendererProvider = ScopedProviders.cached(new AppOpenRendererFactory(this.appSettingsProvider, appOpenWebView, this.contextExecutorProvider, appOpenExecutor, mediationBinding, this.signalSpecProvider, offlineSetting));
        ValueProvider appOpenSession = this.component.sessionSource;
        AppOpenFactory appOpenFactory = new AppOpenFactory(selfInstance, this.appSettingsProvider, appOpenSession, this.appOpenRendererProvider, 3);
        ProviderMapBuilder appOpenMapBuilder = new ProviderMapBuilder(1);
        // The app-open map has a single key; SingleSourceFactory then wraps the whole map as
        // appOpenFactoryProvider, which AdLoadFlowFactory receives.
        appOpenMapBuilder.put("FirstPartyRendererAppOpen", appOpenFactory);
        ProviderMap appOpenMap = appOpenMapBuilder.build();
        this.appOpenFactoryProvider = ScopedProviders.cached(new SingleSourceFactory(appOpenMap, 3));
        ParentComponent parentForFlow = this.component;
        ContextBinding flowContext = parentForFlow.contextBinding;
        ValueProvider flowConfigSource = parentForFlow.configSource;
        ValueProvider flowExecutorSource = parentForFlow.backgroundExecutorSource;
        // The meeting point of the loader, the dispatcher, the ad load signals and the app-open
        // factories; AdRequestFactory is its only consumer.
        adLoadFlowFactory = new AdLoadFlowFactory(flowContext, this.listenerHubProvider, adLoaderProvider, eventDispatcherProvider, this.adLoadSignalProvider, flowConfigSource, this.appOpenFactoryProvider, flowExecutorSource, activityTimerProvider, timerProvider);
        // requestVersion and sizedListenerProvider form the two-entry request listener set, which
        // requestListenersProvider wraps for AdRequestFactory.
        RequestVersionFactory requestVersion = new RequestVersionFactory(requestModule, versionStateProvider, 1);
        sizedListenerProvider = ScopedProviders.cached(new JoinedBindingFactory(sizedSpecProvider, timeSource, 1));
        ProviderSetBuilder requestListenerSetBuilder = new ProviderSetBuilder(2, 0);
        requestListenerSetBuilder.addProvider(requestVersion);
        requestListenerSetBuilder.addProvider(sizedListenerProvider);
        ProviderSet requestListenerSet = requestListenerSetBuilder.build();
        requestListenersProvider = ScopedProviders.cached(new SingleSourceFactory(requestListenerSet, 6));
        this.nullInstance = InstanceProvider.ofNullable(null);
        ParentComponent parentForCollector = this.component;
        ContextBinding collectorContext = parentForCollector.contextBinding;
        // contextSignal and consentSignal are the building blocks of the query path. consentSignal
        // and requestTimeout are reused later by ConsentTaskFactory in the network probe.
        ContextSignalFactory contextSignal = new ContextSignalFactory(collectorContext);
        ConsentBinding consentBinding = parentForCollector.consentBinding;
        ConsentSignalFactory consentSignal = new ConsentSignalFactory(consentBinding);
        ContextBinding builderContext = parentForCollector.contextBinding;
        ValueProvider collectorSession = parentForCollector.sessionSource;
        RequestTimeoutBinding requestTimeout = androidx.activity.n_2.c;
        QueryBinding queryBinding = parentForCollector.queryBinding;
        ValueProvider querySource = parentForCollector.querySource;
        RequestOptions requestOptions = requestModule.options;
        ValueProvider collectorTimer = parentForCollector.timerSource;
        // Shared by signalTaskFactory and settingsSignal, so the signal task and the
        // settings-driven collector use the same builder.
        SignalBuilderFactory querySignalBuilder = new SignalBuilderFactory(builderContext, collectorSession, timeSource, requestTimeout, queryBinding, consentSignal, querySource, requestOptions, collectorTimer, 0);
        ValueProvider signalTaskTimer = parentForCollector.timerSource;
        ContextBinding signalTaskContext = parentForCollector.contextBinding;
        ExecutorBinding signalTaskExecutor = parentForCollector.executorBinding;
        SignalTaskFactory signalTaskFactory = new SignalTaskFactory(contextSignal, querySignalBuilder, signalTaskTimer, signalTaskContext, signalTaskExecutor);
        SettingsProbeFactory settingsProbe = new SettingsProbeFactory(this.appSettingsProvider);
        SettingsSignalFactory settingsSignal = new SettingsSignalFactory(settingsProbe, querySignalBuilder);
        ContextBinding collectorFactoryContext = parentForCollector.contextBinding;
        ValueProvider collectorExecutorSource = parentForCollector.backgroundExecutorSource;
        SignalCollectorFactory signalCollectorFactory = new SignalCollectorFactory(collectorFactoryContext, this.configModule, settingsSignal, timeSource, collectorExecutorSource, this.trackerProvider, timerProvider, 1);
        // Unlike the set and map builders, ProviderListBuilder takes no size argument; this list
        // has one element, the signal collector.
        ProviderListBuilder collectorListBuilder = new ProviderListBuilder();
        collectorListBuilder.add(signalCollectorFactory);
        ProviderList collectorList = collectorListBuilder.build();
        // The group set holds request state, sized task, module request, scheduled version, debug
        // link and package signal as single entries, with the adapter module and the second holder
        // tracker as collections.
        RequestStateFactory requestState = new RequestStateFactory(requestModule, versionStateProvider, 2);
        sizedTaskProvider = ScopedProviders.cached(new DualSourceFactory(sizedSpecProvider, timeSource, 6));
        ParentComponent parentForRequests = this.component;
        ContextBinding requestContext = parentForRequests.contextBinding;
        ExecutorBinding requestExecutor = parentForRequests.executorBinding;
        UiExecutorBinding requestUiExecutor = parentForRequests.uiExecutorBinding;
        ValueProvider requestStorage = parentForRequests.storageSource;
        ValueProvider requestTimer = parentForRequests.timerSource;
        executorRequestProvider = ScopedProviders.cached(new ExecutorRequestFactory(requestContext, this.configModule, requestExecutor, requestUiExecutor, requestStorage, requestTimer));
        moduleRequestProvider = ScopedProviders.cached(new ModuleSourceFactory(lifecycleModule, executorRequestProvider, 2));
        scheduledVersionProvider = ScopedProviders.cached(new VersionSourceFactory(paramsConfigProvider, timeSource, queueSchedulerProvider, 2));
        AdapterModuleFactory adapterModule = new AdapterModuleFactory(eventModule, this.adapterRegistryProvider);
        HolderTrackerFactory secondHolderTracker = new HolderTrackerFactory(holder, 1);
        LinkedBindingFactory debugLink = new LinkedBindingFactory(debugStateProvider, timeSource, 7);
        ParentComponent parentForPackage = this.component;
        ContextBinding packageSignalContext = parentForPackage.contextBinding;
        ValueProvider packageSignalSource = parentForPackage.packageSource;
        PackageSignalFactory packageSignalFactory = new PackageSignalFactory(packageSignalContext, packageSignalSource);
        packageSignalProvider = ScopedProviders.cached(new LinkedBindingFactory(packageSignalFactory, timeSource, 8));
        ProviderSetBuilder groupSetBuilder = new ProviderSetBuilder(6, 2);
        groupSetBuilder.addProvider(requestState);
        groupSetBuilder.addProvider(sizedTaskProvider);
        groupSetBuilder.addProvider(moduleRequestProvider);
        groupSetBuilder.addProvider(scheduledVersionProvider);
        groupSetBuilder.addCollectionProvider(adapterModule);
        groupSetBuilder.addCollectionProvider(secondHolderTracker);
        groupSetBuilder.addProvider(debugLink);
        groupSetBuilder.addProvider(packageSignalProvider);
        ProviderSet groupSet = groupSetBuilder.build();
        ListenerGroupFactory listenerGroup = new ListenerGroupFactory(groupSet);
        // Pairs the one-element collector list with the listener group and is passed to
        // AdRequestFactory.
        SignalGroupFactory signalGroup = new SignalGroupFactory(collectorList, listenerGroup);
        ParentComponent parentForNetwork = this.component;
        ContextBinding networkStateContext = parentForNetwork.contextBinding;
        ValueProvider networkStateExecutor = parentForNetwork.backgroundExecutorSource;
        // The network path builds two separate context-and-executor factories. networkState is
        // wrapped and joined with the listener hub as listenerDelegate; networkSignal is combined
        // with consentTask into networkProbe for the signal loader.
        NetworkStateFactory networkState = new NetworkStateFactory(networkStateContext, networkStateExecutor);
        NetworkWrapperFactory networkWrapper = new NetworkWrapperFactory(networkState);
        ValueProvider delegateHub = this.listenerHubProvider;
        ListenerDelegateFactory listenerDelegate = new ListenerDelegateFactory(networkWrapper, delegateHub);
        ContextBinding networkSignalContext = parentForNetwork.contextBinding;
        ValueProvider networkSignalExecutor = parentForNetwork.backgroundExecutorSource;
        NetworkSignalFactory networkSignal = new NetworkSignalFactory(networkSignalContext, networkSignalExecutor);
        ContextBinding consentTaskContext = parentForNetwork.contextBinding;
        SignalCollectorBinding signalCollectorBinding = parentForNetwork.signalCollectorBinding;
        SignalTimeoutBinding signalTimeoutBinding = parentForNetwork.signalTimeoutBinding;
        ConsentTaskFactory consentTask = new ConsentTaskFactory(consentTaskContext, signalCollectorBinding, signalTimeoutBinding, requestOptions, consentSignal, requestTimeout, 0);
        NetworkProbeFactory networkProbe = new NetworkProbeFactory(networkSignal, consentTask);
        ConfigModule loaderConfigModule = this.configModule;
        ExecutorBinding loaderExecutor = parentForNetwork.executorBinding;
        ValueProvider loaderTimer = parentForNetwork.timerSource;
        ContextBinding loaderContext = parentForNetwork.contextBinding;
        // Shares delegateHub and configModule with the request handler and takes both
        // timerProvider and the parent's timerSource.
        SignalLoaderFactory signalLoader = new SignalLoaderFactory(networkProbe, delegateHub, loaderConfigModule, loaderExecutor, loaderTimer, timerProvider, loaderContext);
        // Takes the largest set of inputs in the constructor and is the last provider the request
        // path needs; getRequestHandler returns its value. All of its inputs are assigned above,
        // which is why it comes after the network path.
        adRequestProvider = ScopedProviders.cached(new AdRequestFactory(this.requestBuilderFactory, loaderConfigModule, delegateHub, settingsHandlers, adLoadFlowFactory, requestListenersProvider, this.nullInstance, signalTaskFactory, this.listenerRegistryFactory, timeSource, signalGroup, activityTimerProvider, listenerDelegate, signalLoader, 1));
        ValueProvider adapterRegistry = this.adapterRegistryProvider;
        // Most providers from here on are only stored as fields. Several reuse class names from
        // above with a different constructor shape: TripleBindingFactory, ScheduledSourceFactory,
        // VersionSourceFactory, DebugStateFactory and TripleSourceFactory take eventModule and the
        // adapter registry without an integer.
        adapterBindingFactory = new TripleBindingFactory(eventModule, adapterRegistry);
        // The holder factories take an integer 0, 1 or 2, but its position differs by class.
        // HolderEventFactory, HolderListenerFactory, HolderClickFactory, HolderConfigFactory and
        // HolderTrackerFactory take it after the holder; HolderSignalFactory, HolderStateFactory
        // and HolderOptionsFactory take it first.
        firstHolderEventFactory = new HolderEventFactory(holder, 0);
        ValueProvider versionState = versionStateProvider;
        requestScopedFactory = new RequestScopedFactory(requestModule, versionState, 2);
        registrySourceFactory = new AdapterSourceFactory(adapterRegistry, 0);
        secondHolderEventFactory = new HolderEventFactory(holder, 1);
        requestTrackerFactory = new RequestTrackerFactory(requestModule, versionState, 1);
        // sizedBindingProvider, sizedPairProvider and sizedLinkProvider each join
        // sizedSpecProvider with timeSource, each through a different factory class.
        sizedBindingProvider = ScopedProviders.cached(new LinkedBindingFactory(sizedSpecProvider, timeSource, 3));
        adapterScheduleFactory = new ScheduledSourceFactory(eventModule, this.adapterRegistryProvider);
        firstHolderSignalFactory = new HolderSignalFactory(0, holder);
        requestListenerFactory = new RequestListenerFactory(requestModule, versionStateProvider, 1);
        sizedPairProvider = ScopedProviders.cached(new PairedSourceFactory(sizedSpecProvider, timeSource, 4));
        adapterVersionFactory = new VersionSourceFactory(eventModule, this.adapterRegistryProvider);
        firstHolderClickFactory = new HolderClickFactory(holder, 0);
        secondHolderListenerFactory = new HolderListenerFactory(holder, 1);
        thirdHolderConfigFactory = new HolderConfigFactory(holder, 2);
        thirdHolderEventFactory = new HolderEventFactory(holder, 2);
        requestModuleProvider = ScopedProviders.cached(new ModuleSourceFactory(requestModule, versionStateProvider, 1));
        sizedLinkProvider = ScopedProviders.cached(new LinkedSourceFactory(sizedSpecProvider, timeSource, 6));
        requestSignalProvider = ScopedProviders.cached(new RequestSignalFactory(paramsConfigProvider, timeSource, queueSchedulerProvider, 2));
        adapterDebugFactory = new DebugStateFactory(eventModule, this.adapterRegistryProvider);
        secondHolderStateFactory = new HolderStateFactory(1, holder);
        firstHolderStateFactory = new HolderStateFactory(0, holder);
        // The second provider built on listenerTaskProvider, beside listenerTaskSignalProvider in
        // the dispatcher set.
        listenerTaskPairProvider = ScopedProviders.cached(new PairedSourceFactory(this.listenerTaskProvider, timeSource, 6));
        secondHolderSignalFactory = new HolderSignalFactory(1, holder);
        TripleSourceFactory adapterTriple = new TripleSourceFactory(eventModule, this.adapterRegistryProvider);
        HolderClickFactory secondHolderClicks = new HolderClickFactory(holder, 1);
        // This set has no single entries, only the adapter triple and the second holder clicks as
        // collections.
        ProviderSetBuilder bundleSetBuilder = new ProviderSetBuilder(0, 2);
        bundleSetBuilder.addCollectionProvider(adapterTriple);
        bundleSetBuilder.addCollectionProvider(secondHolderClicks);
        ProviderSet bundleSet = bundleSetBuilder.build();
        listenerBundleProvider = ScopedProviders.cached(new ListenerBundleFactory(bundleSet, 2));
        firstHolderConfigFactory = new HolderConfigFactory(holder, 0);
        // The only factory here built with no inputs.
        emptyListenerFactory = new EmptyListenerFactory();
        this.firstHolderTrackerFactory = new HolderTrackerFactory(holder, 0);
        HolderOptionsFactory secondHolderOptions = new HolderOptionsFactory(1, holder);
        ProviderSetBuilder optionsSetBuilder = new ProviderSetBuilder(0, 1);
        optionsSetBuilder.addCollectionProvider(secondHolderOptions);
        ProviderSet optionsSet = optionsSetBuilder.build();
        // The options set holds only the second holder options; the first holder options factory
        // is kept as its own field.
        this.holderOptionsProvider = ScopedProviders.cached(new SingleSourceFactory(optionsSet, 5));
        this.thirdHolderStateFactory = new HolderStateFactory(2, holder);
        firstHolderOptionsFactory = new HolderOptionsFactory(0, holder);
    }

    /**
     * Returns the settings object from config after passing it to CoreBindings.checkNotNull, so
     * callers get the same reference the config holds.
     */
    @Override
    public final AdSettings getSettings() {
        AdSettings settings = config.settings;
        CoreBindings.checkNotNull(settings);
        return settings;
    }

    /**
     * Each call builds a new RendererComponent from the parent component, this component, and the
     * given request and options; nothing from the call is stored here.
     */
    @Override
    public final RendererComponent createRenderer(RenderRequest renderRequest, RenderOptions renderOptions) {
        return new RendererComponent(component, selfRef, renderRequest, renderOptions);
    }

    /**
     * The cast relies on adRequestProvider, built from AdRequestFactory, producing an
     * AdRequestHandler; any other value would raise ClassCastException at this cast.
     */
    @Override
    public final AdRequestHandler getRequestHandler() {
        return (AdRequestHandler) adRequestProvider.get();
    }

    /**
     * Casts the value of the provider that binds the holder to the dispatcher set.
     */
    @Override
    public final EventDispatcher getEventDispatcher() {
        return (EventDispatcher) eventDispatcherProvider.get();
    }

    /**
     * Unlike the other accessors, this reads the holder's field directly, with no provider in
     * between.
     */
    @Override
    public final SignalsBundle getSignals() {
        return holder.signals;
    }

    /**
     * Casts the value of timerProvider, the provider derived from the parent's timerSource at the
     * start of the constructor.
     */
    @Override
    public final AdTimer getTimer() {
        return (AdTimer) timerProvider.get();
    }
}
