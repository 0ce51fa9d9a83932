/*
 * Builds the whole object graph for one ads scope inside a single constructor, combining the
 * parent AppAdsComponent's shared providers, the constructor arguments and fields created earlier
 * in the same body. Many providers are wrapped with SingletonProviders.cache. Others are kept as
 * plain factory instances or collected into ProviderSet, ProviderList and ProviderMap groups that
 * larger factories take as arguments. Construction runs from low-level pieces (clock, executor
 * holder, request source, cache storage, web view) through request, renderer, cookie-setting and
 * query groups up to coordinatorProvider, which takes most of those groups. The three overridden
 * methods only read this graph: getCoordinator and getConfig call get on a stored provider and
 * cast the result, and createSubcomponent hands both scopes to a new ServiceComponent. Every field
 * is final and later steps read earlier ones, so the statement order in the constructor is a
 * dependency order.
 */
package app.ads;

import pricing.PriceFormatter;
import providers.FirestoreProvider;
import sets.ProviderSetBuilder;

/**
 * Wires the ad providers of one component scope on top of its parent component.
 */
public final class AdsComponent extends BaseAdsComponent {

    /**
     * Set by its declaration, which runs before the constructor body, so it already refers to this
     * component when the body wraps it with InstanceHolder.of for the renderer factories.
     * createSubcomponent also passes it to each ServiceComponent.
     */
    public final AdsComponent thisComponent = this;
    /**
     * The enclosing scope. The constructor reads many of its shared providers, first through plain
     * field reads and later through AppAdsComponent's static accessors. createSubcomponent passes
     * it on unchanged.
     */
    public final AppAdsComponent parentComponent;
    public final NearbyContext appContext;
    public final ValueProvider clockProvider;
    public final HandlerFactory handlerFactory;
    public final ExecutorHolder executorHolder;
    public final ValueProvider registryProvider;
    public final ValueProvider adRequestProvider;
    /**
     * Made with InstanceHolder.ofNullable, so a null preCheck argument is accepted and still
     * yields a holder. cacheStorageProvider and one SleepFactory receive that holder instead of
     * the raw argument.
     */
    public final InstanceHolder preCheckProvider;
    public final ValueProvider cacheStorageProvider;
    public final ValueProvider cacheStrategyProvider;
    /**
     * A plain AdAgent built from randSet and not wrapped in SingletonProviders.cache. This one
     * instance is passed to many factories below, in places under the local names emulatorUtil,
     * agentRef and agentRef2.
     */
    public final AdAgent adAgentProvider;
    public final ValueProvider sessionLoggerProvider;
    public final ValueProvider webViewProvider;
    public final ValueProvider rendererProvider;
    public final ValueProvider userAgentProvider;
    public final ValueProvider deviceInfoProvider;
    public final ValueProvider loaderProvider;
    public final ValueProvider scheduleProvider;
    public final ClockFactory clockFactory;
    public final FlagsHolder adsFlagsHolder;
    public final ValueProvider settingsProvider;
    public final StrategyFactory adRequestFactory;
    public final ValueProvider signalsProvider;
    public final ValueProvider renderersProvider;
    public final ValueProvider requestHandlerProvider;
    public final ValueProvider adLoaderProvider;
    public final ValueProvider eventLoggerProvider;
    public final ValueProvider mediatorProvider;
    public final ValueProvider timeoutProvider;
    public final NsrProvider nsrProvider;
    public final ValueProvider responseProvider;
    public final ValueProvider interstitialProvider;
    public final ValueProvider executorProvider;
    public final ScopeFactory scopeFactory;
    public final ValueProvider jobProvider;
    public final ValueProvider combinedServiceProvider;
    public final StrategyFactory delayFactory;
    public final ValueProvider tokenProvider;
    public final ValueProvider adUnitProvider;
    public final AdUnitHolder adUnitHolder;
    public final AdResponseRegistry adResponseRegistry;
    public final AdLifecycle adLifecycle;
    public final RequestHelper adRequestHelper;
    public final TripleFactory impressionProvider;
    public final ValueProvider clickProvider;
    public final ValueProvider urlGeneratorProvider;
    public final ValueProvider nowProvider;
    public final AdRequestBuilder adRequestBuilder;
    public final ValueProvider presenterProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider configProvider;
    public final RendererSelector rendererSelector;
    /**
     * The same cached provider is also registered under the contentUrlOptedOutSetting key of the
     * consent map, so the field and that map entry are one object.
     */
    public final ValueProvider contentUrlOptedOut;
    /**
     * Pairs the one-entry measurement map with the eight-entry consent map. The coordinator
     * receives it as one of its arguments.
     */
    public final CookieOptions cookieOptions;
    public final ValueProvider timestampProvider;
    public final ValueProvider adRendererProvider;
    public final ValueProvider emptyProvider;
    public final ValueProvider bannerProvider;
    public final ValueProvider interstitialRenderer;
    public final ValueProvider nativeRendererProvider;
    public final ValueProvider rendererRegistryProvider;
    public final AdRequestRouter adRequestRouter;
    public final ValueProvider cacheWatcherProvider;
    public final ValueProvider signalProvider;
    public final ValueProvider prefetchHandlerProvider;
    public final ValueProvider adCacheProvider;
    public final ValueProvider reporterProvider;
    public final ValueProvider fetchProvider;
    public final ValueProvider appendProvider;
    public final ValueProvider coordinatorProvider;
    /**
     * The fields from here down to rootBooter are assigned only after coordinatorProvider, so none
     * of them can be among the coordinator's arguments. Several follow one of two patterns: a
     * factory built from modLoader plus scheduleProvider, or one built from nearContext plus an
     * int.
     */
    public final TripleFactory sessionCookie;
    public final CookieFactory originCookie;
    public final AuthTokenFactory authToken;
    public final ScheduleWatcher scheduleWatcher;
    public final CookieFactory userCookie;
    public final ValueProvider reactorProvider;
    public final SleepFactory sleepActivity;
    public final HookFactory hookActivity;
    public final ValueProvider bindActivity;
    public final TokenFactory logAct;
    public final ConsentFactory consentAct;
    public final FlagsHolder policyAct;
    public final AuthFactory authAct;
    public final ValueProvider autoLogin;
    public final DeviceInfoFactory timeline;
    public final LogFactory logFactory;
    public final FspHandler fspHandler;
    public final CookieFactory contextHandler;
    public final ValueProvider credAct;
    public final ValueProvider secureLogin;
    public final ValueProvider failedAutoLogin;
    public final SettingsFactory manualRetry;
    public final BooterFactory strictBooter;
    public final BooterFactory boostBooter;
    public final ValueProvider coldBooter;
    public final ValueProvider sysBooter;
    public final FspHandler uifBooter;
    public final BootSource bootBooter;
    public final NoopFactory noopBooter;
    public final ValueProvider listenerProvider;
    public final BooterFactory backupBooter;
    public final RootFactory rootBooter;

    /**
     * Takes the parent component plus the scope's own inputs. preCheck and cfgQueue go through
     * InstanceHolder.ofNullable, while navHost, errInstall, reactionMap, modLoader, nearContext,
     * randSet and regTable are passed straight into factories. Each final field is assigned once
     * here. Java rejects a read of a final field by simple name before it is assigned, and the
     * later reads through this (bannerProvider, signalProvider, scheduleProvider) only work
     * because those fields are set above them. For both reasons, statements cannot be reordered
     * freely.
     */
    public AdsComponent(
            AppAdsComponent pParent,
            NavigationHost navHost,
            FirestoreProvider errInstall,
            androidx.activity.n_2 reactionMap,
            FirestoreProvider modLoader,
            NearbyContext nearContext,
            RandomSet randSet,
            RegistrationTable regTable,
            PreCheck preCheck,
            ConfigQueue cfgQueue) {
        // Assigned first because the body reads the parent repeatedly, both through pParent and
        // through this.parentComponent.
        this.parentComponent = pParent;
        this.appContext = nearContext;
        ContextUtil contextUtil;
        contextUtil = pParent.contextUtil;
        ContextReader contextReader;
        contextReader = pParent.contextReader;
        // Built from the parent's contextUtil and contextReader. handlerFactory and
        // adResponseRegistry both take this cached provider, so it has to exist before either of
        // them.
        clockProvider = SingletonProviders.cache(new PairFactory(contextUtil, contextReader, 13));
        handlerFactory = new HandlerFactory(errInstall, clockProvider, 4);
        ContextUtil envInjector;
        envInjector = pParent.contextUtil;
        executorHolder = new ExecutorHolder(envInjector);
        // Wraps a static factory. The same cached registry later feeds adRequestProvider,
        // userAgentProvider, an ExecutorSafeFactory and adRequestBuilder.
        registryProvider = SingletonProviders.cache(FirestoreProvider.registryFactory);
        ContextUtil runtimeEnv;
        runtimeEnv = pParent.contextUtil;
        FormatterSource formatterProvider;
        formatterProvider = pParent.formatter;
        NoopLogger noopLogger;
        noopLogger = LoggerSources.noopLogger;
        // Needs executorHolder and registryProvider, which are created just above it.
        // cacheStorageProvider, the keyed request factory and nativeRendererProvider consume the
        // result later.
        adRequestProvider = SingletonProviders.cache(new RequestSourceFactory(runtimeEnv, executorHolder, formatterProvider, noopLogger, registryProvider, 0));
        preCheckProvider = InstanceHolder.ofNullable(preCheck);
        // Combines the request source with the optional pre-check holder. It is reused below as
        // the base of cacheStrategyProvider, cacheWatcherProvider, prefetchHandlerProvider,
        // bindActivity, autoLogin and secureLogin.
        cacheStorageProvider = SingletonProviders.cache(new CacheStorageFactory(adRequestProvider, preCheckProvider, 7));
        NoopResource noopResource;
        // A static value read once and then passed to a large share of the factories below, so
        // every factory that takes noopResource depends on this read coming first.
        noopResource = androidx.activity.n_2.m;
        cacheStrategyProvider = SingletonProviders.cache(new StrategyFactory(cacheStorageProvider, noopResource, 6));
        adAgentProvider = new AdAgent(randSet);
        sessionLoggerProvider = SingletonProviders.cache(androidx.activity.n_2.i);
        ValueProvider settingsHandler;
        settingsHandler = pParent.settingsHandler;
        ContextReader contextReaderRef;
        contextReaderRef = pParent.contextReader;
        FallbackSource fallbackProvider;
        fallbackProvider = PriceFormatter.fallback;
        // Combines the parent's settings handler and context reader with the ad agent, the session
        // logger and the price fallback. rendererProvider, adLoaderProvider, adResponseRegistry
        // and rendererSelector all take this cached web view provider.
        webViewProvider = SingletonProviders.cache(new WebViewFactory(settingsHandler, contextReaderRef, adAgentProvider, sessionLoggerProvider, fallbackProvider, 0));
        ValueProvider cacheManager;
        cacheManager = pParent.settingsHandler;
        rendererProvider = SingletonProviders.cache(new CacheStorageFactory(webViewProvider, cacheManager, 8));
        userAgentProvider = SingletonProviders.cache(new UserAgentFactory(registryProvider, 4));
        ValueProvider connectivityHelper;
        connectivityHelper = pParent.connectivityHelper;
        ContextReader formatterRef;
        formatterRef = pParent.contextReader;
        // loaderProvider, fetchProvider and failedAutoLogin each pair rendererProvider with this
        // device info provider, so both must be built before those three.
        deviceInfoProvider = SingletonProviders.cache(new DeviceInfoFactory(userAgentProvider, connectivityHelper, formatterRef, 3));
        loaderProvider = SingletonProviders.cache(new LoaderFactory(rendererProvider, noopResource, deviceInfoProvider, 1));
        ValueProvider timelineMonitor;
        timelineMonitor = pParent.timelineMonitor;
        InstanceHolder uriPreserver;
        uriPreserver = pParent.uriPreserver;
        // Shared by clockFactory, two ScheduleWatcher instances and the late modLoader-based
        // factories (sessionCookie, logAct, timeline, manualRetry, TablesFactory and a
        // RemoteFactory). Because of this, it is read back through this.scheduleProvider near the
        // end of the constructor.
        scheduleProvider = SingletonProviders.cache(new PairFactory(timelineMonitor, uriPreserver, 6));
        clockFactory = new ClockFactory(modLoader, scheduleProvider, 1);
        // Built with nearContext and 0. policyAct is a second FlagsHolder over the same context
        // that differs only in its int argument. This one joins the episode set through addAll.
        adsFlagsHolder = new FlagsHolder(nearContext, 0);
        ValueProvider errorReporter;
        errorReporter = pParent.errorReporter;
        settingsProvider = SingletonProviders.cache(new SettingsFactory(errorReporter, adAgentProvider, sessionLoggerProvider, 4));
        // Not cached: a plain StrategyFactory over the cached settingsProvider, added as a single
        // entry to the episode set that configProvider consumes.
        adRequestFactory = new StrategyFactory(settingsProvider, noopResource, 7);
        signalsProvider = SingletonProviders.cache(SignalSources.signalsFactory);
        renderersProvider = SingletonProviders.cache(PriceFormatter.renderers);
        int slotCount;
        slotCount = ProviderMap.sizeHint;
        ProviderMapBuilder signalBuilder;
        // A two-entry map keyed by ProviderKey.SIGNALS and ProviderKey.RENDERER.
        // KeyedRequestFactory pairs it with adRequestProvider, and requestHandlerProvider wraps
        // that factory together with noopResource.
        signalBuilder = new ProviderMapBuilder(2);
        signalBuilder.putEntry(ProviderKey.SIGNALS, signalsProvider);
        signalBuilder.putEntry(ProviderKey.RENDERER, renderersProvider);
        ProviderMap contextEnvProviders;
        contextEnvProviders = signalBuilder.build();
        KeyedRequestFactory sharedStorage;
        sharedStorage = new KeyedRequestFactory(adRequestProvider, contextEnvProviders);
        requestHandlerProvider = SingletonProviders.cache(new PairFactory(noopResource, sharedStorage, 4));
        int providerBuilder;
        providerBuilder = ProviderSet.sizeHint;
        ProviderSetBuilder accessTokens;
        // The two numbers equal the add and addAll calls that follow: here two adds and no addAll.
        // The same match holds for every set builder in this constructor, so editing the calls
        // without the counts leaves them out of step.
        accessTokens = new ProviderSetBuilder(2, 0);
        accessTokens.add(LoggerSources.requestElement);
        accessTokens.add(SignalSources.signalElement);
        ProviderSet javaScriptEnabled;
        javaScriptEnabled = accessTokens.build();
        ValueProvider sslValidator;
        sslValidator = pParent.sslValidator;
        // The two-element set built above goes in beside webViewProvider and the parent's SSL
        // validator. mediatorProvider then combines this loader with noopResource and the event
        // logger.
        adLoaderProvider = SingletonProviders.cache(new TripleFactory(webViewProvider, javaScriptEnabled, sslValidator, 4));
        ProviderSetBuilder iLoader;
        iLoader = new ProviderSetBuilder(1, 0);
        iLoader.add(DefaultElements.eventElement);
        ProviderSet eventElements;
        eventElements = iLoader.build();
        eventLoggerProvider = SingletonProviders.cache(new PairFactory(eventElements, userAgentProvider, 9));
        mediatorProvider = SingletonProviders.cache(new TripleFactory(adLoaderProvider, noopResource, eventLoggerProvider, 3));
        // A ScheduleWatcher built with 1 that is kept only as a local. It is added with addAll to
        // the interceptor set below. The field scheduleWatcher is a separate instance built with
        // 0.
        ScheduleWatcher other;
        other = new ScheduleWatcher(scheduleProvider, 1);
        timeoutProvider = SingletonProviders.cache(FirestoreProvider.timeoutFactory);
        ContextUtil localStorage;
        localStorage = pParent.contextUtil;
        NsrHelper nsrHelper;
        // Starts a chain: the helper feeds nsrProvider, nsrProvider and the security store feed
        // BaseParser, and the parser plus timeoutProvider feed ResponseSource, which
        // responseProvider wraps. nsrProvider is kept as a field because PresenterSource takes it
        // again later.
        nsrHelper = new NsrHelper(localStorage);
        ValueProvider asyncNetwork;
        asyncNetwork = pParent.asyncNetwork;
        nsrProvider = new NsrProvider(nsrHelper, asyncNetwork);
        SecurityStore securityStore;
        securityStore = pParent.securityStore;
        BaseParser baseParser;
        baseParser = new BaseParser(nsrProvider, securityStore);
        ResponseSource responseSource;
        responseSource = new ResponseSource(timeoutProvider, baseParser);
        responseProvider = SingletonProviders.cache(new LinkFactory(responseSource, noopResource, 4));
        ProviderSetBuilder lapInterceptor;
        // Two adds (mediator, response) and two addAll calls (request handler, schedule watcher),
        // matching (2, 2). ContextAdapter wraps the built set, and interstitialProvider takes that
        // adapter.
        lapInterceptor = new ProviderSetBuilder(2, 2);
        lapInterceptor.addAll(requestHandlerProvider);
        lapInterceptor.add(mediatorProvider);
        lapInterceptor.addAll(other);
        lapInterceptor.add(responseProvider);
        ProviderSet interceptorElements;
        interceptorElements = lapInterceptor.build();
        ContextAdapter contextAdapter;
        contextAdapter = new ContextAdapter(interceptorElements);
        ValueProvider layBuilder;
        layBuilder = this.parentComponent.layoutBuilder;
        // Read by many later steps: combinedServiceProvider, adRequestBuilder, three renderer
        // factories, adRequestRouter, QueryLinker, UnifierFactory and the coordinator all take
        // this provider or a local alias of it.
        interstitialProvider = SingletonProviders.cache(new TripleFactory(noopResource, layBuilder, contextAdapter, 11));
        ContextUtil localeProvider;
        localeProvider = this.parentComponent.contextUtil;
        // Built from randSet and the parent's contextUtil. scopeFactory, jobProvider,
        // combinedServiceProvider, the banner and native renderers and several view-set factories
        // depend on it.
        executorProvider = SingletonProviders.cache(new ExecutorFactory(randSet, localeProvider, 1));
        scopeFactory = new ScopeFactory(executorProvider);
        jobProvider = SingletonProviders.cache(new LinkFactory(executorProvider, scopeFactory, 3));
        combinedServiceProvider = androidx.fragment.app.c1_2.h(interstitialProvider, executorProvider, 7);
        SingleFactory adRequestFactoryRef;
        adRequestFactoryRef = new SingleFactory(noopResource, 4);
        AppAdsComponent pRef;
        pRef = this.parentComponent;
        ValueProvider layBuilderRef;
        layBuilderRef = pRef.layoutBuilder;
        // Becomes the only addAll entry of the view set, alongside 35 single entries.
        delayFactory = new StrategyFactory(adRequestFactoryRef, layBuilderRef, 9);
        ValueProvider sslValidatorRef;
        sslValidatorRef = pRef.sslValidator;
        ContextReader formatterRefRef;
        formatterRefRef = pRef.contextReader;
        tokenProvider = SingletonProviders.cache(new TokenFactory(sslValidatorRef, formatterRefRef, adAgentProvider, 0));
        // Combines the parent's SSL validator with tokenProvider. adUnitHolder, adResponseRegistry
        // and each navHost-based factory (AbortFactory, PackageBridge, authToken, hookActivity,
        // authAct, credAct) receive it.
        adUnitProvider = androidx.fragment.app.c1_2.h(this.parentComponent.sslValidator, tokenProvider, 1);
        adUnitHolder = new AdUnitHolder(adUnitProvider);
        AppAdsComponent pParentRef;
        pParentRef = this.parentComponent;
        ValueProvider gestureUtil;
        gestureUtil = pParentRef.gestureUtil;
        AdAgent emulatorUtil;
        emulatorUtil = adAgentProvider;
        // Gathers the ad unit holder and provider, the parent's gesture util, the clock, the ad
        // agent and the web view. It then becomes one of the 35 single entries of the view set.
        adResponseRegistry = new AdResponseRegistry(adUnitHolder, gestureUtil, adUnitProvider, clockProvider, emulatorUtil, webViewProvider);
        ValueProvider runnerMap;
        runnerMap = pParentRef.runnerMap;
        ContextUtil validatorMap;
        validatorMap = pParentRef.contextUtil;
        ValueProvider taskSource;
        taskSource = pParentRef.taskSource;
        adLifecycle = new AdLifecycle(runnerMap, emulatorUtil, validatorMap, taskSource, 3);
        ValueProvider accessParser;
        accessParser = pParentRef.sslValidator;
        adRequestHelper = new RequestHelper(accessParser, emulatorUtil, 6);
        ProviderSetBuilder reqDecorator;
        reqDecorator = new ProviderSetBuilder(1, 0);
        // This one-element set holds only the price fallback and is shared by impressionProvider
        // and the PriceTransform built with 6.
        reqDecorator.add(fallbackProvider);
        ProviderSet fallbackElements;
        fallbackElements = reqDecorator.build();
        AppAdsComponent factoryGroup;
        factoryGroup = this.parentComponent;
        ContextUtil uriFactory;
        uriFactory = factoryGroup.contextUtil;
        impressionProvider = new TripleFactory(noopResource, uriFactory, fallbackElements, 7);
        ValueProvider fpConfig;
        fpConfig = factoryGroup.fpConfig;
        ValueProvider aiInfoSource;
        aiInfoSource = factoryGroup.aiInfoSource;
        ValueProvider eCommerce;
        eCommerce = factoryGroup.eCommerce;
        InterpreterFactory singleInterpreter;
        // Many locals from here to the view set are built only to be added to it. Each pairs
        // noopResource with one or more parent providers, and the trailing int distinguishes
        // instances of the same factory class.
        singleInterpreter = new InterpreterFactory(noopResource, fpConfig, aiInfoSource, eCommerce, 1);
        PairFactory coroutineHelper;
        coroutineHelper = new PairFactory(executorProvider, noopResource, 10);
        PriceTransform priceTransform;
        priceTransform = new PriceTransform(fallbackElements, 6);
        UrlEncoder urlEncoder;
        urlEncoder = new UrlEncoder(randSet);
        RequestHelper dateProvider;
        dateProvider = new RequestHelper(noopResource, urlEncoder, 8);
        ContextUtil genericTool;
        genericTool = factoryGroup.contextUtil;
        CacheStorageFactory intCache;
        intCache = new CacheStorageFactory(genericTool, noopResource, 11);
        LinkFactory noSslTool;
        noSslTool = new LinkFactory(scopeFactory, jobProvider, 7);
        SleepFactory inputSafe;
        inputSafe = new SleepFactory(preCheckProvider, 8);
        FormatterSource profileQuery;
        profileQuery = factoryGroup.formatter;
        ContextReader errMessage;
        errMessage = factoryGroup.contextReader;
        ProfileFactory apUtil;
        apUtil = new ProfileFactory(noopResource, adAgentProvider, profileQuery, errMessage, 2);
        ContextUtil noThrowTool;
        noThrowTool = factoryGroup.contextUtil;
        ReaderFactory romReader;
        romReader = new ReaderFactory(noopResource, noThrowTool, 8);
        ValueProvider tagHelper;
        tagHelper = factoryGroup.tagHelper;
        ContextUtil cookieUtil;
        cookieUtil = factoryGroup.contextUtil;
        // Cached, unlike most of its neighbours, and then wrapped again by the LinkFactory kept in
        // emailProvider, which is what the view set receives.
        clickProvider = SingletonProviders.cache(new TokenFactory(tagHelper, cookieUtil, noopResource, 3));
        LinkFactory emailProvider;
        emailProvider = new LinkFactory(clickProvider, noopResource, 5);
        AppAdsComponent profileBridge;
        profileBridge = this.parentComponent;
        ContextUtil loadCtrl;
        loadCtrl = profileBridge.contextUtil;
        FormatterSource stopWatch;
        stopWatch = profileBridge.formatter;
        RemoteFactory remoteTool;
        remoteTool = new RemoteFactory(noopResource, loadCtrl, stopWatch, 5);
        ContextUtil mediaEngine;
        mediaEngine = profileBridge.contextUtil;
        RequestHelper naturalParser;
        naturalParser = new RequestHelper(noopResource, mediaEngine, 9);
        SleepFactory upnpTool;
        upnpTool = new SleepFactory(noopResource, 7);
        ValueProvider sim;
        sim = profileBridge.simSource;
        ContextUtil typeProvider;
        typeProvider = profileBridge.contextUtil;
        TripleFactory fuzzerTool;
        fuzzerTool = new TripleFactory(sim, noopResource, typeProvider, 9);
        SingleFactory adFactoryBridge;
        adFactoryBridge = new SingleFactory(noopResource, 5);
        ValueProvider normalizerTool;
        normalizerTool = profileBridge.normalizer;
        PairFactory serializerTool;
        serializerTool = new PairFactory(noopResource, normalizerTool, 11);
        ValueProvider schemaTool;
        schemaTool = profileBridge.taskSource;
        ReaderFactory htmlTool;
        htmlTool = new ReaderFactory(noopResource, schemaTool, 7);
        ValueProvider schedulerImpl;
        schedulerImpl = profileBridge.fpConfig;
        // Also a field because ParamParser takes it again in the renderer group.
        urlGeneratorProvider = SingletonProviders.cache(new UserAgentFactory(schedulerImpl, 5));
        AppAdsComponent toolBridge;
        toolBridge = this.parentComponent;
        ValueProvider kitTool;
        kitTool = toolBridge.layoutBuilder;
        ValueProvider storageTool;
        storageTool = toolBridge.storageSource;
        AdAgent agentRef;
        agentRef = adAgentProvider;
        ValueProvider configTool;
        configTool = toolBridge.fpConfig;
        ValueProvider policyTool;
        policyTool = toolBridge.policySource;
        CompositeFactory compositeTool;
        // Takes nine objects: noopResource, the parent's layout builder, the fallback, storage
        // source, executor, agent, URL generator, fp config and policy source. It also takes an
        // int.
        compositeTool = new CompositeFactory(noopResource, kitTool, fallbackProvider, storageTool, executorProvider, agentRef, urlGeneratorProvider, configTool, policyTool, 1);
        ContextUtil contextTool;
        contextTool = toolBridge.contextUtil;
        PairFactory contextPair;
        contextPair = new PairFactory(noopResource, contextTool, 12);
        InstanceHolder uLimit;
        // cfgQueue may be null here as well. JobHandlerFactory receives the holder instead of the
        // raw queue.
        uLimit = InstanceHolder.ofNullable(cfgQueue);
        JobHandlerFactory jobHandler;
        jobHandler = new JobHandlerFactory(uLimit, 6);
        ExecutorSafeFactory safeExecutor;
        safeExecutor = new ExecutorSafeFactory(registryProvider, sessionLoggerProvider, 8);
        ValueProvider txCallback;
        txCallback = toolBridge.txCallback;
        InterpreterFactory liveFilter;
        liveFilter = new InterpreterFactory(noopResource, txCallback, agentRef, fallbackProvider, 3);
        ValueProvider imdbTool;
        imdbTool = toolBridge.errorReporter;
        LinkFactory ukProvider;
        ukProvider = new LinkFactory(noopResource, imdbTool, 6);
        ValueProvider companyTool;
        companyTool = toolBridge.layoutBuilder;
        InstanceHolder csvTool;
        csvTool = toolBridge.uriPreserver;
        MultiSourceFactory captchaTool;
        captchaTool = new MultiSourceFactory(noopResource, companyTool, fallbackProvider, executorProvider, agentRef, csvTool, 0);
        CacheStorageFactory yamlTool;
        yamlTool = new CacheStorageFactory(noopResource, agentRef, 12);
        ContextUtil iocExecutor;
        iocExecutor = toolBridge.contextUtil;
        ValueProvider geoProvider;
        geoProvider = toolBridge.taskSource;
        ValueProvider requiredTool;
        requiredTool = toolBridge.layoutBuilder;
        InterpreterFactory secTool;
        secTool = new InterpreterFactory(iocExecutor, geoProvider, requiredTool, noopResource, 2);
        ValueProvider langProvider;
        langProvider = toolBridge.langSource;
        TripleFactory langDetector;
        langDetector = new TripleFactory(noopResource, agentRef, langProvider, 6);
        ContextUtil optionalTool;
        optionalTool = toolBridge.contextUtil;
        JobHandlerFactory xorTool;
        xorTool = new JobHandlerFactory(optionalTool, 5);
        ContextUtil htmlHelper;
        htmlHelper = toolBridge.contextUtil;
        TripleFactory sanitizer;
        sanitizer = new TripleFactory(htmlHelper, noopResource, agentRef, 8);
        ProviderSetBuilder viewApplier;
        // 35 single adds plus delayFactory through addAll, matching builder(35, 1). Two of the
        // entries come from the parent through primaryElementOf and secondaryElementOf rather than
        // from locals.
        viewApplier = ProviderSet.builder(35, 1);
        viewApplier.addAll(delayFactory);
        viewApplier.add(adResponseRegistry);
        viewApplier.add(adLifecycle);
        viewApplier.add(adRequestHelper);
        viewApplier.add(impressionProvider);
        viewApplier.add(singleInterpreter);
        viewApplier.add(coroutineHelper);
        viewApplier.add(priceTransform);
        viewApplier.add(dateProvider);
        viewApplier.add(intCache);
        viewApplier.add(noSslTool);
        viewApplier.add(inputSafe);
        viewApplier.add(apUtil);
        viewApplier.add(romReader);
        viewApplier.add(emailProvider);
        viewApplier.add(remoteTool);
        viewApplier.add(AppAdsComponent.primaryElementOf(this.parentComponent));
        viewApplier.add(naturalParser);
        viewApplier.add(AppAdsComponent.secondaryElementOf(this.parentComponent));
        viewApplier.add(upnpTool);
        viewApplier.add(fuzzerTool);
        viewApplier.add(adFactoryBridge);
        viewApplier.add(serializerTool);
        viewApplier.add(htmlTool);
        viewApplier.add(compositeTool);
        viewApplier.add(contextPair);
        viewApplier.add(jobHandler);
        viewApplier.add(safeExecutor);
        viewApplier.add(liveFilter);
        viewApplier.add(ukProvider);
        viewApplier.add(captchaTool);
        viewApplier.add(yamlTool);
        viewApplier.add(secTool);
        viewApplier.add(langDetector);
        viewApplier.add(xorTool);
        viewApplier.add(sanitizer);
        ProviderSet viewElements;
        viewElements = viewApplier.build();
        // Derived from the parent's now source. The element collector, rendererSelector,
        // interstitialRenderer, adRequestRouter, the xhr RendererComponentFactory and
        // UnifierFactory all use it.
        nowProvider = androidx.activity.e.b(AppAdsComponent.nowSourceOf(this.parentComponent), 7);
        AppAdsComponent operatorFactory;
        operatorFactory = this.parentComponent;
        ContextUtil contextSource;
        contextSource = AppAdsComponent.contextUtilOf(operatorFactory);
        ValueProvider strategyProvider;
        strategyProvider = AppAdsComponent.strategyOf(operatorFactory);
        ElementCollector ntpProvider;
        // Collects the finished view set together with the parent's context util, this now
        // provider and the parent's strategy. adRequestBuilder receives the collector as its
        // second-to-last argument.
        ntpProvider = new ElementCollector(contextSource, viewElements, nowProvider, strategyProvider);
        FormatterSource archiveHelper;
        archiveHelper = AppAdsComponent.formatterOf(operatorFactory);
        SecurityStore mirrorHelper;
        mirrorHelper = AppAdsComponent.securityStoreOf(operatorFactory);
        // Takes ten collaborators built above. PresenterSource and the coordinator both receive
        // this same instance.
        adRequestBuilder = new AdRequestBuilder(interstitialProvider, archiveHelper, scopeFactory, executorHolder, jobProvider, combinedServiceProvider, mirrorHelper, registryProvider, ntpProvider, adAgentProvider);
        ContextUtil redirectHelper;
        redirectHelper = AppAdsComponent.contextUtilOf(operatorFactory);
        SecurityStore popupHelper;
        popupHelper = AppAdsComponent.securityStoreOf(operatorFactory);
        PresenterSource sharpProvider;
        sharpProvider = new PresenterSource(redirectHelper, adRequestBuilder, timeoutProvider, nsrProvider, popupHelper);
        SecurityStore blurProvider;
        blurProvider = AppAdsComponent.securityStoreOf(operatorFactory);
        // The presenter chain continues: loggerProvider wraps this provider and joins the episode
        // set, and coldBooter wraps it as well. A change here therefore reaches configProvider.
        presenterProvider = SingletonProviders.cache(new CacheStorageFactory(sharpProvider, blurProvider, 10));
        loggerProvider = SingletonProviders.cache(new StrategyFactory(presenterProvider, noopResource, 8));
        ProviderSetBuilder episodeProvider;
        // Five single adds and two addAll calls, matching builder(5, 2).
        episodeProvider = ProviderSet.builder(5, 2);
        episodeProvider.add(handlerFactory);
        episodeProvider.add(cacheStrategyProvider);
        episodeProvider.add(loaderProvider);
        episodeProvider.addAll(clockFactory);
        episodeProvider.addAll(adsFlagsHolder);
        episodeProvider.add(adRequestFactory);
        episodeProvider.add(loggerProvider);
        ProviderSet episodeElements;
        episodeElements = episodeProvider.build();
        // getConfig returns what this provider yields. It combines nearContext with the episode
        // set built just above.
        configProvider = SingletonProviders.cache(new HandlerFactory(nearContext, episodeElements, 2));
        AppAdsComponent analyticsParser;
        analyticsParser = this.parentComponent;
        InstanceHolder analyticsConfig;
        analyticsConfig = AppAdsComponent.analyticsConfigOf(analyticsParser);
        ContextUtil systemTool;
        systemTool = AppAdsComponent.contextUtilOf(analyticsParser);
        FormatterSource systemParser;
        systemParser = AppAdsComponent.formatterOf(analyticsParser);
        // Combines the parent's analytics config, context util and formatter with the agent,
        // fallback, now provider and web view. It becomes the coordinator's first argument.
        rendererSelector = new RendererSelector(analyticsConfig, systemTool, systemParser, adAgentProvider, fallbackProvider, nowProvider, webViewProvider);
        DataInterceptor dataInterceptor;
        dataInterceptor = AppAdsComponent.dataInterceptorOf(analyticsParser);
        SingleFactory loadTool;
        loadTool = new SingleFactory(dataInterceptor, 1);
        ProviderMapBuilder javaScriptProvider;
        javaScriptProvider = ProviderMap.builder(1);
        // Map keys in this group are literal strings, so a misspelled key still compiles. This map
        // has one put, matching builder(1).
        javaScriptProvider.put("setAppMeasurementNPA", loadTool);
        ProviderMap measurementSettings;
        measurementSettings = javaScriptProvider.build();
        MixedFactory mixedProvider;
        // The four factories built here become entries of the eight-key consent map below. Three
        // of them read the parent's sync tool and differ only in class and int argument.
        mixedProvider = new MixedFactory(executorProvider, 2);
        AppAdsComponent unavailableTool;
        unavailableTool = this.parentComponent;
        ValueProvider analyticsTool;
        analyticsTool = AppAdsComponent.analyticsToolOf(unavailableTool);
        PriceTransform preferenceProvider;
        preferenceProvider = new PriceTransform(analyticsTool, 0);
        SecurityStore installReferrer;
        installReferrer = AppAdsComponent.securityStoreOf(unavailableTool);
        contentUrlOptedOut = SingletonProviders.cache(new JobHandlerFactory(installReferrer, 0));
        AppAdsComponent paymentsTool;
        paymentsTool = this.parentComponent;
        SecurityStore refActivity;
        refActivity = AppAdsComponent.securityStoreOf(paymentsTool);
        OptOutFactory guestProvider;
        guestProvider = new OptOutFactory(refActivity, 0);
        ContextUtil adsTool;
        adsTool = AppAdsComponent.contextUtilOf(paymentsTool);
        UserAgentFactory anrProvider;
        anrProvider = new UserAgentFactory(adsTool, 0);
        ValueProvider syncTool;
        syncTool = AppAdsComponent.syncToolOf(paymentsTool);
        MixedFactory crashlyticsTool;
        crashlyticsTool = new MixedFactory(syncTool, 1);
        ValueProvider firebaseTool;
        firebaseTool = AppAdsComponent.syncToolOf(paymentsTool);
        SleepFactory perfTool;
        perfTool = new SleepFactory(firebaseTool, 1);
        ValueProvider regionProvider;
        regionProvider = AppAdsComponent.syncToolOf(paymentsTool);
        SleepFactory violationsTool;
        violationsTool = new SleepFactory(regionProvider, 0);
        ProviderMapBuilder iabTool;
        // Eight puts follow, matching builder(8). Together with the one-entry map above, the
        // result is stored in cookieOptions.
        iabTool = ProviderMap.builder(8);
        iabTool.put("setCookie", mixedProvider);
        iabTool.put("setRenderInBrowser", preferenceProvider);
        iabTool.put("contentUrlOptedOutSetting", contentUrlOptedOut);
        iabTool.put("contentVerticalOptedOutSetting", guestProvider);
        iabTool.put("setAppMeasurementConsentConfig", anrProvider);
        iabTool.put("setInspectorGesture", crashlyticsTool);
        iabTool.put("setTestMode", perfTool);
        iabTool.put("setPolicyViolations", violationsTool);
        ProviderMap consentSettings;
        consentSettings = iabTool.build();
        cookieOptions = new CookieOptions(measurementSettings, consentSettings);
        AppAdsComponent gpsTool;
        gpsTool = this.parentComponent;
        ValueProvider adPlayer;
        adPlayer = AppAdsComponent.adPlayerOf(gpsTool);
        ValueProvider cdnHelper;
        cdnHelper = AppAdsComponent.cdnHelperOf(gpsTool);
        ValueProvider sdkHelper;
        sdkHelper = AppAdsComponent.strategyOf(gpsTool);
        ValueProvider webHelper;
        webHelper = AppAdsComponent.webHelperOf(gpsTool);
        CustomCache fullCustomCache;
        // Groups four parent providers into one cache object, which adRendererProvider receives
        // together with nearContext, the tracer, timestampProvider and the retry helper.
        fullCustomCache = new CustomCache(adPlayer, cdnHelper, sdkHelper, webHelper);
        timestampProvider = androidx.activity.e.b(sessionLoggerProvider, 4);
        AppAdsComponent eqBridge;
        eqBridge = this.parentComponent;
        ValueProvider tracer;
        tracer = AppAdsComponent.tracerOf(eqBridge);
        ValueProvider retryHelper;
        retryHelper = AppAdsComponent.retryHelperOf(eqBridge);
        // Shared by bannerProvider and adRequestRouter.
        adRendererProvider = SingletonProviders.cache(new AdRendererFactory(nearContext, tracer, fullCustomCache, timestampProvider, retryHelper, 1));
        RequestFileSource fileTool;
        fileTool = new RequestFileSource(randSet);
        emptyProvider = SingletonProviders.cache(DefaultElements.emptyFactory);
        AppAdsComponent regexTool;
        regexTool = this.parentComponent;
        FormatterSource encHelper;
        encHelper = AppAdsComponent.formatterOf(regexTool);
        ValueProvider exchangeProvider;
        exchangeProvider = AppAdsComponent.exchangeOf(regexTool);
        ValueProvider idTool;
        idTool = AppAdsComponent.tracerOf(regexTool);
        ValueProvider intentProvider;
        intentProvider = AppAdsComponent.intentSourceOf(regexTool);
        // Read back a few steps later through this.bannerProvider into tag2 and passed to
        // adRequestRouter. That read only works because this assignment comes first.
        bannerProvider = SingletonProviders.cache(new CompositeFactory(adRendererProvider, encHelper, adUnitHolder, exchangeProvider, executorProvider, fileTool, emptyProvider, idTool, intentProvider, 2));
        InstanceHolder storageContext;
        // Uses InstanceHolder.of, not ofNullable, because thisComponent is this and cannot be
        // null. RawParser, PageFactory and several renderer factories below share this one holder.
        storageContext = InstanceHolder.of(this.thisComponent);
        ValueProvider executorRef;
        executorRef = executorProvider;
        RawParser rawParser;
        rawParser = new RawParser(executorRef, storageContext);
        ParamParser paramParser;
        paramParser = new ParamParser(urlGeneratorProvider);
        ValueProvider interstitialRef;
        interstitialRef = interstitialProvider;
        AppAdsComponent authTool;
        authTool = this.parentComponent;
        ValueProvider netTool;
        netTool = AppAdsComponent.netToolOf(authTool);
        RendererFactory redirectTool;
        // Each renderer factory built from here on becomes one value of the six-key renderer map.
        redirectTool = new RendererFactory(interstitialRef, netTool, rawParser, paramParser, 1);
        FormatterSource webhookHelper;
        webhookHelper = AppAdsComponent.formatterOf(authTool);
        InterpreterFactory sitemapTool;
        sitemapTool = new InterpreterFactory(executorRef, webhookHelper, storageContext, noopResource, 0);
        ValueProvider netToolRef;
        netToolRef = AppAdsComponent.netToolOf(authTool);
        ValueProvider vpnHelper;
        vpnHelper = AppAdsComponent.vpnHelperOf(authTool);
        ThirdPartyRendererFactory rssTool;
        rssTool = new ThirdPartyRendererFactory(interstitialRef, netToolRef, vpnHelper, sitemapTool);
        ContextUtil ftpProvider;
        ftpProvider = AppAdsComponent.contextUtilOf(authTool);
        ValueProvider identityTool;
        identityTool = AppAdsComponent.identityToolOf(authTool);
        ServiceBinder snmpHelper;
        snmpHelper = AppAdsComponent.serviceBinderOf(authTool);
        ValueProvider tag2;
        tag2 = this.bannerProvider;
        // Built from the parent's context util, identity tool and service binder plus nowProvider.
        // nativeRendererProvider takes it as a dependency.
        interstitialRenderer = SingletonProviders.cache(new DispatchFactory(ftpProvider, identityTool, snmpHelper, nowProvider, 0));
        AppAdsComponent xmppTool;
        xmppTool = this.parentComponent;
        SessionInfo sipHelper;
        sipHelper = AppAdsComponent.sessionInfoOf(xmppTool);
        OptOutFactory turnHelper;
        turnHelper = new OptOutFactory(sipHelper, 1);
        ValueProvider postTool;
        postTool = AppAdsComponent.intentSourceOf(xmppTool);
        FormatterSource rpcHelper;
        rpcHelper = AppAdsComponent.formatterOf(xmppTool);
        TagSource tagHelper2;
        tagHelper2 = AppAdsComponent.tagSourceOf(xmppTool);
        // Feeds the RendererComponentFactory stored under FirstPartyRenderer, so that entry
        // depends on interstitialRenderer and adRequestProvider through this provider.
        nativeRendererProvider = SingletonProviders.cache(new NativeRendererFactory(executorProvider, postTool, interstitialRenderer, rpcHelper, tagHelper2, adRequestProvider, turnHelper));
        ValueProvider executorRef2;
        executorRef2 = executorProvider;
        AppAdsComponent jsonTool;
        jsonTool = this.parentComponent;
        FormatterSource xmlTool;
        xmlTool = AppAdsComponent.formatterOf(jsonTool);
        ValueProvider yamlHelper;
        yamlHelper = AppAdsComponent.tabSourceOf(jsonTool);
        LogTool logTool;
        logTool = FirestoreProvider.logFactory;
        RendererComponentFactory eventTool;
        eventTool = new RendererComponentFactory(executorRef2, xmlTool, adAgentProvider, yamlHelper, storageContext, nativeRendererProvider, logTool, 2);
        ItemSource itemTool;
        itemTool = new ItemSource(regTable);
        PageFactory pageHelper;
        pageHelper = new PageFactory(executorRef2, storageContext);
        ValueProvider navHelper;
        navHelper = AppAdsComponent.netToolOf(jsonTool);
        RendererFactory detailTool;
        detailTool = new RendererFactory(interstitialProvider, navHelper, itemTool, pageHelper, 4);
        ValueProvider tabTool;
        tabTool = AppAdsComponent.tabSourceOf(jsonTool);
        ValueProvider btnTool;
        btnTool = AppAdsComponent.analyticsToolOf(jsonTool);
        CustomTabsRendererFactory webTool;
        webTool = new CustomTabsRendererFactory(executorRef2, tabTool, storageContext, btnTool, 1);
        RequestKeySource bioTool;
        bioTool = new RequestKeySource(randSet);
        NoticeSource noticeProvider;
        noticeProvider = new NoticeSource(regTable);
        AppSource appProvider;
        appProvider = new AppSource(nearContext);
        InstanceHolder menuTool;
        menuTool = AppAdsComponent.analyticsConfigOf(jsonTool);
        DispatchFactory adTool;
        adTool = new DispatchFactory(menuTool, bioTool, noticeProvider, appProvider, 4);
        ProviderMapBuilder userTool;
        // Six puts match builder(6). Each key names one renderer factory built above, and
        // rendererRegistryProvider wraps the finished map.
        userTool = ProviderMap.builder(6);
        userTool.put("RtbRendererInterstitial", redirectTool);
        userTool.put("ThirdPartyRenderer", rssTool);
        userTool.put("FirstPartyRenderer", eventTool);
        userTool.put("CustomRenderer", detailTool);
        userTool.put("CustomTabsRenderer", webTool);
        userTool.put("RecursiveRenderer", adTool);
        ProviderMap rendererMap;
        rendererMap = userTool.build();
        rendererRegistryProvider = SingletonProviders.cache(new MixedFactory(rendererMap, 3));
        AppAdsComponent cameraHelper;
        cameraHelper = this.parentComponent;
        ContextUtil locationHelper;
        locationHelper = AppAdsComponent.contextUtilOf(cameraHelper);
        ValueProvider nonAuthTool;
        nonAuthTool = AppAdsComponent.retryHelperOf(cameraHelper);
        ValueProvider unreachable;
        unreachable = AppAdsComponent.identityToolOf(cameraHelper);
        // Combines the parent's context util, retry helper and identity tool with
        // interstitialProvider, adRendererProvider, configProvider, bannerProvider (through tag2),
        // the renderer registry, timestampProvider and nowProvider.
        adRequestRouter = new AdRequestRouter(locationHelper, interstitialProvider, adRendererProvider, configProvider, tag2, nonAuthTool, rendererRegistryProvider, unreachable, timestampProvider, nowProvider);
        AbortFactory abortTool;
        abortTool = new AbortFactory(navHost, adUnitProvider, 1);
        cacheWatcherProvider = SingletonProviders.cache(new LinkFactory(cacheStorageProvider, noopResource, 1));
        ProviderSetBuilder callbackProvider;
        // Two adds, matching builder(2, 0). signalProvider wraps the set of the abort factory and
        // the cache watcher, and signalRef later reads that field for the coordinator.
        callbackProvider = ProviderSet.builder(2, 0);
        callbackProvider.add(abortTool);
        callbackProvider.add(cacheWatcherProvider);
        ProviderSet callbackElements;
        callbackElements = callbackProvider.build();
        signalProvider = SingletonProviders.cache(new MixedFactory(callbackElements, 6));
        InstanceHolder nullInstance;
        // A holder around null. The coordinator receives it in the argument position after
        // signalRef.
        nullInstance = InstanceHolder.ofNullable(null);
        AppAdsComponent responseController;
        responseController = this.parentComponent;
        ContextUtil requestController;
        requestController = AppAdsComponent.contextUtilOf(responseController);
        SessionController sessionController;
        sessionController = new SessionController(requestController);
        OutputSource outputController;
        outputController = AppAdsComponent.outputSourceOf(responseController);
        ExitController exitController;
        exitController = new ExitController(outputController);
        ContextUtil inputController;
        inputController = AppAdsComponent.contextUtilOf(responseController);
        ValueProvider docController;
        docController = AppAdsComponent.tabSourceOf(responseController);
        AuthSource authController;
        authController = androidx.activity.n_2.c;
        KeyedSource aiController;
        aiController = AppAdsComponent.keyedSourceOf(responseController);
        ValueProvider wsController;
        wsController = AppAdsComponent.wsSourceOf(responseController);
        ProxySource proxyController;
        proxyController = NavigationHost.proxy;
        ValueProvider webBridge;
        webBridge = AppAdsComponent.nowSourceOf(responseController);
        CompositeFactory ipcController;
        // Takes nine collaborators, among them the static authController and proxyController read
        // just above. pathController and eventBridge both take this instance, and the analyzer
        // later reuses its proxy, exit and auth pieces.
        ipcController = new CompositeFactory(inputController, docController, noopResource, authController, aiController, exitController, wsController, proxyController, webBridge, 0);
        ValueProvider threadBridge;
        threadBridge = AppAdsComponent.nowSourceOf(responseController);
        ContextUtil agentController;
        agentController = AppAdsComponent.contextUtilOf(responseController);
        FormatterSource responseTool;
        responseTool = AppAdsComponent.formatterOf(responseController);
        PathController pathController;
        // Combines the session controller and the composite with the parent's now source, context
        // util and formatter. The coordinator receives it.
        pathController = new PathController(sessionController, ipcController, threadBridge, agentController, responseTool);
        ExecutorTimeSource nowTool;
        nowTool = new ExecutorTimeSource(executorProvider);
        EventBridge eventBridge;
        eventBridge = new EventBridge(nowTool, ipcController);
        ContextUtil msgController;
        msgController = AppAdsComponent.contextUtilOf(responseController);
        ValueProvider jsController;
        jsController = AppAdsComponent.identityToolOf(responseController);
        RendererComponentFactory xhrController;
        xhrController = new RendererComponentFactory(msgController, adAgentProvider, eventBridge, noopResource, jsController, timeoutProvider, nowProvider, 1);
        ProviderListBuilder instTool;
        // A list with a single add. UnionFactory joins it with the option set built further down.
        instTool = ProviderList.builder();
        instTool.add(xhrController);
        ProviderList instSet;
        instSet = instTool.build();
        PackageBridge packageBridge;
        packageBridge = new PackageBridge(navHost, adUnitProvider, 2);
        prefetchHandlerProvider = SingletonProviders.cache(new CacheStorageFactory(cacheStorageProvider, noopResource, 6));
        AppAdsComponent taskBridge;
        taskBridge = this.parentComponent;
        ContextUtil userTool2;
        userTool2 = AppAdsComponent.contextUtilOf(taskBridge);
        FormatterSource uiTool;
        uiTool = AppAdsComponent.formatterOf(taskBridge);
        SecurityStore backgroundBridge;
        backgroundBridge = AppAdsComponent.securityStoreOf(taskBridge);
        ValueProvider fragTool;
        fragTool = AppAdsComponent.fragmentSourceOf(taskBridge);
        ValueProvider panelTool;
        panelTool = AppAdsComponent.nowSourceOf(taskBridge);
        adCacheProvider = SingletonProviders.cache(new ObserverFactory(userTool2, adAgentProvider, uiTool, backgroundBridge, fragTool, panelTool));
        reporterProvider = SingletonProviders.cache(new ReporterFactory(reactionMap, adCacheProvider, 2));
        fetchProvider = SingletonProviders.cache(new TokenFactory(rendererProvider, noopResource, deviceInfoProvider, 2));
        TablesFactory tablesTool;
        tablesTool = new TablesFactory(modLoader, scheduleProvider);
        NoopFactory indexesTool;
        indexesTool = new NoopFactory(nearContext, 1);
        PairFactory triggerProvider;
        triggerProvider = new PairFactory(settingsProvider, noopResource, 7);
        AppAdsComponent procTool;
        procTool = this.parentComponent;
        ContextUtil roleTool;
        roleTool = AppAdsComponent.contextUtilOf(procTool);
        ValueProvider keyTool;
        keyTool = AppAdsComponent.keySourceOf(procTool);
        ValueProvider signalRef;
        signalRef = this.signalProvider;
        SecurityFactory securityTool;
        securityTool = new SecurityFactory(roleTool, keyTool);
        appendProvider = SingletonProviders.cache(new PairFactory(securityTool, noopResource, 8));
        ProviderSetBuilder manualTool;
        // Six adds and two addAll calls, matching builder(6, 2). OptionSet wraps the result, and
        // UnionFactory joins that with the one-entry list before the coordinator takes the union.
        manualTool = ProviderSet.builder(6, 2);
        manualTool.add(packageBridge);
        manualTool.add(prefetchHandlerProvider);
        manualTool.add(reporterProvider);
        manualTool.add(fetchProvider);
        manualTool.addAll(tablesTool);
        manualTool.addAll(indexesTool);
        manualTool.add(triggerProvider);
        manualTool.add(appendProvider);
        ProviderSet manualElements;
        manualElements = manualTool.build();
        OptionSet optTool;
        optTool = new OptionSet(manualElements);
        UnionFactory unionTool;
        unionTool = new UnionFactory(instSet, optTool);
        AppAdsComponent joinTool;
        joinTool = this.parentComponent;
        ContextUtil querySplit;
        querySplit = AppAdsComponent.contextUtilOf(joinTool);
        ValueProvider nativeHook;
        nativeHook = AppAdsComponent.identityToolOf(joinTool);
        QueryFactory rinTool;
        // Starts a chain: QueryFactory is wrapped by QueryWrapper, and QueryLinker joins the
        // wrapper with interstitialProvider. The coordinator receives the linker as loutTool.
        rinTool = new QueryFactory(querySplit, nativeHook);
        QueryWrapper binTool;
        binTool = new QueryWrapper(rinTool);
        ValueProvider interstitialRef2;
        interstitialRef2 = interstitialProvider;
        QueryLinker loutTool;
        loutTool = new QueryLinker(binTool, interstitialRef2);
        ContextUtil rightTool;
        rightTool = AppAdsComponent.contextUtilOf(joinTool);
        ValueProvider crossTool;
        crossTool = AppAdsComponent.identityToolOf(joinTool);
        FieldFactory fieldTool;
        fieldTool = new FieldFactory(rightTool, crossTool);
        ContextUtil textSplit;
        textSplit = AppAdsComponent.contextUtilOf(joinTool);
        TextParser textParser;
        textParser = AppAdsComponent.textParserOf(joinTool);
        TextTool textTool;
        textTool = AppAdsComponent.textToolOf(joinTool);
        AnalyzerFactory analyzerTool;
        // Reuses proxyController, exitController and authController from the composite group, so
        // those locals must stay assigned before this line.
        analyzerTool = new AnalyzerFactory(textSplit, textParser, textTool, proxyController, exitController, authController, 0);
        OutputFactory foutTool;
        foutTool = new OutputFactory(fieldTool, analyzerTool);
        AdAgent agentRef2;
        agentRef2 = adAgentProvider;
        FormatterSource clockTool;
        clockTool = AppAdsComponent.formatterOf(joinTool);
        ValueProvider loutTool2;
        loutTool2 = AppAdsComponent.nowSourceOf(joinTool);
        ContextUtil optiOut;
        optiOut = AppAdsComponent.contextUtilOf(joinTool);
        UnifierFactory unifierTool;
        // Combines the output factory (field factory plus analyzer) with the interstitial
        // provider, agent, formatter, the parent's now source, nowProvider and context util.
        unifierTool = new UnifierFactory(foutTool, interstitialRef2, agentRef2, clockTool, loutTool2, nowProvider, optiOut);
        // The widest step: 14 objects plus an int, drawn from nearly every group above.
        // getCoordinator returns what this cached provider yields.
        coordinatorProvider = SingletonProviders.cache(new CoordinatorFactory(rendererSelector, agentRef2, interstitialRef2, cookieOptions, adRequestRouter, signalRef, nullInstance, pathController, adRequestBuilder, noopResource, unionTool, timestampProvider, loutTool, unifierTool, 1));
        ValueProvider scheduleRef;
        scheduleRef = this.scheduleProvider;
        // A two-argument TripleFactory constructor, unlike the three-object form used earlier. It
        // reads scheduleProvider through scheduleRef.
        sessionCookie = new TripleFactory(modLoader, scheduleRef);
        originCookie = new CookieFactory(nearContext, 0);
        authToken = new AuthTokenFactory(navHost, adUnitProvider, 2);
        scheduleWatcher = new ScheduleWatcher(scheduleRef, 0);
        userCookie = new CookieFactory(nearContext, 1);
        reactorProvider = SingletonProviders.cache(androidx.activity.n_2.g_3);
        // Depends on reactorProvider from the line above, so the two cannot swap.
        sleepActivity = new SleepFactory(reactorProvider, 4);
        hookActivity = new HookFactory(navHost, adUnitProvider, 1);
        bindActivity = SingletonProviders.cache(new ReaderFactory(cacheStorageProvider, noopResource, 4));
        logAct = new TokenFactory(modLoader, scheduleProvider);
        consentAct = new ConsentFactory(nearContext, 0);
        policyAct = new FlagsHolder(nearContext, 1);
        authAct = new AuthFactory(navHost, adUnitProvider, 1);
        autoLogin = SingletonProviders.cache(new PairFactory(cacheStorageProvider, noopResource, 3));
        timeline = new DeviceInfoFactory(modLoader, scheduleProvider);
        logFactory = new LogFactory(0, nearContext);
        fspHandler = new FspHandler(nearContext, 2);
        contextHandler = new CookieFactory(nearContext, 2);
        credAct = SingletonProviders.cache(new ReporterFactory(navHost, adUnitProvider, 1));
        secureLogin = SingletonProviders.cache(new ExecutorSafeFactory(cacheStorageProvider, noopResource, 6));
        failedAutoLogin = SingletonProviders.cache(new RetryFactory(rendererProvider, noopResource, deviceInfoProvider, 2));
        manualRetry = new SettingsFactory(modLoader, scheduleProvider);
        // strictBooter, boostBooter and backupBooter are BooterFactory instances over nearContext
        // that differ only in their leading int (1, 0, 2).
        strictBooter = new BooterFactory(1, nearContext);
        boostBooter = new BooterFactory(0, nearContext);
        coldBooter = SingletonProviders.cache(new ReaderFactory(presenterProvider, noopResource, 6));
        RemoteFactory secondBooter;
        secondBooter = new RemoteFactory(modLoader, scheduleProvider);
        ConsentFactory secondaryBooter;
        secondaryBooter = new ConsentFactory(nearContext, 1);
        ProviderSetBuilder bootloaders;
        // Two addAll calls, matching builder(0, 2). sysBooter wraps the built set.
        bootloaders = ProviderSet.builder(0, 2);
        bootloaders.addAll(secondBooter);
        bootloaders.addAll(secondaryBooter);
        ProviderSet bootElements;
        bootElements = bootloaders.build();
        sysBooter = SingletonProviders.cache(new BooterSet(bootElements, 2));
        uifBooter = new FspHandler(nearContext, 0);
        bootBooter = new BootSource();
        noopBooter = new NoopFactory(nearContext, 0);
        RootFactory undoBooter;
        undoBooter = new RootFactory(1, nearContext);
        ProviderSetBuilder controlBooter;
        // One addAll, matching builder(0, 1). listenerProvider wraps the built set in a
        // MixedFactory.
        controlBooter = ProviderSet.builder(0, 1);
        controlBooter.addAll(undoBooter);
        ProviderSet controlElements;
        controlElements = controlBooter.build();
        listenerProvider = SingletonProviders.cache(new MixedFactory(controlElements, 5));
        backupBooter = new BooterFactory(2, nearContext);
        rootBooter = new RootFactory(0, nearContext);
    }

    /**
     * Returns the coordinator's current value cast to AdCoordinator. The cast throws
     * ClassCastException if get returns another type.
     */
    @Override
    public final AdCoordinator getCoordinator() {
        return (AdCoordinator) coordinatorProvider.get();
    }

    /**
     * Returns configProvider's value cast to AdConfig. As with the coordinator, any other type
     * would fail at this cast.
     */
    @Override
    public final AdConfig getConfig() {
        return (AdConfig) configProvider.get();
    }

    /**
     * Each call builds a new ServiceComponent that receives both the parent scope and this scope
     * along with the two arguments. Nothing is stored on this component.
     */
    @Override
    public final ServiceComponent createSubcomponent(RequestModule cryptoAuto, RequestOptions tsManual) {
        return new ServiceComponent(parentComponent, thisComponent, cryptoAuto, tsManual);
    }
}
