/*
 * Builds, in one constructor, the provider graph behind a single ad render component and exposes a
 * few of its products through overriding getters. Inputs come from the ComponentConfig, the other
 * constructor arguments and a few static bindings. They are wrapped in provider objects, and each
 * provider is passed into the constructors of later ones, so construction runs strictly top to
 * bottom. Providers are gathered into SourceSet and SourceMap collections that feed aggregate
 * providers such as the renderer bundle, the render dispatcher and the rendering coordinator. The
 * getters only read fields the constructor has assigned and cast what a provider's get() returns
 * to the type they declare.
 */
package app.ads;

/** Wires the providers behind one render component. */
public final class RenderServiceGraph extends AdComponentBase {
    /**
     * Its initializer runs before the constructor body, so it already holds this graph when the
     * constructor wraps it in selfHolder and when createRenderer passes it on; it is always the
     * same reference as this.
     */
    public final RenderServiceGraph selfRef = this;
    /**
     * The constructor reads its inputs from here, both through fields and through ComponentConfig
     * static accessors. createRenderer also hands the same object to every new RendererSession.
     */
    public final ComponentConfig config;
    /**
     * getLogger reads its logger on each call. The constructor also hands it to ContextHolder,
     * MeasurementFactory, ContextKey, ContextProbe and ContextReader.
     */
    public final AppContext appContext;
    /**
     * getSettings returns this module's snapshot as read at call time. Many members built at the
     * end of the constructor wrap this same module, differing only in their wrapper class and
     * trailing integer.
     */
    public final SettingsModule settings;
    /**
     * Built first because many later providers take it as an argument. The constructor's locals
     * named contextHolder and contextHolder4 are assigned from this field, so every use refers to
     * one object.
     */
    public final ContextHolder contextHolder;
    public final ContextFactory contextFactory;
    /**
     * getTimer casts this provider's get() result to AdTimer. The same provider is also passed to
     * RenderCoordinator, RendererBundle, DispatchFactory, renderDispatcher, FeedUnitFactory and
     * LoaderLink.
     */
    public final Source executorProvider;
    public final Source mainThreadProvider;
    public final Source signalsProvider;
    public final RenderCoordinator renderCoordinator;
    public final RendererFactory rendererFactory;
    public final RegistryFactory rendererRegistry;
    public final Source defaultFactory;
    public final Source rendererProvider;
    public final Source signalsTypeProvider;
    public final Source rendererTypeProvider;
    public final Source rendererTreeProvider;
    public final Source rendererGroupProvider;
    public final Source bootstrapProvider;
    public final Source routeProvider;
    public final Source firstRendererProvider;
    public final Source configProvider;
    public final Source clockSourceProvider;
    public final DeviceInfoHolder deviceInfoHolder;
    public final Source rendererWiringProvider;
    public final Source adRequestProvider;
    public final Source adMeasurementProvider;
    public final Source contentUrlProvider;
    public final MeasurementConfig measurementConfig;
    public final Source timestampProvider;
    public final Source adLoaderProvider;
    public final Source consentProvider;
    public final CallbackFactory rendererCallbacks;
    /**
     * Wraps the bootstrap constructor argument with InstanceSource.of. It is consumed by
     * adLoaderFactory and rendererEleven.
     */
    public final InstanceSource lazyBootstrap;
    public final Source adLoaderFactory;
    public final Source adLoaderHolder;
    public final Source bannerProvider;
    public final Source interstitialProvider;
    public final Source rewardedProvider;
    public final NativeRegistryFactory nativeAdRegistry;
    public final EventBridge eventBridge;
    public final Source webViewProvider;
    public final HolderFactory webViewHolder;
    public final MeasurementHelper measurementHelper;
    public final Source urlProvider;
    public final Source cookieProvider;
    public final HolderFactory trackingHolder;
    public final Source viewabilityProvider;
    public final Source viewabilityHolder;
    public final EventDispatcher eventDispatcher;
    /**
     * rendererOne through rendererThirteen and rendererFifteen are each added by name to the large
     * renderer set that feeds RendererBundle. rendererFourteen is not added itself and reaches
     * that set only through rendererFifteen.
     */
    public final EventRenderer rendererOne;
    public final SignalRenderer rendererTwo;
    public final ContextRenderer rendererThree;
    public final GroupFactory rendererFour;
    public final QueueRenderer rendererFive;
    public final TreeFactory rendererSix;
    public final FlagSetterFactory rendererSeven;
    public final ContextRenderer rendererEight;
    public final LoaderFactory rendererNine;
    public final WiringFactory rendererTen;
    public final RegistryFactory rendererEleven;
    public final ThreadRenderer rendererTwelve;
    public final ExecutorRenderer rendererThirteen;
    public final Source rendererFourteen;
    public final WiringFactory rendererFifteen;
    public final Source rendererSixteen;
    public final RendererAssembly rendererSeventeen;
    public final Source rendererEighteen;
    public final Source rendererNineteen;
    /**
     * Backs getAdRenderer and is also one of the inputs of renderDispatcher, so both see the same
     * provider.
     */
    public final Source rendererTwenty;
    public final Source rendererTwentyOne;
    public final Source rendererTwentyTwo;
    public final Source rendererTwentyThree;
    public final Source rendererTwentyFour;
    public final Source rendererTwentyFive;
    public final RenderDispatcher renderDispatcher;
    public final Source renderGateProvider;
    public final Source renderStateProvider;
    /**
     * Wraps a null instance and is passed only to the rendering coordinator factory.
     */
    public final InstanceSource nullHolder;
    public final ErrorReporter errorReporter;
    public final RendererPipeline rendererPipeline;
    public final Source adLoaderFeed;
    public final Source bannerFeed;
    public final Source interstitialRouter;
    public final Source bannerRouter;
    public final Source richMediaProvider;
    /**
     * Backs getRenderingCoordinator; it is the last aggregate built before the trailing settings
     * and session members.
     */
    public final Source renderingCoordinatorProvider;
    public final GroupFactory adWrapperProvider;
    public final SettingsBinding lifecycleHolder;
    public final PingFactory pingSender;
    public final ViewableFactory viewableProvider;
    public final SettingsBinding auctionHolder;
    public final Source uuidProvider;
    public final TimerFactory timerProvider;
    public final SessionFactory sessionProvider;
    public final Source bidderProvider;
    public final ViewabilityFactory lazySignalsProvider;
    public final SettingsVariant vastProvider;
    public final EventBridge moatProvider;
    public final ZoneFactory zoneHolder;
    public final Source omidProvider;
    public final InterstitialFactory tagProvider;
    public final ScriptFactory scriptProvider;
    public final SettingsToken fileProvider;
    public final SettingsBinding cacheHolder;
    public final Source cookieSyncProvider;
    public final Source dnsProvider;
    public final Source httpProvider;
    public final WebViewFactory cacheRetriever;
    public final SettingsPolicy retryPolicy;
    public final SettingsPolicy backoffPolicy;
    public final Source configLoader;
    public final Source sessionRegistry;
    public final SettingsToken tokenProvider;
    public final ClockHolder clockHolder;
    public final SettingsGuard pingGuard;
    public final Source viewStateProvider;
    public final SettingsPolicy logSink;
    public final SettingsMetric metricsSink;

    /**
     * Statement order matters here. Each provider is constructed after everything it takes as an
     * argument, because a final field read through this before its assignment still holds null,
     * and moving a statement above one of its inputs would hand null to that consumer. Of the
     * parameters, only config, appContext and settings are stored. The others are read into the
     * providers that need them, and session and bannerHolder are read several times.
     */
    public RenderServiceGraph(ComponentConfig config, SessionModule session, modules.AdModule depthIterator, androidx.activity.n_2 appIdHolder, modules.AdModule bannerHolder, SettingsModule settings, AppContext appContext, Bootstrap bootstrap, Dispatchers dispatchers) {
        this.config = config;
        this.appContext = appContext;
        this.settings = settings;
        // contextFactory wraps the holder built here, so the two must stay in this order.
        contextHolder = new ContextHolder(appContext);
        contextFactory = new ContextFactory(contextHolder, 3);
        executorProvider = androidx.activity.e.b(config.scheduler, 7);
        // mainThreadProvider must exist before signalsProvider, webViewProvider, timestampProvider
        // and MainThreadFactory, which all take it.
        mainThreadProvider = CachedSource.of(androidx.activity.n_2.i);
        Source firstRenderer = config.firstRenderer;
        ClockSource clock = config.clock;
        // Combines config.firstRenderer and config.clock with contextHolder, mainThreadProvider
        // and contextFactory. The result feeds renderCoordinator, rendererGroupProvider,
        // bannerProvider and rendererOne.
        signalsProvider = CachedSource.of(new SignalsFactory(firstRenderer, clock, contextHolder, mainThreadProvider, contextFactory, 0));
        InstanceSource interstitialHolder = config.interstitialHolder;
        ExecutorSource executor = config.executor;
        MainThreadSource mainThread = config.mainThread;
        SharedFactory factory = androidx.activity.n_2.m;
        // Declared without a value and assigned inline in the next statement to
        // this.contextHolder. From here on, the unqualified name contextHolder means this local,
        // which holds the same object as the field.
        ContextHolder contextHolder;
        // Receives the executor and main-thread sources both raw from config and through
        // executorProvider and signalsProvider. The coordinator factory takes it at the end of the
        // constructor.
        renderCoordinator = new RenderCoordinator(interstitialHolder, executor, mainThread, contextHolder = this.contextHolder, contextFactory, executorProvider, signalsProvider);
        rendererFactory = new RendererFactory(executor);
        rendererRegistry = new RegistryFactory(contextHolder, 5);
        // Shared by rendererProvider, bootstrapProvider, RendererAssembly and MainThreadFactory,
        // all of which receive this one provider.
        defaultFactory = CachedSource.of(modules.AdModule.DEFAULT_SOURCE);
        ExecutorSource executorSource = config.executor;
        MainThreadSource mainThreadSource = config.mainThread;
        // rendererProvider is reused by RendererTypeMap, adLoaderFactory and RenderEventFactory,
        // so its inputs rendererFactory, rendererRegistry and defaultFactory must be built first.
        rendererProvider = CachedSource.of(new RendererSourceFactory(executorSource, rendererFactory, mainThreadSource, rendererRegistry, defaultFactory, 0));
        signalsTypeProvider = CachedSource.of(CommonBindings.SIGNALS);
        rendererTypeProvider = CachedSource.of(bindings.RendererBinding.INSTANCE);
        int mapSize = SourceMap.SIZE_HINT;
        // Each builder in this constructor is created with a size argument equal to the number of
        // entries put into it: here two puts, later eight, one and four. Keep the argument in step
        // when adding or removing an entry.
        SourceMapBuilder rendererKinds = new SourceMapBuilder(2);
        rendererKinds.put(RendererKind.SIGNALS, signalsTypeProvider);
        rendererKinds.put(RendererKind.RENDERER, rendererTypeProvider);
        SourceMap rendererKindMap = rendererKinds.build();
        // Pairs rendererProvider with a map from RendererKind.SIGNALS and RendererKind.RENDERER to
        // their binding providers. The pairing then feeds rendererTreeProvider.
        RendererTypeMap rendererTypes = new RendererTypeMap(rendererProvider, rendererKindMap);
        rendererTreeProvider = CachedSource.of(new TreeFactory(factory, rendererTypes, 4));
        int listSize = SourceSet.SIZE_HINT;
        // For SourceSetBuilder the first argument equals the number of add calls and the second
        // the number of addAll calls that follow. Here that is two adds and no addAll. The same
        // holds for every set builder below.
        builders.SourceSetBuilder builder1 = new builders.SourceSetBuilder(2, 0);
        builder1.add(PrimaryBindings.FIRST);
        builder1.add(CommonBindings.EXTRA);
        SourceSet list1 = builder1.build();
        Source signalsType = config.signalsType;
        // Joins signalsProvider with a two-element set of static bindings and config.signalsType.
        rendererGroupProvider = CachedSource.of(new GroupFactory(signalsProvider, list1, signalsType, 4));
        builders.SourceSetBuilder builder2 = new builders.SourceSetBuilder(1, 0);
        builder2.add(MiscBindings.ROUTE);
        SourceSet list2 = builder2.build();
        // bootstrapProvider, routeProvider and firstRendererProvider form a chain: the route
        // provider needs the bootstrap provider, and the first-renderer provider needs the route
        // and group providers.
        bootstrapProvider = CachedSource.of(new ContextFactory(defaultFactory, 4));
        routeProvider = CachedSource.of(new TreeFactory(list2, bootstrapProvider, 9));
        firstRendererProvider = CachedSource.of(new GroupFactory(rendererGroupProvider, factory, routeProvider, 3));
        Source configSource = config.configSource;
        InstanceSource interstitialHolder2 = config.interstitialHolder;
        configProvider = CachedSource.of(new TreeFactory(configSource, interstitialHolder2, 6));
        // Built only to be contributed through addAll to the renderer list below; it is not kept
        // as a field.
        ViewableFactory viewableHelper = new ViewableFactory(configProvider, 1);
        clockSourceProvider = CachedSource.of(modules.AdModule.CLOCK_SOURCE);
        ExecutorSource executor2 = config.executor;
        // Device data passes through four wrappers: DeviceProbe on the config executor,
        // DeviceInfoHolder with config.deviceSource, DeviceInfoReader with config.attributes, then
        // ClockedDeviceInfo with clockSourceProvider. rendererWiringProvider wraps the last of
        // these.
        DeviceProbe deviceProbe = new DeviceProbe(executor2);
        Source deviceSource = config.deviceSource;
        // Kept as a field because DeviceRendererFactory needs the same holder much later in the
        // constructor.
        deviceInfoHolder = new DeviceInfoHolder(deviceProbe, deviceSource);
        AttributeSource attributes = config.attributes;
        DeviceInfoReader deviceInfoReader = new DeviceInfoReader(deviceInfoHolder, attributes);
        ClockedDeviceInfo clockedDeviceInfo = new ClockedDeviceInfo(clockSourceProvider, deviceInfoReader);
        rendererWiringProvider = CachedSource.of(new WiringFactory(clockedDeviceInfo, factory, 4));
        // Two single adds and two addAll calls, matching the (2, 2) arguments. The four sources
        // combined here come from the tree, first-renderer, viewable and wiring chains built
        // above.
        builders.SourceSetBuilder builder3 = new builders.SourceSetBuilder(2, 2);
        builder3.addAll(rendererTreeProvider);
        builder3.add(firstRendererProvider);
        builder3.addAll(viewableHelper);
        builder3.add(rendererWiringProvider);
        SourceSet list3 = builder3.build();
        RendererList rendererList = new RendererList(list3);
        Source rendererFactorySource = this.config.rendererFactorySource;
        // adRequestProvider is one of the most shared providers. cookieProvider, RendererAssembly,
        // both RenderChain instances, the RTB renderer, renderDispatcher, GatewayLink, LoaderLink
        // and the coordinator factory all take this same instance.
        adRequestProvider = CachedSource.of(new GroupFactory(factory, rendererFactorySource, rendererList, 11));
        ConsentSource consentSource = this.config.consentSource;
        ConsentFlagFactory npaFlag = new ConsentFlagFactory(consentSource, 1);
        SourceMapBuilder npaSetters = new SourceMapBuilder(1);
        // The one-entry map keyed by setter name becomes the first half of measurementConfig.
        npaSetters.put("setAppMeasurementNPA", npaFlag);
        SourceMap npaSetterMap = npaSetters.build();
        ExecutorSource measurementExecutor = this.config.executor;
        // Built before the setter map because cookieSetter wraps it. Many later providers also
        // take it, including urlProvider, cookieProvider, rendererSix, deviceResolver,
        // BatchFactory and the renderer factories.
        adMeasurementProvider = CachedSource.of(new MeasurementFactory(appContext, measurementExecutor, 1));
        SetterFactory cookieSetter = new SetterFactory(adMeasurementProvider, 2);
        ComponentConfig config2 = this.config;
        Source renderInBrowserSource = config2.browserSetting;
        FlagSetterFactory renderInBrowser = new FlagSetterFactory(renderInBrowserSource, 0);
        AttributeSource urlAttributes = config2.attributes;
        contentUrlProvider = CachedSource.of(new OptOutFactory(urlAttributes, 0));
        ComponentConfig config3 = this.config;
        AttributeSource verticalAttributes = config3.attributes;
        OptOutSettingFactory verticalOptOut = new OptOutSettingFactory(verticalAttributes, 0);
        ExecutorSource consentExecutor = config3.executor;
        ContextFactory consentConfig = new ContextFactory(consentExecutor, 0);
        Source gestureSource = config3.inspectorSource;
        SetterFactory inspectorGesture = new SetterFactory(gestureSource, 1);
        Source testModeSource = config3.inspectorSource;
        RegistryFactory testMode = new RegistryFactory(testModeSource, 1);
        Source violationsSource = config3.inspectorSource;
        RegistryFactory policyViolations = new RegistryFactory(violationsSource, 0);
        // Eight entries keyed by setter name. Three of them, inspectorGesture, testMode and
        // policyViolations, read the same config.inspectorSource through different wrapper
        // classes. contentUrlProvider is the only entry also kept as a field.
        SourceMapBuilder setters = new SourceMapBuilder(8);
        setters.put("setCookie", cookieSetter);
        setters.put("setRenderInBrowser", renderInBrowser);
        setters.put("contentUrlOptedOutSetting", contentUrlProvider);
        setters.put("contentVerticalOptedOutSetting", verticalOptOut);
        setters.put("setAppMeasurementConsentConfig", consentConfig);
        setters.put("setInspectorGesture", inspectorGesture);
        setters.put("setTestMode", testMode);
        setters.put("setPolicyViolations", policyViolations);
        SourceMap setterMap = setters.build();
        // Combines the one-entry and eight-entry maps; the coordinator factory takes the result at
        // the end of the constructor.
        measurementConfig = new MeasurementConfig(npaSetterMap, setterMap);
        ComponentConfig config4 = this.config;
        Source loaderSource = config4.loaderSource;
        Source loaderInput = config4.loaderInput;
        Source loaderQueue = config4.loaderQueue;
        Source loaderLimits = config4.loaderLimits;
        // Groups four loader sources from config into one object, which is consumed only by
        // adLoaderProvider.
        LoaderInputs loaderInputs = new LoaderInputs(loaderSource, loaderInput, loaderQueue, loaderLimits);
        timestampProvider = androidx.activity.e.b(mainThreadProvider, 4);
        ComponentConfig config5 = this.config;
        Source loaderSignals = config5.signalsType;
        Source loaderPolicy = config5.loaderPolicy;
        // Takes the settings module, config.signalsType, the grouped loader inputs,
        // timestampProvider and config.loaderPolicy. It later feeds rendererTwentyTwo and
        // renderDispatcher.
        adLoaderProvider = CachedSource.of(new LoaderSourceFactory(settings, loaderSignals, loaderInputs, timestampProvider, loaderPolicy, 1));
        ComponentConfig config6 = this.config;
        ExecutorSource consentExecutorSource = config6.executor;
        ClockSource consentClock = config6.clock;
        consentProvider = CachedSource.of(new TreeFactory(consentExecutorSource, consentClock, 13));
        // Wraps the depthIterator argument together with consentProvider; the result is one of the
        // single adds of the callback set.
        rendererCallbacks = new CallbackFactory(depthIterator, consentProvider, 4);
        lazyBootstrap = InstanceSource.of(bootstrap);
        // adLoaderFactory is reused by adLoaderHolder, renderGateProvider, adLoaderFeed,
        // bidderProvider, omidProvider and dnsProvider. Each of these pairs it with the shared
        // factory.
        adLoaderFactory = CachedSource.of(new LoaderFactory(rendererProvider, lazyBootstrap, 7));
        adLoaderHolder = CachedSource.of(new HolderFactory(adLoaderFactory, factory, 6));
        Source bannerRenderer = this.config.firstRenderer;
        bannerProvider = CachedSource.of(new LoaderFactory(signalsProvider, bannerRenderer, 8));
        ComponentConfig config7 = this.config;
        Source interstitialLimits = config7.loaderLimits;
        ClockSource interstitialClock = config7.clock;
        interstitialProvider = CachedSource.of(new InterstitialFactory(bootstrapProvider, interstitialLimits, interstitialClock, 3));
        // rewardedProvider needs bannerProvider and interstitialProvider, and these two are also
        // paired again in bannerRouter and httpProvider.
        rewardedProvider = CachedSource.of(new RewardedFactory(bannerProvider, factory, interstitialProvider, 1));
        nativeAdRegistry = new NativeRegistryFactory(bannerHolder, configProvider, 1);
        eventBridge = new EventBridge(settings, 0);
        Source webViewInspector = this.config.inspectorSource;
        webViewProvider = CachedSource.of(new WebViewFactory(webViewInspector, this.contextHolder, mainThreadProvider, 4));
        // The holder reads webViewProvider, so the provider, with its inspector source,
        // contextHolder and mainThreadProvider inputs, must be built first.
        webViewHolder = new HolderFactory(webViewProvider, factory, 7);
        measurementHelper = new MeasurementHelper(adMeasurementProvider);
        // Both urlProvider and rendererTen take measurementHelper, which itself wraps
        // adMeasurementProvider, so all three share one measurement provider.
        urlProvider = CachedSource.of(new WiringFactory(adMeasurementProvider, measurementHelper, 3));
        cookieProvider = androidx.fragment.app.c1_2.h(adRequestProvider, adMeasurementProvider, 7);
        ConsentFlagFactory trackingFlag = new ConsentFlagFactory(factory, 4);
        ComponentConfig config8 = this.config;
        Source trackingFactory = config8.rendererFactorySource;
        trackingHolder = new HolderFactory(trackingFlag, trackingFactory, 9);
        Source viewabilitySignals = config8.signalsType;
        ClockSource viewabilityClock = config8.clock;
        viewabilityProvider = CachedSource.of(new ViewabilityFactory(viewabilitySignals, viewabilityClock, this.contextHolder, 0));
        // The result is shared by eventDispatcher, rendererOne and every session-based member
        // built later: sessionBinding, pingSender, sessionProvider, sessionFeed, zoneHolder and
        // cookieSyncProvider.
        viewabilityHolder = androidx.fragment.app.c1_2.h(this.config.signalsType, viewabilityProvider, 1);
        eventDispatcher = new EventDispatcher(viewabilityHolder);
        ComponentConfig config9 = this.config;
        Source eventSource = config9.eventSource;
        ContextHolder contextHolder2 = this.contextHolder;
        // Takes eventDispatcher and the viewability holder it wraps, plus consentProvider and
        // signalsProvider, so it must follow all four.
        rendererOne = new EventRenderer(eventDispatcher, eventSource, viewabilityHolder, consentProvider, contextHolder2, signalsProvider);
        Source signalSource = config9.signalSource;
        ExecutorSource signalExecutor = config9.executor;
        Source signalCache = config9.signalCache;
        rendererTwo = new SignalRenderer(signalSource, contextHolder2, signalExecutor, signalCache, 3);
        Source contextSignals = config9.signalsType;
        rendererThree = new ContextRenderer(contextSignals, contextHolder2, 6);
        // The one-element set holding contextFactory is shared by rendererFour and rendererSeven.
        builders.SourceSetBuilder builder4 = new builders.SourceSetBuilder(1, 0);
        builder4.add(contextFactory);
        SourceSet list4 = builder4.build();
        ComponentConfig config10 = this.config;
        ExecutorSource groupExecutor = config10.executor;
        rendererFour = new GroupFactory(factory, groupExecutor, list4, 7);
        Source queueSource = config10.queueSource;
        Source queueBuffer = config10.queueBuffer;
        Source queueDrain = config10.queueDrain;
        // Declared without a value and assigned inline to factory in the next statement.
        // sharedFactory, factory and the later gateFactory therefore name the same SharedFactory.
        SharedFactory sharedFactory;
        rendererFive = new QueueRenderer(sharedFactory = factory, queueSource, queueBuffer, queueDrain, 1);
        rendererSix = new TreeFactory(adMeasurementProvider, factory, 10);
        rendererSeven = new FlagSetterFactory(list4, 6);
        ContextKey contextKey = new ContextKey(appContext);
        rendererEight = new ContextRenderer(factory, contextKey, 8);
        ExecutorSource loaderExecutor = config10.executor;
        rendererNine = new LoaderFactory(loaderExecutor, factory, 11);
        rendererTen = new WiringFactory(measurementHelper, urlProvider, 7);
        rendererEleven = new RegistryFactory(lazyBootstrap, 8);
        MainThreadSource threadMainThread = config10.mainThread;
        ClockSource threadClock = config10.clock;
        rendererTwelve = new ThreadRenderer(sharedFactory, this.contextHolder, threadMainThread, threadClock, 2);
        ExecutorSource rendererExecutor = config10.executor;
        rendererThirteen = new ExecutorRenderer(factory, rendererExecutor, 8);
        Source threadSource = config10.threadSource;
        ExecutorSource threadExecutor = config10.executor;
        // rendererFourteen combines config.threadSource, the executor and the shared factory, and
        // is read only by rendererFifteen.
        rendererFourteen = CachedSource.of(new ViewabilityFactory(threadSource, threadExecutor, factory, 3));
        rendererFifteen = new WiringFactory(rendererFourteen, factory, 5);
        ComponentConfig config11 = this.config;
        ExecutorSource recursiveExecutor = config11.executor;
        MainThreadSource recursiveMainThread = config11.mainThread;
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(factory, recursiveExecutor, recursiveMainThread, 5);
        ExecutorSource contextExecutor = config11.executor;
        ContextRenderer contextRenderer = new ContextRenderer(factory, contextExecutor, 9);
        RegistryFactory factoryRegistry = new RegistryFactory(factory, 7);
        Source compositeSource = config11.compositeSource;
        ExecutorSource compositeExecutor = config11.executor;
        GroupFactory compositeGroup = new GroupFactory(compositeSource, factory, compositeExecutor, 9);
        ConsentFlagFactory factoryFlag = new ConsentFlagFactory(factory, 5);
        Source browserSetting = config11.browserSetting;
        TreeFactory browserTree = new TreeFactory(factory, browserSetting, 11);
        Source cachedSignals = config11.signalCache;
        ExecutorRenderer cacheRenderer = new ExecutorRenderer(factory, cachedSignals, 7);
        Source queueInput = config11.queueSource;
        // rendererSixteen is consumed by deviceResolver and by the deferred binding of the RTB
        // renderer, so one provider serves both.
        rendererSixteen = CachedSource.of(new ContextFactory(queueInput, 5));
        ComponentConfig config12 = this.config;
        Source resolverFactorySource = config12.rendererFactorySource;
        // Shadows the field with a local of the same name holding the same object; the resolver,
        // queue and batch factories below receive it through this local.
        ContextFactory contextFactory = this.contextFactory;
        Source bootstrap2 = config12.bootstrapSource;
        Source adMeasurementSource = adMeasurementProvider;
        ContextHolder contextHolder3 = this.contextHolder;
        Source resolverInput = ComponentConfig.resolverInput(config12);
        Source resolverOutput = ComponentConfig.resolverOutput(config12);
        // Gathers nine inputs and a trailing integer. ResolverFactory is built again further down
        // with different inputs and integers, and each instance is separate.
        ResolverFactory deviceResolver = new ResolverFactory(sharedFactory, resolverFactorySource, contextFactory, bootstrap2, adMeasurementSource, contextHolder3, rendererSixteen, resolverInput, resolverOutput, 1);
        ExecutorSource resolverExecutor = ComponentConfig.executorOf(config12);
        TreeFactory executorTree = new TreeFactory(factory, resolverExecutor, 12);
        InstanceSource dispatcherHolder = InstanceSource.of(dispatchers);
        OptOutFactory dispatcherOptOut = new OptOutFactory(dispatcherHolder, 6);
        MainThreadFactory mainThreadFactory = new MainThreadFactory(defaultFactory, mainThreadProvider, 8);
        Source queueBinding = ComponentConfig.queueOf(config12);
        QueueRenderer contextQueue = new QueueRenderer(sharedFactory, queueBinding, contextHolder3, contextFactory, 3);
        Source wiringSource = ComponentConfig.wiringOf(config12);
        WiringFactory wiring = new WiringFactory(factory, wiringSource, 6);
        Source batchClock = ComponentConfig.clockOf(config12);
        InstanceSource batchHolder = ComponentConfig.holderOf(config12);
        BatchFactory batch = new BatchFactory(sharedFactory, batchClock, contextFactory, adMeasurementSource, contextHolder3, batchHolder, 0);
        LoaderFactory contextLoader = new LoaderFactory(factory, contextHolder3, 12);
        ExecutorSource linkExecutor = ComponentConfig.executorOf(config12);
        Source linkSource = ComponentConfig.linkOf(config12);
        Source linkClock = ComponentConfig.clockOf(config12);
        QueueRenderer linkQueue = new QueueRenderer(linkExecutor, linkSource, linkClock, factory, 2);
        Source groupSource = ComponentConfig.groupOf(config12);
        GroupFactory contextGroup = new GroupFactory(factory, contextHolder3, groupSource, 6);
        ExecutorSource optOutExecutor = ComponentConfig.executorOf(config12);
        OptOutFactory executorOptOut = new OptOutFactory(optOutExecutor, 5);
        ExecutorSource sharedGroupExecutor = ComponentConfig.executorOf(config12);
        GroupFactory executorGroup = new GroupFactory(sharedGroupExecutor, factory, contextHolder3, 8);
        // Thirty-five single adds and one addAll, for trackingHolder. Two entries come straight
        // from config through extraRendererOf and secondaryRendererOf rather than from fields of
        // this graph.
        builders.SourceSetBuilder builder5 = SourceSet.builder(35, 1);
        builder5.addAll(trackingHolder);
        builder5.add(rendererOne);
        builder5.add(rendererTwo);
        builder5.add(rendererThree);
        builder5.add(rendererFour);
        builder5.add(rendererFive);
        builder5.add(rendererSix);
        builder5.add(rendererSeven);
        builder5.add(rendererEight);
        builder5.add(rendererNine);
        builder5.add(rendererTen);
        builder5.add(rendererEleven);
        builder5.add(rendererTwelve);
        builder5.add(rendererThirteen);
        builder5.add(rendererFifteen);
        builder5.add(recursiveRenderer);
        builder5.add(ComponentConfig.extraRendererOf(this.config));
        builder5.add(contextRenderer);
        builder5.add(ComponentConfig.secondaryRendererOf(this.config));
        builder5.add(factoryRegistry);
        builder5.add(compositeGroup);
        builder5.add(factoryFlag);
        builder5.add(browserTree);
        builder5.add(cacheRenderer);
        builder5.add(deviceResolver);
        builder5.add(executorTree);
        builder5.add(dispatcherOptOut);
        builder5.add(mainThreadFactory);
        builder5.add(contextQueue);
        builder5.add(wiring);
        builder5.add(batch);
        builder5.add(contextLoader);
        builder5.add(linkQueue);
        builder5.add(contextGroup);
        builder5.add(executorOptOut);
        builder5.add(executorGroup);
        SourceSet list5 = builder5.build();
        ComponentConfig config13 = this.config;
        ExecutorSource bundleExecutor = ComponentConfig.executorOf(config13);
        Source bundleSource = ComponentConfig.bundleOf(config13);
        // RendererBundle is the only consumer of the thirty-six-entry set, and RendererAssembly is
        // the only consumer of the bundle.
        RendererBundle rendererBundle = new RendererBundle(bundleExecutor, list5, executorProvider, bundleSource);
        MainThreadSource assemblyMainThread = ComponentConfig.mainThreadOf(config13);
        AttributeSource assemblyAttributes = ComponentConfig.attributesOf(config13);
        // rendererSeventeen gathers the request, measurement, URL, cookie, attribute and default
        // providers with the bundle. Both DeviceRendererFactory and the coordinator factory take
        // it.
        rendererSeventeen = new RendererAssembly(adRequestProvider, assemblyMainThread, measurementHelper, rendererFactory, urlProvider, cookieProvider, assemblyAttributes, defaultFactory, rendererBundle, this.contextHolder);
        ExecutorSource deviceExecutor = ComponentConfig.executorOf(config13);
        AttributeSource deviceAttributes = ComponentConfig.attributesOf(config13);
        // Renderers flow through a chain: the assembly feeds deviceRenderers, then
        // rendererEighteen, then rendererNineteen, which joins the callback set feeding
        // rendererTwenty. rendererEighteen is also read by configLoader at the end of the
        // constructor.
        DeviceRendererFactory deviceRenderers = new DeviceRendererFactory(deviceExecutor, rendererSeventeen, clockSourceProvider, deviceInfoHolder, deviceAttributes);
        AttributeSource loaderAttributes = ComponentConfig.attributesOf(config13);
        rendererEighteen = CachedSource.of(new LoaderFactory(deviceRenderers, loaderAttributes, 10));
        rendererNineteen = CachedSource.of(new HolderFactory(rendererEighteen, factory, 8));
        // Five single adds and two addAll calls, for nativeAdRegistry and eventBridge.
        builders.SourceSetBuilder builder6 = SourceSet.builder(5, 2);
        builder6.add(rendererCallbacks);
        builder6.add(adLoaderHolder);
        builder6.add(rewardedProvider);
        builder6.addAll(nativeAdRegistry);
        builder6.addAll(eventBridge);
        builder6.add(webViewHolder);
        builder6.add(rendererNineteen);
        SourceSet list6 = builder6.build();
        // rendererTwenty is the provider getAdRenderer reads, built from the settings module and
        // the seven-source set above.
        rendererTwenty = CachedSource.of(new CallbackFactory(settings, list6, 2));
        ContextProbe contextProbe = new ContextProbe(appContext);
        rendererTwentyOne = CachedSource.of(MiscBindings.SHARED);
        ComponentConfig config14 = this.config;
        MainThreadSource resolverMainThread = ComponentConfig.mainThreadOf(config14);
        Source loaderOutput = ComponentConfig.loaderOf(config14);
        Source resultSource = ComponentConfig.resultOf(config14);
        Source validatorSource = ComponentConfig.validatorOf(config14);
        // Combines adLoaderProvider, eventDispatcher, adMeasurementProvider, the context probe and
        // the shared static binding with several config sources; renderDispatcher later takes the
        // result.
        rendererTwentyTwo = CachedSource.of(new ResolverFactory(adLoaderProvider, resolverMainThread, eventDispatcher, loaderOutput, adMeasurementProvider, contextProbe, rendererTwentyOne, resultSource, validatorSource, 2));
        // Passes this graph to the consumers built below while the constructor is still running.
        // Fields assigned after this point, such as renderDispatcher and
        // renderingCoordinatorProvider, still hold null at this moment.
        InstanceSource selfHolder = InstanceSource.wrap(selfRef);
        Source measurement = adMeasurementProvider;
        ComponentConfig config15 = this.config;
        Source selfBinding = ComponentConfig.selfBindingOf(config15);
        GroupFactory primaryGroup = new GroupFactory(measurement, selfBinding, selfHolder, 5);
        Source adRequest = adRequestProvider;
        Source thirdPartyChain = ComponentConfig.chainOf(config15);
        Source thirdPartyPrimary = ComponentConfig.primaryChainOf(config15);
        // The two chains differ only in their config chain source and their last element: a
        // GroupFactory here and a WebViewFactory for the secondary chain. Both read
        // adRequestProvider, the measurement provider and selfHolder.
        RenderChain primaryChain = new RenderChain(adRequest, thirdPartyChain, thirdPartyPrimary, primaryGroup);
        Source secondarySelfBinding = ComponentConfig.selfBindingOf(config15);
        WebViewFactory secondaryWebView = new WebViewFactory(measurement, secondarySelfBinding, selfHolder, 5);
        Source secondaryChainSource = ComponentConfig.chainOf(config15);
        Source thirdPartySecondary = ComponentConfig.secondaryChainOf(config15);
        RenderChain secondaryChain = new RenderChain(adRequest, secondaryChainSource, thirdPartySecondary, secondaryWebView);
        // Joins both chains with contextHolder; the result is registered in the renderer map under
        // "ThirdPartyRenderer".
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(primaryChain, secondaryChain, contextHolder, 5);
        SelfBinding rtbSelfBinding = new SelfBinding(measurement, selfHolder);
        DeferredBinding rtbDeferred = new DeferredBinding(rendererSixteen);
        Source rtbChain = ComponentConfig.chainOf(config15);
        // Combines the request provider, the config chain source, a self binding over measurement
        // and selfHolder, and a deferred binding over rendererSixteen.
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(adRequest, rtbChain, rtbSelfBinding, rtbDeferred, 0);
        ExecutorSource dispatchExecutor = ComponentConfig.executorOf(config15);
        Source dispatchClock = ComponentConfig.clockOf(config15);
        BackgroundSource dispatchBackground = ComponentConfig.backgroundOf(config15);
        // rendererTwentyThree is read only by rendererTwentyFour, which in turn is read only by
        // FirstPartyRendererFactory, so the three must be built in this order.
        rendererTwentyThree = CachedSource.of(new DispatchFactory(dispatchExecutor, dispatchClock, dispatchBackground, executorProvider, 0));
        ComponentConfig config16 = this.config;
        HandlerSource eventHandler = ComponentConfig.handlerOf(config16);
        OptOutSettingFactory eventOptOut = new OptOutSettingFactory(eventHandler, 1);
        Source eventValidator = ComponentConfig.validatorOf(config16);
        MainThreadSource eventMainThread = ComponentConfig.mainThreadOf(config16);
        MediaOptions eventMedia = ComponentConfig.mediaOf(config16);
        rendererTwentyFour = CachedSource.of(new RenderEventFactory(adMeasurementProvider, eventValidator, rendererTwentyThree, eventMainThread, eventMedia, rendererProvider, eventOptOut));
        ComponentConfig config17 = this.config;
        MainThreadSource firstPartyMainThread = ComponentConfig.mainThreadOf(config17);
        Source firstPartySelfBinding = ComponentConfig.selfBindingOf(config17);
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(adMeasurementProvider, firstPartyMainThread, contextHolder, firstPartySelfBinding, selfHolder, rendererTwentyFour);
        ContextReader contextReader = new ContextReader(appContext);
        SettingsReader settingsReader = new SettingsReader(settings);
        InstanceSource recursiveHolder = ComponentConfig.holderOf(config17);
        RecursiveRendererFactory recursiveRenderers = new RecursiveRendererFactory(recursiveHolder, contextReader, settingsReader, 4);
        // Four renderer factories keyed by name. rendererTwentyFive wraps the map and
        // renderDispatcher takes it.
        SourceMapBuilder renderers = SourceMap.builder(4);
        renderers.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
        renderers.putEntry("RtbRendererRewarded", rtbRenderer);
        renderers.putEntry("FirstPartyRenderer", firstPartyRenderer);
        renderers.putEntry("RecursiveRenderer", recursiveRenderers);
        SourceMap rendererMap = renderers.build();
        rendererTwentyFive = CachedSource.of(new SetterFactory(rendererMap, 3));
        ComponentConfig config18 = this.config;
        ExecutorSource dispatcherExecutor = ComponentConfig.executorOf(config18);
        Source dispatcherSource = ComponentConfig.dispatchOf(config18);
        Source dispatcherClock = ComponentConfig.clockOf(config18);
        // Takes ten inputs: the executor, request and loader providers, rendererTwenty,
        // rendererTwentyTwo, rendererTwentyFive, the dispatch and clock sources, timestampProvider
        // and executorProvider. All of them must already be assigned here.
        renderDispatcher = new RenderDispatcher(dispatcherExecutor, adRequestProvider, adLoaderProvider, rendererTwenty, rendererTwentyTwo, dispatcherSource, rendererTwentyFive, dispatcherClock, timestampProvider, executorProvider);
        SessionBinding sessionBinding = new SessionBinding(session, viewabilityHolder, 1);
        SharedFactory gateFactory;
        // gateFactory is assigned inline from factory, so it is the same SharedFactory.
        // renderGateProvider joins the session binding in the two-element set behind
        // renderStateProvider.
        renderGateProvider = CachedSource.of(new WiringFactory(adLoaderFactory, gateFactory = factory, 1));
        builders.SourceSetBuilder builder7 = SourceSet.builder(2, 0);
        builder7.add(sessionBinding);
        builder7.add(renderGateProvider);
        SourceSet list7 = builder7.build();
        renderStateProvider = CachedSource.of(new SetterFactory(list7, 6));
        nullHolder = InstanceSource.of(null);
        ComponentConfig config19 = this.config;
        ExecutorSource gateExecutor = ComponentConfig.executorOf(config19);
        ExecutorGate executorGate = new ExecutorGate(gateExecutor);
        ErrorSource errorSource = ComponentConfig.errorsOf(config19);
        // The same reporter is passed to both pipelineResolver and BridgeFactory, as are
        // reportSink and taskSource.
        errorReporter = new ErrorReporter(errorSource);
        ExecutorSource pipelineExecutor = ComponentConfig.executorOf(config19);
        Source pipelineSelfBinding = ComponentConfig.selfBindingOf(config19);
        TaskSource taskSource = androidx.activity.n_2.c;
        KeySource keySource = ComponentConfig.keysOf(config19);
        Source queueInputSource = ComponentConfig.queueInputOf(config19);
        ReportSink reportSink = SessionModule.REPORT_SINK;
        Source pipelineToken = ComponentConfig.tokenOf(config19);
        // This single resolver instance is shared by rendererPipeline and measurementLink.
        ResolverFactory pipelineResolver = new ResolverFactory(pipelineExecutor, pipelineSelfBinding, gateFactory, taskSource, keySource, errorReporter, queueInputSource, reportSink, pipelineToken, 0);
        Source pipelineTokenSource = ComponentConfig.tokenOf(config19);
        ExecutorSource pipelineExecutorSource = ComponentConfig.executorOf(config19);
        MainThreadSource pipelineMainThread = ComponentConfig.mainThreadOf(config19);
        rendererPipeline = new RendererPipeline(executorGate, pipelineResolver, pipelineTokenSource, pipelineExecutorSource, pipelineMainThread);
        MeasurementProbe measurementProbe = new MeasurementProbe(adMeasurementProvider);
        MeasurementLink measurementLink = new MeasurementLink(measurementProbe, pipelineResolver);
        ExecutorSource feedExecutor = ComponentConfig.executorOf(config19);
        Source feedClock = ComponentConfig.clockOf(config19);
        // The feed unit combines measurementLink with the executor, context, clock and timer
        // providers. It becomes the only element of feedUnitList.
        FeedUnitFactory feedUnit = new FeedUnitFactory(feedExecutor, contextHolder, measurementLink, gateFactory, feedClock, clockSourceProvider, executorProvider, 1);
        SourceListBuilder feedUnits = SourceList.builder();
        feedUnits.add(feedUnit);
        SourceList feedUnitList = feedUnits.build();
        SessionFeed sessionFeed = new SessionFeed(session, viewabilityHolder, 2);
        adLoaderFeed = CachedSource.of(new LoaderFactory(adLoaderFactory, gateFactory, 6));
        ComponentConfig config20 = this.config;
        ExecutorSource bannerExecutor = ComponentConfig.executorOf(config20);
        MainThreadSource bannerMainThread = ComponentConfig.mainThreadOf(config20);
        AttributeSource bannerAttributes = ComponentConfig.attributesOf(config20);
        Source bannerFeedSource = ComponentConfig.feedOf(config20);
        Source bannerToken = ComponentConfig.tokenOf(config20);
        // bannerFeed is consumed only by interstitialRouter, which pairs it with the appIdHolder
        // argument.
        bannerFeed = CachedSource.of(new BannerFeedFactory(bannerExecutor, contextHolder, bannerMainThread, bannerAttributes, bannerFeedSource, bannerToken));
        interstitialRouter = CachedSource.of(new RouterFactory(appIdHolder, bannerFeed, 2));
        bannerRouter = CachedSource.of(new ViewabilityFactory(bannerProvider, gateFactory, interstitialProvider, 2));
        // Uses the two-argument constructor over bannerHolder and configProvider, unlike the
        // four-argument one used for the third-party chains. It is added through addAll.
        ThirdPartyRendererFactory thirdPartyBanner = new ThirdPartyRendererFactory(bannerHolder, configProvider);
        SettingsGuard settingsGuard = new SettingsGuard(settings, 1);
        TreeFactory webViewTree = new TreeFactory(webViewProvider, gateFactory, 7);
        ComponentConfig config21 = this.config;
        ExecutorSource richMediaExecutor = ComponentConfig.executorOf(config21);
        Source richMediaSource = ComponentConfig.richMediaOf(config21);
        RichMediaFactory richMedia = new RichMediaFactory(richMediaExecutor, richMediaSource);
        richMediaProvider = CachedSource.of(new TreeFactory(richMedia, gateFactory, 8));
        // Six single adds and two addAll calls, for thirdPartyBanner and settingsGuard. The
        // resulting set is wrapped in RendererSetHolder and layered under feedUnitList.
        builders.SourceSetBuilder builder8 = SourceSet.builder(6, 2);
        builder8.add(sessionFeed);
        builder8.add(adLoaderFeed);
        builder8.add(interstitialRouter);
        builder8.add(bannerRouter);
        builder8.addAll(thirdPartyBanner);
        builder8.addAll(settingsGuard);
        builder8.add(webViewTree);
        builder8.add(richMediaProvider);
        SourceSet list8 = builder8.build();
        RendererSetHolder rendererSetHolder = new RendererSetHolder(list8);
        LayeredRenderers layeredRenderers = new LayeredRenderers(feedUnitList, rendererSetHolder);
        ComponentConfig config22 = this.config;
        ExecutorSource gatewayExecutor = ComponentConfig.executorOf(config22);
        Source gatewayClock = ComponentConfig.clockOf(config22);
        GatewayInput gatewayInput = new GatewayInput(gatewayExecutor, gatewayClock);
        Gateway gateway = new Gateway(gatewayInput);
        Source adRequestSource = adRequestProvider;
        // gatewayLink pairs a gateway, built from the executor and clock, with the request
        // provider. loaderLink below combines the network input and the bridge with the request
        // provider and the main-thread, token and executor sources.
        GatewayLink gatewayLink = new GatewayLink(gateway, adRequestSource);
        ExecutorSource networkExecutor = ComponentConfig.executorOf(config22);
        Source networkClock = ComponentConfig.clockOf(config22);
        NetworkInput networkInput = new NetworkInput(networkExecutor, networkClock);
        ExecutorSource bridgeExecutor = ComponentConfig.executorOf(config22);
        LayoutSource layoutSource = ComponentConfig.layoutOf(config22);
        AdapterSource adapterSource = ComponentConfig.adapterOf(config22);
        BridgeFactory bridge = new BridgeFactory(bridgeExecutor, layoutSource, adapterSource, reportSink, errorReporter, taskSource, 0);
        CompositeInput compositeInput = new CompositeInput(networkInput, bridge);
        MainThreadSource loaderMainThread = ComponentConfig.mainThreadOf(config22);
        Source loaderToken = ComponentConfig.tokenOf(config22);
        ExecutorSource loaderExecutorSource = ComponentConfig.executorOf(config22);
        ContextHolder contextHolder4;
        // contextHolder4 is assigned inline from the local contextHolder, so it is again the
        // field's object.
        LoaderLink loaderLink = new LoaderLink(compositeInput, adRequestSource, contextHolder4 = contextHolder, loaderMainThread, loaderToken, executorProvider, loaderExecutorSource);
        // The coordinator factory takes fourteen earlier members and a trailing integer, so it can
        // only be built after every one of them. getRenderingCoordinator reads the resulting
        // provider.
        renderingCoordinatorProvider = CachedSource.of(new CoordinatorFactory(renderCoordinator, contextHolder4, adRequestSource, measurementConfig, renderDispatcher, renderStateProvider, nullHolder, rendererPipeline, rendererSeventeen, gateFactory, layeredRenderers, timestampProvider, gatewayLink, loaderLink, 1));
        // The members from here to the end are built after the coordinator factory, so none of
        // them is among its inputs. Most wrap the settings module, the session with the
        // viewability holder, or bannerHolder with configProvider.
        Source configSourceBinding = this.configProvider;
        adWrapperProvider = new GroupFactory(bannerHolder, configSourceBinding);
        lifecycleHolder = new SettingsBinding(settings, 0);
        pingSender = new PingFactory(session, viewabilityHolder, 2);
        viewableProvider = new ViewableFactory(configSourceBinding, 0);
        auctionHolder = new SettingsBinding(settings, 1);
        uuidProvider = CachedSource.of(androidx.activity.n_2.g_3);
        timerProvider = new TimerFactory(uuidProvider, 5);
        sessionProvider = new SessionFactory(session, viewabilityHolder, 1);
        bidderProvider = CachedSource.of(new ExecutorRenderer(adLoaderFactory, gateFactory, 4));
        lazySignalsProvider = new ViewabilityFactory(bannerHolder, configProvider);
        vastProvider = new SettingsVariant(settings, 0);
        moatProvider = new EventBridge(settings, 1);
        zoneHolder = new ZoneFactory(session, viewabilityHolder, 1);
        omidProvider = CachedSource.of(new TreeFactory(adLoaderFactory, gateFactory, 3));
        tagProvider = new InterstitialFactory(bannerHolder, configProvider);
        scriptProvider = new ScriptFactory(0, settings);
        fileProvider = new SettingsToken(settings, 2);
        cacheHolder = new SettingsBinding(settings, 2);
        cookieSyncProvider = CachedSource.of(new RouterFactory(session, viewabilityHolder, 1));
        dnsProvider = CachedSource.of(new MainThreadFactory(adLoaderFactory, gateFactory, 6));
        httpProvider = CachedSource.of(new RouteFactory(bannerProvider, gateFactory, interstitialProvider, 2));
        cacheRetriever = new WebViewFactory(bannerHolder, configProvider);
        // retryPolicy, backoffPolicy and logSink use the same SettingsPolicy class and module;
        // only the leading integer differs.
        retryPolicy = new SettingsPolicy(1, settings);
        backoffPolicy = new SettingsPolicy(0, settings);
        configLoader = CachedSource.of(new ExecutorRenderer(rendererEighteen, gateFactory, 6));
        RecursiveRendererFactory recursiveBanner = new RecursiveRendererFactory(bannerHolder, configProvider);
        SettingsVariant settingsVariant = new SettingsVariant(settings, 1);
        // No single adds and two addAll calls; the set feeds sessionRegistry.
        builders.SourceSetBuilder builder9 = SourceSet.builder(0, 2);
        builder9.addAll(recursiveBanner);
        builder9.addAll(settingsVariant);
        SourceSet list9 = builder9.build();
        sessionRegistry = CachedSource.of(new TimerFactory(list9, 2));
        tokenProvider = new SettingsToken(settings, 0);
        clockHolder = new ClockHolder();
        pingGuard = new SettingsGuard(settings, 0);
        SettingsMetric settingsMetric = new SettingsMetric(1, settings);
        // One addAll of settingsMetric and no single adds. viewStateProvider wraps the resulting
        // set.
        builders.SourceSetBuilder builder10 = SourceSet.builder(0, 1);
        builder10.addAll(settingsMetric);
        SourceSet list10 = builder10.build();
        viewStateProvider = CachedSource.of(new SetterFactory(list10, 5));
        logSink = new SettingsPolicy(2, settings);
        metricsSink = new SettingsMetric(0, settings);
    }

    @Override
    public final AdLogger getLogger() {
        // Read from appContext at each call rather than held by this graph, then passed through
        // CommonBindings.verify before it is returned.
        AdLogger logger = appContext.logger;
        CommonBindings.verify(logger);
        return logger;
    }

    @Override
    public final AdRenderer getAdRenderer() {
        // Casts what rendererTwenty yields; if that object does not implement AdRenderer, the cast
        // throws ClassCastException.
        return (AdRenderer) rendererTwenty.get();
    }

    @Override
    public final RendererSession createRenderer(RenderRequest request, RenderListener listener) {
        // Builds a new session on every call, sharing this graph's config and selfRef; nothing is
        // cached between calls.
        return new RendererSession(config, selfRef, request, listener);
    }

    @Override
    public final RenderingCoordinator getRenderingCoordinator() {
        // Casts the coordinator provider's result to RenderingCoordinator; a mismatched type
        // throws ClassCastException at this cast.
        return (RenderingCoordinator) renderingCoordinatorProvider.get();
    }

    @Override
    public final SettingsSnapshot getSettings() {
        // Returns the snapshot reference the settings module holds when this is called.
        return settings.snapshot;
    }

    @Override
    public final AdTimer getTimer() {
        // Reads the same executorProvider the constructor passed to many providers, casting its
        // result to AdTimer.
        return (AdTimer) executorProvider.get();
    }
}
