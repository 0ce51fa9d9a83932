/*
 * Wires a graph of value providers for a service and builds host, state and bundle objects from
 * them. The constructor creates each provider from config, moduleSource, host, env and providers
 * assigned before it, and gathers many of them into ProviderSet groups that feed set-based
 * factories. buildServiceHost, createState, createDraft and the getters then call get() on those
 * providers to assemble ServiceHost, ComponentState, ComponentDraft or single values. Every field
 * is final and assigned only in the constructor, so nothing here changes the graph after
 * construction.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

import base.StoreDefaults;
import core.Registry;
import util.ProviderSetBuilder;

public final class ServiceComponent extends BaseComponent {
    public final Config config;
    public final ModuleSource moduleSource;
    public final HostModule host;
    public final Environment env;
    /**
     * Created by the constructor and used only by the filter factory, as registry is here.
     */
    public final Registry registry;
    /**
     * Created by the constructor and used only by the decoder factory.
     */
    public final Bindings bindings;
    /**
     * Wraps host and is passed to most factories that need host data, so they share this one
     * HostHelper instance.
     */
    public final HostHelper helper;
    /**
     * Every ValueProvider field is assigned once in the constructor, most through
     * Providers.memoize. The exceptions are clock, listeners, stateSource, channel, pathResolver,
     * tagger and ratio, which come from other helper calls.
     */
    public final ValueProvider pageLoader;
    public final ValueProvider pageRepo;
    public final ValueProvider clock;
    public final ValueProvider cacheStore;
    public final ValueProvider netClient;
    public final ValueProvider session;
    public final ValueProvider retryPolicy;
    public final ValueProvider sessionStore;
    public final ValueProvider sessionManager;
    public final ValueProvider resultSet;
    public final ValueProvider scheduler;
    public final ValueProvider dispatcher;
    public final ValueProvider syncer;
    public final ValueProvider connectionPool;
    public final ValueProvider requestQueue;
    public final ValueProvider responseCache;
    public final ValueProvider pageSyncer;
    public final ValueProvider timeoutPolicy;
    public final ValueProvider tokenSource;
    public final ValueProvider sessionLoader;
    public final ValueProvider logSink;
    public final ValueProvider uploader;
    public final ValueProvider listeners;
    public final ValueProvider gateway;
    public final ValueProvider reporter;
    public final ValueProvider loader;
    public final ValueProvider fetcher;
    public final ValueProvider indexer;
    public final ValueProvider stateSource;
    public final ValueProvider linker;
    public final ValueProvider feed;
    public final ValueProvider archive;
    public final ValueProvider snapshot;
    public final ValueProvider mediaCache;
    public final ValueProvider channel;
    public final ValueProvider resultCache;
    public final ValueProvider pathResolver;
    public final ValueProvider counter;
    public final ValueProvider navigator;
    public final ValueProvider sharer;
    public final ValueProvider poller;
    public final ValueProvider throttle;
    public final ValueProvider retention;
    public final ValueProvider clipboard;
    public final ValueProvider sinks;
    public final ValueProvider pushers;
    public final ValueProvider encoder;
    public final ValueProvider tagger;
    public final ValueProvider viewer;
    public final ValueProvider ticker;
    public final ValueProvider writer;
    public final ValueProvider decoder;
    public final ValueProvider filter;
    public final ValueProvider ratio;
    public final ValueProvider bundle;

    @Override
    public final ServiceHost buildServiceHost() {
        // Handle and source come straight from host fields and are cast and null-checked before
        // HostDetails is built from them.
        Handle handle = (Handle) this.host.handle;
        Checks.checkNotNull(handle);
        Source source = (Source) this.host.source;
        Checks.checkNotNull(source);
        RequestLog requestLog = (RequestLog) this.resultSet.get();
        Channel channel = (Channel) this.channel.get();
        Tracker tracker = this.moduleSource.base.tracker;
        // Host's source is read a second time and checked again, this time for the SourceRequest
        // rather than for HostDetails.
        Source requestSource = (Source) this.host.source;
        Checks.checkNotNull(requestSource);
        String name = (String) this.host.name;
        // Request settings and the label both come from moduleSource providers, while the source
        // factory is created fresh by host on each call.
        RequestSettings settings = (RequestSettings) this.moduleSource.requestSettings.get();
        SourceFactory sourceFactory = this.host.createSourceFactory();
        String label = (String) this.moduleSource.label.get();
        SourceRequest sourceRequest = new SourceRequest(requestSource, name, settings, sourceFactory, label);
        Scheduler scheduler = (Scheduler) this.scheduler.get();
        int capacity = FixedSet.defaultCapacity;
        // Event handlers are the module's base handlers plus one extra entry that pairs the
        // module's event handler with the primary executor.
        FixedSetBuilder handlerBuilder = new FixedSetBuilder(2);
        handlerBuilder.addAll(this.moduleSource.base.handlers);
        EventHandler eventHandler = (EventHandler) this.moduleSource.eventHandler.get();
        PoolExecutor primaryExecutor = ExecutorPool.primary;
        // The primary executor is checked before it is wrapped, so a missing executor fails here
        // rather than when events are dispatched.
        Checks.checkNotNull(primaryExecutor);
        handlerBuilder.add(new ListenerEntry(eventHandler, primaryExecutor));
        FixedSet handlers = handlerBuilder.build();
        EventDispatcher eventDispatcher = new EventDispatcher(handlers);
        // HostDetails gathers the handle, source, request log, channel, tracker, request,
        // scheduler and dispatcher built above.
        HostDetails hostDetails = new HostDetails(handle, source, requestLog, channel, tracker, sourceRequest, scheduler, eventDispatcher);
        Context context = (Context) this.moduleSource.context.get();
        EnvInfo envInfo = this.env.info;
        // Listener group: env's listeners for the current gateway, plus the reporter and the
        // clipboard, each paired with the secondary executor.
        FixedSetBuilder listenerBuilder = new FixedSetBuilder(3);
        // The gateway value is resolved first because env chooses the listener set from it, and
        // that set must be non-null before addAll.
        Set set = this.env.listenersFor((Gateway) this.gateway.get());
        Checks.checkNotNull(set);
        listenerBuilder.addAll(set);
        Reporter reporter = (Reporter) this.reporter.get();
        PoolExecutor secondaryExecutor = ExecutorPool.secondary;
        listenerBuilder.add(new ListenerEntry(reporter, secondaryExecutor));
        Clipboard clipboard = (Clipboard) this.clipboard.get();
        listenerBuilder.add(new ListenerEntry(clipboard, secondaryExecutor));
        FixedSet listenerSet = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listenerSet);
        EnvOptions options = this.env.options;
        Checks.checkNotNull(options);
        ResultCache resultCache = (ResultCache) this.resultCache.get();
        Monitor monitor = (Monitor) this.config.monitor.get();
        PusherSet pushers = (PusherSet) this.pushers.get();
        // Combines host details with context, env info, listeners, options and three provider
        // values into the returned ServiceHost.
        return new ServiceHost(hostDetails, context, envInfo, listenerGroup, options, resultCache, monitor, pushers);
    }

    /**
     * Reads ten providers on every call, in this order: state, snapshot, listeners, loader,
     * channel, shared state, navigator, sharer, throttle, pushers.
     */
    public final ComponentState createState() {
        return new ComponentState((SessionState) this.stateSource.get(), (Snapshot) this.snapshot.get(), (ListenerSet) this.listeners.get(), (Loader) this.loader.get(), (Channel) this.channel.get(), (SharedState) this.moduleSource.sharedState.get(), (Navigator) this.navigator.get(), (Sharer) this.sharer.get(), (Throttle) this.throttle.get(), (PusherSet) this.pushers.get());
    }

    public final ComponentDraft createDraft() {
        // Passes exactly the same ten provider values, in the same order, as createState, but
        // builds a ComponentDraft.
        return new ComponentDraft((SessionState) this.stateSource.get(), (Snapshot) this.snapshot.get(), (ListenerSet) this.listeners.get(), (Loader) this.loader.get(), (Channel) this.channel.get(), (SharedState) this.moduleSource.sharedState.get(), (Navigator) this.navigator.get(), (Sharer) this.sharer.get(), (Throttle) this.throttle.get(), (PusherSet) this.pushers.get());
    }

    @Override
    public final SessionState getSessionState() {
        return (SessionState) this.stateSource.get();
    }

    @Override
    public final ListenerSet getListeners() {
        return (ListenerSet) this.listeners.get();
    }

    @Override
    public final Feed getFeed() {
        return (Feed) this.feed.get();
    }

    @Override
    public final Viewer getViewer() {
        return (Viewer) this.viewer.get();
    }

    public final RequestLog getRequestLog() {
        // Same provider that buildServiceHost reads for the RequestLog placed in HostDetails.
        return (RequestLog) this.resultSet.get();
    }

    public final ComponentBundle getBundle() {
        return (ComponentBundle) this.bundle.get();
    }

    public final Navigator getCache() {
        // Returns the navigator provider's value, the same one createState and createDraft pass as
        // their Navigator argument.
        return (Navigator) this.navigator.get();
    }

    /**
     * Statement order matters. Each factory takes providers assigned earlier, and Java requires a
     * final field to be definitely assigned before it is read through this, so moving a line above
     * its dependencies stops compilation.
     */
    public ServiceComponent(Config config, ModuleSource moduleSource, HostModule host, Environment env) {
        this.config = config;
        this.moduleSource = moduleSource;
        // keyedModule is used only by the page repo factory and defaultModule only by the binding
        // factory. Neither is kept as a field.
        KeyedModule keyedModule = new KeyedModule(11);
        DefaultModule defaultModule = new DefaultModule();
        this.host = host;
        this.env = env;
        this.registry = new Registry();
        this.bindings = new Bindings();
        HostHelper hostHelper = new HostHelper(host);
        this.helper = hostHelper;
        // pageLoader is assigned inside the argument list, so the page repo factory receives the
        // same provider that the media cache factory uses further down.
        PageRepoFactory pageRepoFactory = new PageRepoFactory(keyedModule, this.pageLoader = Providers.memoize(new PageLoaderFactory(moduleSource.context, hostHelper, config.pageConfig, 3)), 1);
        this.pageRepo = Providers.memoize(pageRepoFactory);
        this.clock = androidx.activity.e.b(config.clockSource, 1);
        CacheStoreFactory cacheStoreFactory = new CacheStoreFactory(this.helper, 0);
        this.cacheStore = Providers.memoize(cacheStoreFactory);
        // Chain: the net client needs cacheStore, the session needs the net client, the retry
        // policy needs both the net client and clock, and the session store needs clock, session
        // and retry policy.
        NetClientFactory netClientFactory = new NetClientFactory(this.helper, config.netConfig, this.cacheStore, StoreDefaults.options, 0);
        this.netClient = Providers.memoize(netClientFactory);
        SessionFactory sessionFactory = new SessionFactory(config.appModule, this.netClient, 1);
        this.session = Providers.memoize(sessionFactory);
        RetryPolicyFactory retryPolicyFactory = new RetryPolicyFactory(this.netClient, this.clock, Defaults.retryFactory, 1);
        this.retryPolicy = Providers.memoize(retryPolicyFactory);
        SessionStoreFactory sessionStoreFactory = new SessionStoreFactory(this.clock, this.session, config.timeSource, this.retryPolicy, config.limits, 1);
        this.sessionStore = Providers.memoize(sessionStoreFactory);
        // contextBinding is read once from a static field and handed to many factories below.
        ContextBinding contextBinding = androidx.activity.n_2.m;
        SessionManagerFactory sessionManagerFactory = new SessionManagerFactory(this.sessionStore, contextBinding, this.cacheStore, 0);
        this.sessionManager = Providers.memoize(sessionManagerFactory);
        // envProvider wraps env and is shared by envWrapper, the connection pool factory and the
        // uploader factory.
        EnvProvider envProvider = new EnvProvider(env);
        EnvWrapper envWrapper = new EnvWrapper(envProvider);
        BindingFactory bindingFactory = new BindingFactory(defaultModule, envWrapper, 2);
        int setCapacity = ProviderSet.defaultCapacity;
        // Builder counts: single providers first, collection providers second.
        ProviderSetBuilder resultSetBuilder = new ProviderSetBuilder(2, 3);
        // For this group, two addProvider calls (pageRepo, bindingFactory) and three
        // addCollectionProvider calls (two module sources and sessionManager) match the counts (2,
        // 3).
        resultSetBuilder.addCollectionProvider(moduleSource.resultSources);
        resultSetBuilder.addCollectionProvider(moduleSource.extraResultSources);
        resultSetBuilder.addProvider(this.pageRepo);
        resultSetBuilder.addCollectionProvider(this.sessionManager);
        resultSetBuilder.addProvider(bindingFactory);
        ProviderSet resultProviders = resultSetBuilder.build();
        ResultSetFactory resultSetFactory = new ResultSetFactory(resultProviders, 2);
        this.resultSet = Providers.memoize(resultSetFactory);
        // The scheduler feeds dispatcher, timeoutPolicy, tokenSource, indexer, archive,
        // pathResolver and retention, each paired with config.timeSource.
        this.scheduler = Providers.memoize(DefaultModule.schedulerSource);
        DispatcherFactory dispatcherFactory = new DispatcherFactory(this.scheduler, config.timeSource, 2);
        this.dispatcher = Providers.memoize(dispatcherFactory);
        // hostWriter is used only by the syncer, while hostReader goes to the connection pool,
        // request queue and response cache factories.
        HostReader hostReader = new HostReader(host);
        HostWriter hostWriter = new HostWriter(host);
        SyncerFactory syncerFactory = new SyncerFactory(config.primaryStore, config.secondaryStore, this.helper, hostWriter, moduleSource.syncConfig, 1);
        this.syncer = Providers.memoize(syncerFactory);
        EnvBinding envBinding = new EnvBinding(2, env);
        // The syncer must already exist because it is an input here. The connection pool then
        // feeds the pool dispatcher, pool listener, pool session, pool timeout and pool listener
        // factories.
        ConnectionPoolFactory connectionPoolFactory = new ConnectionPoolFactory(config.appModule, contextBinding, config.timeSource, config.executorSource, hostReader, this.helper, moduleSource.poolConfig, this.syncer, envBinding, envProvider, config.poolLimits, moduleSource.poolMetrics, config.poolSettings, moduleSource.syncConfig, 0);
        this.connectionPool = Providers.memoize(connectionPoolFactory);
        // Kept only as a local. It enters the graph only through the loader group.
        DispatcherFactory poolDispatcherFactory = new DispatcherFactory(this.connectionPool, contextBinding, 1);
        RequestQueueFactory requestQueueFactory = new RequestQueueFactory(config.appModule, config.queueConfig, config.tertiaryStore, hostReader, this.helper, config.primaryStore);
        this.requestQueue = Providers.memoize(requestQueueFactory);
        ResponseCacheFactory responseCacheFactory = new ResponseCacheFactory(config.appModule, config.queueConfig, hostReader, this.helper, config.primaryStore, config.logConfig, moduleSource.responseConfig, 1);
        this.responseCache = Providers.memoize(responseCacheFactory);
        // requestQueue and responseCache always travel together with contextBinding: here and in
        // the fetcher, poller and sink factories.
        PageSyncerFactory pageSyncerFactory = new PageSyncerFactory(this.requestQueue, contextBinding, this.responseCache, 1);
        this.pageSyncer = Providers.memoize(pageSyncerFactory);
        TimeoutPolicyFactory timeoutPolicyFactory = new TimeoutPolicyFactory(this.scheduler, config.timeSource, 3);
        this.timeoutPolicy = Providers.memoize(timeoutPolicyFactory);
        SessionFactory tokenSourceFactory = new SessionFactory(this.scheduler, config.timeSource, 4);
        this.tokenSource = Providers.memoize(tokenSourceFactory);
        // One collection provider from the module and the local tokenSource, matching the counts
        // (1, 1).
        ProviderSetBuilder tokenBuilder = new ProviderSetBuilder(1, 1);
        tokenBuilder.addCollectionProvider(moduleSource.tokenSources);
        tokenBuilder.addProvider(this.tokenSource);
        ProviderSet tokenProviders = tokenBuilder.build();
        SessionLoaderFactory sessionLoaderFactory = new SessionLoaderFactory(tokenProviders, this.helper, 1);
        this.sessionLoader = Providers.memoize(sessionLoaderFactory);
        ListenerFactory sessionLoaderListener = new ListenerFactory(this.sessionLoader, contextBinding, 1);
        ListenerFactory connectionPoolListener = new ListenerFactory(this.connectionPool, contextBinding, 2);
        // sessionStore, contextBinding and cacheStore form the same input triple used for
        // sessionManager, counter and ticker. Each result joins a group as a collection provider.
        PageSyncerFactory logSinkFactory = new PageSyncerFactory(this.sessionStore, contextBinding, this.cacheStore, 0);
        this.logSink = Providers.memoize(logSinkFactory);
        UploaderFactory uploaderFactory = new UploaderFactory(config.appModule, envProvider, this.helper, config.netConfig, DefaultModule.sharedFactory);
        this.uploader = Providers.memoize(uploaderFactory);
        UploadListenerFactory uploadListener = new UploadListenerFactory(env, this.uploader, 0);
        // Seven addProvider calls (two module sources, pageSyncer, timeoutPolicy, two listener
        // factories and uploadListener) and three addCollectionProvider calls (two module sets and
        // logSink) match (7, 3).
        ProviderSetBuilder listenerBuilder = new ProviderSetBuilder(7, 3);
        listenerBuilder.addProvider(moduleSource.listenerSources);
        listenerBuilder.addProvider(moduleSource.extraListenerSources);
        listenerBuilder.addCollectionProvider(moduleSource.listenerSets);
        listenerBuilder.addCollectionProvider(moduleSource.extraListenerSets);
        listenerBuilder.addProvider(this.pageSyncer);
        listenerBuilder.addProvider(this.timeoutPolicy);
        listenerBuilder.addProvider(sessionLoaderListener);
        listenerBuilder.addProvider(connectionPoolListener);
        listenerBuilder.addCollectionProvider(this.logSink);
        listenerBuilder.addProvider(uploadListener);
        ProviderSet listenerProviders = listenerBuilder.build();
        this.listeners = androidx.fragment.app.t_2.h(listenerProviders, 3);
        // The gateway depends on listeners, and the listener group does not include the gateway.
        // The gateway later feeds the loader, throttle, retention and writer groups and
        // buildServiceHost.
        GatewayFactory gatewayFactory = new GatewayFactory(this.listeners, this.helper, config.executorSource, contextBinding, 0);
        this.gateway = Providers.memoize(gatewayFactory);
        GatewayListenerFactory gatewayListener = new GatewayListenerFactory(env, this.gateway, 1);
        ReporterSource reporterSource = new ReporterSource(config.appModule, moduleSource.regionConfig);
        ReporterEnv reporterEnv = new ReporterEnv(env);
        SyncerFactory reporterFactory = new SyncerFactory(reporterSource, config.appModule, config.reportConfig, reporterEnv, DefaultModule.sharedFactory, 0);
        this.reporter = Providers.memoize(reporterFactory);
        FilterFactory reporterListener = new FilterFactory(env, this.reporter, contextBinding, 1);
        // The counts (5, 3) match five addProvider calls, ending with reporterListener, and three
        // collection calls, ending with gatewayListener.
        ProviderSetBuilder loaderBuilder = new ProviderSetBuilder(5, 3);
        loaderBuilder.addProvider(moduleSource.loaderSources);
        loaderBuilder.addCollectionProvider(moduleSource.loaderSets);
        loaderBuilder.addCollectionProvider(moduleSource.extraLoaderSets);
        loaderBuilder.addProvider(moduleSource.extraLoaderSources);
        loaderBuilder.addProvider(this.dispatcher);
        loaderBuilder.addProvider(poolDispatcherFactory);
        loaderBuilder.addCollectionProvider(gatewayListener);
        loaderBuilder.addProvider(reporterListener);
        ProviderSet loaderProviders = loaderBuilder.build();
        LoaderFactory loaderFactory = new LoaderFactory(loaderProviders, 2);
        this.loader = Providers.memoize(loaderFactory);
        RetryPolicyFactory fetcherFactory = new RetryPolicyFactory(this.requestQueue, contextBinding, this.responseCache, 2);
        this.fetcher = Providers.memoize(fetcherFactory);
        SessionFactory indexerFactory = new SessionFactory(this.scheduler, this.config.timeSource, 3);
        this.indexer = Providers.memoize(indexerFactory);
        SessionFactory poolSessionFactory = new SessionFactory(this.connectionPool, contextBinding, 2);
        // Two module sources, fetcher, indexer and poolSessionFactory are single providers, and
        // the two module sets are collections, matching (5, 2).
        ProviderSetBuilder stateBuilder = new ProviderSetBuilder(5, 2);
        stateBuilder.addProvider(moduleSource.stateSources);
        stateBuilder.addProvider(moduleSource.extraStateSources);
        stateBuilder.addCollectionProvider(moduleSource.stateSets);
        stateBuilder.addCollectionProvider(moduleSource.extraStateSets);
        stateBuilder.addProvider(this.fetcher);
        stateBuilder.addProvider(this.indexer);
        stateBuilder.addProvider(poolSessionFactory);
        ProviderSet stateProviders = stateBuilder.build();
        this.stateSource = androidx.fragment.app.t_2.h(stateProviders, 2);
        LinkerFactory linkerFactory = new LinkerFactory(this.helper, this.config.secondaryStore, 2);
        this.linker = Providers.memoize(linkerFactory);
        SessionLoaderFactory linkerLoader = new SessionLoaderFactory(this.linker, contextBinding, 0);
        // The feed combines the module's feed sets with a loader built over linker, which draws on
        // helper and the secondary store.
        ProviderSetBuilder feedBuilder = new ProviderSetBuilder(1, 1);
        feedBuilder.addCollectionProvider(moduleSource.feedSets);
        feedBuilder.addProvider(linkerLoader);
        ProviderSet feedProviders = feedBuilder.build();
        ResultSetFactory feedFactory = new ResultSetFactory(feedProviders, 3);
        this.feed = Providers.memoize(feedFactory);
        LinkerFactory archiveFactory = new LinkerFactory(this.scheduler, this.config.timeSource, 1);
        this.archive = Providers.memoize(archiveFactory);
        // The snapshot group pairs the module's snapshot sets with archive, which is built from
        // the scheduler and the time source.
        ProviderSetBuilder snapshotBuilder = new ProviderSetBuilder(1, 1);
        snapshotBuilder.addCollectionProvider(moduleSource.snapshotSets);
        snapshotBuilder.addProvider(this.archive);
        ProviderSet snapshotProviders = snapshotBuilder.build();
        CacheStoreFactory snapshotFactory = new CacheStoreFactory(snapshotProviders, 3);
        this.snapshot = Providers.memoize(snapshotFactory);
        MediaCacheFactory mediaCacheFactory = new MediaCacheFactory(this.pageLoader, 1);
        this.mediaCache = Providers.memoize(mediaCacheFactory);
        TimeoutPolicyFactory poolTimeoutFactory = new TimeoutPolicyFactory(this.connectionPool, contextBinding, 2);
        UploadChannelFactory uploadChannelFactory = new UploadChannelFactory(env, this.uploader, 2);
        ChannelFactory channelFactory = new ChannelFactory(env, moduleSource.context, this.config.netConfig, this.helper, moduleSource.regionConfig, 1);
        // Eight single providers (four module sources, mediaCache, the pool timeout, upload and
        // channel factories) and three module sets match (8, 3).
        ProviderSetBuilder channelBuilder = new ProviderSetBuilder(8, 3);
        channelBuilder.addProvider(moduleSource.channelSources);
        channelBuilder.addProvider(moduleSource.mediaChannelSources);
        channelBuilder.addProvider(moduleSource.uploadChannelSources);
        channelBuilder.addCollectionProvider(moduleSource.channelSets);
        channelBuilder.addCollectionProvider(moduleSource.mediaChannelSets);
        channelBuilder.addCollectionProvider(moduleSource.uploadChannelSets);
        channelBuilder.addProvider(moduleSource.deviceChannelSource);
        channelBuilder.addProvider(this.mediaCache);
        channelBuilder.addProvider(poolTimeoutFactory);
        channelBuilder.addProvider(uploadChannelFactory);
        channelBuilder.addProvider(channelFactory);
        ProviderSet channelProviders = channelBuilder.build();
        this.channel = androidx.fragment.app.t_2.h(channelProviders, 4);
        // The result cache is built from loader and then wrapped by resultCacheMedia, which joins
        // the navigator group rather than being stored.
        ResultCacheFactory resultCacheFactory = new ResultCacheFactory(this.loader, 4);
        this.resultCache = Providers.memoize(resultCacheFactory);
        MediaCacheFactory resultCacheMedia = new MediaCacheFactory(this.resultCache, 0);
        this.pathResolver = androidx.fragment.app.c1_2.h(this.scheduler, config.timeSource, 2);
        PageLoaderFactory counterFactory = new PageLoaderFactory(this.sessionStore, contextBinding, this.cacheStore, 0);
        this.counter = Providers.memoize(counterFactory);
        UploadNavigatorFactory uploadNavigatorFactory = new UploadNavigatorFactory(env, this.uploader, 3);
        // resultCacheMedia, pathResolver and uploadNavigatorFactory are singles, and the module's
        // navigator sets and counter are collections, matching (3, 2).
        ProviderSetBuilder navigatorBuilder = new ProviderSetBuilder(3, 2);
        navigatorBuilder.addCollectionProvider(moduleSource.navigatorSets);
        navigatorBuilder.addProvider(resultCacheMedia);
        navigatorBuilder.addProvider(this.pathResolver);
        navigatorBuilder.addCollectionProvider(this.counter);
        navigatorBuilder.addProvider(uploadNavigatorFactory);
        ProviderSet navigatorProviders = navigatorBuilder.build();
        NavigatorFactory navigatorFactory = new NavigatorFactory(navigatorProviders, 1);
        this.navigator = Providers.memoize(navigatorFactory);
        // The sharer group holds only the module's sharer sets, hence the counts (0, 1).
        ProviderSetBuilder sharerBuilder = new ProviderSetBuilder(0, 1);
        sharerBuilder.addCollectionProvider(moduleSource.sharerSets);
        ProviderSet sharerProviders = sharerBuilder.build();
        SharerFactory sharerFactory = new SharerFactory(sharerProviders);
        this.sharer = Providers.memoize(sharerFactory);
        PageLoaderFactory pollerFactory = new PageLoaderFactory(this.requestQueue, contextBinding, this.responseCache, 2);
        this.poller = Providers.memoize(pollerFactory);
        PageRepoFactory gatewayRepoFactory = new PageRepoFactory(env, this.gateway, 3);
        // The poller is the single provider, and the gateway-backed repo factory is the
        // collection.
        ProviderSetBuilder throttleBuilder = new ProviderSetBuilder(1, 1);
        throttleBuilder.addProvider(this.poller);
        throttleBuilder.addCollectionProvider(gatewayRepoFactory);
        ProviderSet throttleProviders = throttleBuilder.build();
        ThrottleFactory throttleFactory = new ThrottleFactory(throttleProviders, 2);
        this.throttle = Providers.memoize(throttleFactory);
        ListenerFactory retentionFactory = new ListenerFactory(this.scheduler, this.config.timeSource, 3);
        this.retention = Providers.memoize(retentionFactory);
        PoolListenerFactory poolListenerFactory = new PoolListenerFactory(this.connectionPool, contextBinding, 0);
        GatewayRetentionFactory gatewayRetentionFactory = new GatewayRetentionFactory(this.gateway, 0);
        TimeoutPolicyFactory clipboardFactory = new TimeoutPolicyFactory(config.appModule, moduleSource.syncConfig, 14);
        this.clipboard = Providers.memoize(clipboardFactory);
        GatewayListenerFactory clipboardListener = new GatewayListenerFactory(env, this.clipboard, 0);
        // retentionSet stays local and reaches the graph only through the pusher factory, together
        // with the one-provider sink group built next.
        ProviderSetBuilder retentionBuilder = new ProviderSetBuilder(3, 2);
        retentionBuilder.addCollectionProvider(moduleSource.retentionSets);
        retentionBuilder.addProvider(this.retention);
        retentionBuilder.addProvider(poolListenerFactory);
        retentionBuilder.addCollectionProvider(gatewayRetentionFactory);
        retentionBuilder.addProvider(clipboardListener);
        ProviderSet retentionProviders = retentionBuilder.build();
        RetentionSet retentionSet = new RetentionSet(retentionProviders);
        SinkFactory sinkFactory = new SinkFactory(this.requestQueue, contextBinding, this.responseCache, 3);
        this.sinks = Providers.memoize(sinkFactory);
        ProviderSetBuilder sinkBuilder = new ProviderSetBuilder(1, 0);
        sinkBuilder.addProvider(this.sinks);
        ProviderSet sinkProviders = sinkBuilder.build();
        GatewayFactory pusherFactory = new GatewayFactory(retentionSet, sinkProviders, contextBinding, config.executorSource, 1);
        this.pushers = Providers.memoize(pusherFactory);
        // The encoder draws on the same resultSet provider that getRequestLog and buildServiceHost
        // read.
        ResultCacheFactory encoderFactory = new ResultCacheFactory(this.resultSet, 7);
        this.encoder = Providers.memoize(encoderFactory);
        EncoderListenerFactory encoderListener = new EncoderListenerFactory(this.encoder, 3);
        ClipboardListenerFactory clipboardSetListener = new ClipboardListenerFactory(this.clipboard, 0);
        // The tagger gathers the encoder and clipboard listener factories. The viewer then pairs
        // the navigator with this tagger.
        ProviderSetBuilder taggerBuilder = new ProviderSetBuilder(1, 1);
        taggerBuilder.addCollectionProvider(encoderListener);
        taggerBuilder.addProvider(clipboardSetListener);
        ProviderSet taggerProviders = taggerBuilder.build();
        this.tagger = androidx.fragment.app.t_2.h(taggerProviders, 6);
        ListenerFactory viewerFactory = new ListenerFactory(this.navigator, this.tagger, 4);
        this.viewer = Providers.memoize(viewerFactory);
        TickerFactory tickerFactory = new TickerFactory(this.sessionStore, contextBinding, this.cacheStore, 0);
        this.ticker = Providers.memoize(tickerFactory);
        ClipboardListenerFactory gatewayTicker = new ClipboardListenerFactory(this.gateway, 1);
        // The writer group takes only collections: the module's writer sets, ticker and the
        // gateway-backed ticker factory, matching (0, 3).
        ProviderSetBuilder writerBuilder = new ProviderSetBuilder(0, 3);
        writerBuilder.addCollectionProvider(moduleSource.writerSets);
        writerBuilder.addCollectionProvider(this.ticker);
        writerBuilder.addCollectionProvider(gatewayTicker);
        ProviderSet writerProviders = writerBuilder.build();
        SinkFactory writerFactory = new SinkFactory(moduleSource.context, writerProviders, this.helper, 4);
        this.writer = Providers.memoize(writerFactory);
        // The decoder takes the bindings created at the start of the constructor, and the filter
        // combines registry, context and this decoder.
        ChannelFactory decoderFactory = new ChannelFactory(this.bindings, moduleSource.context, this.config.netConfig, this.helper, this.config.envBinding, 0);
        this.decoder = Providers.memoize(decoderFactory);
        FilterFactory filterFactory = new FilterFactory(this.registry, moduleSource.context, this.decoder, 0);
        this.filter = Providers.memoize(filterFactory);
        UploadListenerFactory ratioListener = new UploadListenerFactory(env, this.config.timeSource, 1);
        // The module's ratio sets plus a listener built from env and the time source.
        ProviderSetBuilder ratioBuilder = new ProviderSetBuilder(1, 1);
        ratioBuilder.addCollectionProvider(moduleSource.ratioSets);
        ratioBuilder.addProvider(ratioListener);
        ProviderSet ratioProviders = ratioBuilder.build();
        this.ratio = androidx.fragment.app.t_2.h(ratioProviders, 5);
        // The bundle comes last because it reads stateSource, loader, navigator, writer,
        // sessionStore, filter, decoder, ratio and snapshot, all assigned above.
        BundleFactory bundleFactory = new BundleFactory(this.stateSource, this.loader, moduleSource.bundleSource, this.navigator, moduleSource.sharedState, config.timeSource, this.writer, this.sessionStore, this.filter, this.decoder, this.config.poolLimits, this.ratio, this.config.primaryStore, this.config.secondaryStore, this.config.tertiaryStore, this.config.logConfig, this.snapshot);
        this.bundle = Providers.memoize(bundleFactory);
    }
}
