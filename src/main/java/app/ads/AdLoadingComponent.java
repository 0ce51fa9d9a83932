/*
 * Assembles a fixed graph of ad loading and rendering objects: the constructor creates each
 * dependency in order and stores it in a final field, so every block can pass fields assigned by
 * earlier blocks. Providers are first collected into vg.g sets and qb2 string-keyed maps, which
 * are then handed to the large builders zb1, ik0, m51 and hg0 near the end. After construction the
 * methods only read stored fields: zzb, zzc and zzh call zzb() on rendererPool, adLoaderRegistry
 * and clock and cast the result, zzg and zzf return values from settings and config, and a wraps
 * context and this component in a new de0.
 */
package app.ads;

import app.ads.*;

/**
 * Wires the providers used for ad loading and rendering; every provider is built once in the constructor.
 */
public final class AdLoadingComponent extends gh0 {
    /**
     * Every field is final and is assigned exactly once, inside the constructor. The overriding
     * methods at the bottom read only settings, config, context, self, rendererPool,
     * adLoaderRegistry and clock.
     */
    public final be0 context;
    public final lk0 settings;
    public final nn0 config;
    public final qk0 dispatcher;
    /**
     * Each field typed xb2 is assigned the return of nb2.b, androidx.activity.e.b or
     * androidx.fragment.app.c1_2.h; no xb2 field is assigned with new directly.
     */
    public final xb2 clock;
    public final xb2 threads;
    public final xb2 signalsProvider;
    public final zy0 signalsBuilder;
    public final oy0 rendererHelper;
    public final xb2 bannerFactory;
    public final xb2 renderer;
    public final xb2 signalSource;
    public final xb2 priceSource;
    public final xb2 rendererSet;
    public final xb2 adRequestor;
    public final xb2 loaderFactory;
    public final xb2 loaderLookup;
    public final xb2 loaderProvider;
    public final xb2 tokenSource;
    public final xb2 adMobRegistry;
    public final t11 adsConfig;
    public final xb2 configLoader;
    public final xb2 adRenderers;
    public final xb2 appInfo;
    public final xb2 contentUrlOptOut;
    public final mf0 policies;
    public final xb2 validator;
    public final xb2 consentLoader;
    public final xb2 gdprConsent;
    public final ci0 bidFetcher;
    public final pb2 ctxHolder;
    public final xb2 loadStrategy;
    public final xb2 trackingLoader;
    public final xb2 viewability;
    public final xb2 analyticsFactory;
    public final xb2 rewardLoader;
    public final ei0 tagLoader;
    public final tn0 fraudLoader;
    public final xb2 bannerLoader;
    public final gd0 purchaseLoader;
    public final ny0 pageHelper;
    public final xb2 pageLoader;
    public final xb2 adLoadListener;
    public final gd0 appOpenLoader;
    public final xb2 offerLoader;
    public final xb2 offerSet;
    public final ok0 offerCache;
    public final f91 adOrchestrator;
    public final pg0 publisherLoader;
    public final zj0 vendorLoader;
    public final rg0 tokenLoader;
    public final l41 exchangeLoader;
    public final vj0 placementLoader;
    public final zf0 mediationLoader;
    public final zj0 appSetLoader;
    public final a60 cookieLoader;
    public final wj0 testLoader;
    public final vf0 hintLoader;
    public final fk0 frameLoader;
    public final hd0 bidLoader;
    public final xb2 webViewLoader;
    public final wj0 resourceLoader;
    public final k50 storageLoader;
    public final zj0 sessionLoader;
    public final vf0 networkLoader;
    public final rg0 tagManager;
    public final ff0 dnsLoader;
    public final vj0 cacheLoader;
    public final hd0 vastLoader;
    public final xb2 vastSource;
    public final x01 playerLoader;
    public final vj0 interstitialLoader;
    public final qf0 clickLoader;
    public final hf0 impressionLoader;
    public final ik0 adLoader;
    public final xb2 adLoaderHolder;
    public final xb2 adLoaderView;
    public final xb2 adLoaderRegistry;
    public final xb2 adDecorator;
    public final xb2 rendererRegistry;
    public final dp rtbRenderer;
    public final xb2 firstPartyLoader;
    public final xb2 renderingPipeline;
    public final xb2 rendererMap;
    public final m51 renderCoordinator;
    public final xb2 signalLoader;
    public final xb2 viewabilityLoader;
    public final pb2 nullHolder;
    public final i11 lifecycle;
    public final tz0 windowLoader;
    public final tb2 sdkConfig;
    public final jd0 sessionFactory;
    public final xb2 logLoader;
    public final xb2 eventLoader;
    public final xb2 eventBus;
    public final xb2 eventProcessor;
    public final xb2 pingLoader;
    public final lz0 pingHandler;
    public final xb2 rendererPool;
    public final rg0 contextLoader;
    public final on0 bridgeLoader;
    public final ah0 pageReporter;
    public final hw0 brandLoader;
    public final on0 reportLoader;
    public final uh0 signalReporter;
    public final xb2 trackerLoader;
    public final tj0 trackerFactory;
    public final vn0 eventFactory;
    public final tn0 bannerSetup;
    public final zg0 sessionReporter;
    public final xb2 bundleLoader;
    public final og0 bundleFactory;
    public final sn0 stateHolder;
    public final qn0 stateFactory;
    public final on0 stateLoader;
    public final xb2 stateSource;
    public final xb2 stateSource2;
    public final xb2 routeLoader;
    public final tg0 routeFactory;
    public final pn0 dataLoader;
    public final pn0 dataFactory;
    public final xb2 dataSource;
    public final xb2 dataSource2;
    public final qn0 dataFactory2;
    public final yn0 emptyLoader;
    public final un0 priceFactory;
    public final xb2 priceSource2;
    public final pn0 priceLoader;
    public final rn0 priceSelector;
    /**
     * Always refers to this instance. a() passes it to de0, and selfHolder wraps it for m31, tx0
     * and i50.
     */
    public final AdLoadingComponent self;

    /**
     * firestore and firestore2 share the type af.c_2, so swapping them at the call site still
     * compiles. firestore reaches only bidFetcher; firestore2 feeds tagLoader, contextLoader,
     * trackerFactory, bundleFactory, routeFactory and the locals i502 and k502.
     */
    public AdLoadingComponent(be0 context, sn2 bootstrap, af.c_2 firestore, androidx.activity.n_2 handler, af.c_2 firestore2, nn0 config, lk0 settings, bf1 bindings, je1 environment) {
        // Assigned before every other field so that any read of self, starting with selfHolder,
        // sees this instance rather than null.
        this.self = this;
        // context must be assigned before the first this.context read a few lines down. An
        // unassigned field reads as null there, and the member access would throw
        // NullPointerException.
        this.context = context;
        this.settings = settings;
        this.config = config;
        // Built from settings ahead of any consumer. It is passed into most loaders below,
        // starting with the signals provider on the next lines.
        this.dispatcher = new qk0(settings);
        // The raw context.A is also passed straight to tz0, x013, ck0 and l01, while clock is the
        // wrapped form that zzh() returns.
        xb2 clockProvider = this.context.A;
        // clock is built this early because zy0, the first-party dp, zb1, m51, fu0, l01 and zzh
        // all read it.
        this.clock = androidx.activity.e.b(clockProvider, 7);
        // threads is read by yv0 just below and later by tg0, hf0 and validator, so it is set this
        // early.
        this.threads = nb2.b(androidx.activity.n_2.i);
        xb2 contentUrlSource = this.context.u;
        pd0 useSource = this.context.Y;
        // innerImpl, and someImpl a few lines down, are read once into locals, so every builder
        // that takes them receives the same reference. innerImpl is also the single entry of vb5.
        iu innerImpl = uv1.c;
        // The trailing int differs between instances of one class in this constructor (vj0 is
        // built with 3, 4, 6, 7 and more). Keep each number with its own call when copying one.
        yv0 signalsProviderProvider = new yv0(contentUrlSource, useSource, this.dispatcher, this.threads, innerImpl, 0);
        // The same signalsProvider object reaches zy0, the rg0 behind adRequestor, the a60 behind
        // viewability and f91.
        this.signalsProvider = nb2.b(signalsProviderProvider);
        pb2 nullableParam = this.context.L;
        cd0 nonNullParam = this.context.g;
        nd0 otherSource = this.context.h;
        ej someImpl = androidx.activity.n_2.m;
        // zy0 takes clock and signalsProvider, both assigned above. The resulting signalsBuilder
        // is read again only as hg0's first argument.
        zy0 signalsBuilder = new zy0(nullableParam, nonNullParam, otherSource, this.dispatcher, innerImpl, this.clock, this.signalsProvider);
        this.signalsBuilder = signalsBuilder;
        cd0 rendererHelperParam = this.context.g;
        // rendererHelper goes to ov0 just below and later to ik0, beside pageHelper and
        // pageLoader.
        oy0 rendererHelper1 = new oy0(rendererHelperParam);
        this.rendererHelper = rendererHelper1;
        // bannerFactory is shared by ov0, the xf0 behind loaderFactory, impressionLoader's hf0 and
        // ik0.
        this.bannerFactory = nb2.b(af.c_2.q);
        cd0 rendererParam = this.context.g;
        nd0 originSource = this.context.h;
        qd0 extraParam = af.c_2.l;
        // renderer is built before the qb map and feeds tv0 below, loadStrategy's a60 and ev0.
        ov0 renderer = new ov0(rendererParam, this.rendererHelper, originSource, extraParam, this.bannerFactory, 0);
        this.renderer = nb2.b(renderer);
        this.signalSource = nb2.b(yx1.d);
        this.priceSource = nb2.b(bc.d_2.g_3);
        // Static read; the value is not used.
        int mapDefault = rb2.b;
        // hi1.SIGNALS is paired with signalSource and hi1.RENDERER with priceSource. tv0 receives
        // this two-entry map beside renderer.
        qb2 qb = new qb2(2);
        qb.k(hi1.SIGNALS, this.signalSource);
        qb.k(hi1.RENDERER, this.priceSource);
        rb2 signalsMap = qb.p();
        tv0 tv0 = new tv0(this.renderer, signalsMap);
        // rendererSet later enters g4 through a() rather than b().
        vj0 vj0 = new vj0(someImpl, tv0, 4);
        this.rendererSet = nb2.b(vj0);
        // Static read; the value is not used.
        int setDefault = vb2.c;
        vg.g g2 = new vg.g(2, 0);
        // g2's two b() entries, uv1.h and yx1.e, become factoryArgs for the rg0 built with
        // trailing 4.
        g2.b(uv1.h);
        g2.b(yx1.e);
        vb2 factoryArgs = g2.c();
        rg0 innerRg0 = new rg0(this.signalsProvider, factoryArgs, this.context.o, 4);
        xb2 exchangeImplProvider = nb2.b(innerRg0);
        this.adRequestor = exchangeImplProvider;
        vg.g g3 = new vg.g(1, 0);
        g3.b(mo.p);
        vb2 vb3 = g3.c();
        xf0 xf0 = new xf0(this.bannerFactory, 4);
        this.loaderFactory = nb2.b(xf0);
        // vj01 takes vb3, the one-entry set holding mo.p, and the loaderFactory provider assigned
        // on the line before.
        vj0 vj01 = new vj0(vb3, this.loaderFactory, 9);
        this.loaderLookup = nb2.b(vj01);
        // rg01 takes adRequestor and loaderLookup, so both are assigned before it.
        rg0 rg01 = new rg0(this.adRequestor, someImpl, this.loaderLookup, 3);
        this.loaderProvider = nb2.b(rg01);
        xb2 tkSrcProvider = this.context.Z;
        pb2 manParam = this.context.L;
        vj0 tkSrcProvider1 = new vj0(tkSrcProvider, manParam, 6);
        // tokenSource, built from context.Z and context.L, later reaches hwl, tagLoader, i502,
        // contextLoader, brandLoader, trackerFactory, bundleFactory, routeFactory and k502.
        this.tokenSource = nb2.b(tkSrcProvider1);
        // hwl is hw0 with trailing 1 and is stored in no field; it only enters g4. brandLoader is
        // a separate hw0 with trailing 0.
        hw0 hwl = new hw0(this.tokenSource, 1);
        // adMobRegistry is read by e21, c21 and fu0.
        this.adMobRegistry = nb2.b(af.c_2.r);
        p11 p11 = new p11(this.context.g);
        // adsConfig is read here by y11 and again later by c21, both times alongside context.a0.
        this.adsConfig = new t11(p11, this.context.n);
        y11 y11 = new y11(this.adsConfig, this.context.a0);
        e21 e21 = new e21(this.adMobRegistry, y11);
        wj0 wj0 = new wj0(e21, someImpl, 4);
        this.configLoader = nb2.b(wj0);
        // All four entries are built above: rendererSet and hwl go through a(), loaderProvider and
        // configLoader through b(). li1 wraps the resulting set for adRenderers.
        vg.g g4 = new vg.g(2, 2);
        g4.a(this.rendererSet);
        g4.b(this.loaderProvider);
        g4.a(hwl);
        g4.b(this.configLoader);
        vb2 vb4 = g4.c();
        li1 li1 = new li1(vb4);
        rg0 rg02 = new rg0(someImpl, this.context.k, li1, 11);
        // adLoadListener, ik0, rtbRenderer, k61, m51, h012, l01 and hg0 all take adRenderers, so
        // it must stay ahead of them.
        this.adRenderers = nb2.b(rg02);
        ef0 inst = this.context.g0;
        ff0 ff0 = new ff0(inst, 1);
        // The capacity matches the single key. This map is kept apart from the eight settings
        // below; see the mf0 call.
        qb2 qb2 = new qb2(1);
        qb2.k("setAppMeasurementNPA", ff0);
        rb2 p12 = qb2.p();
        cd0 settingsParam = this.context.g;
        // appInfo comes from the settings parameter and context.g. cookieSetting's gf0, ny0, wj02
        // and many later builders read it, so it is assigned before the eight-entry map.
        bi0 bi0 = new bi0(settings, settingsParam, 1);
        this.appInfo = nb2.b(bi0);
        gf0 cookieSetting = new gf0(this.appInfo, 2);
        xb2 cookieProvider = this.context.f0;
        zf0 zf0 = new zf0(cookieProvider, 0);
        qf0 qf0 = new qf0(this.context.a0, 0);
        this.contentUrlOptOut = nb2.b(qf0);
        sf0 sf0 = new sf0(this.context.a0, 0);
        xf0 xf02 = new xf0(this.context.g, 0);
        // This gf0 uses trailing 1, while cookieSetting above uses 2. The two vf0 below differ
        // only by 1 versus 0: setTestMode gets the 1, setPolicyViolations the 0.
        gf0 gf0 = new gf0(this.context.J, 1);
        vf0 vf0 = new vf0(this.context.J, 1);
        vf0 vf01 = new vf0(this.context.J, 0);
        qb2 qb3 = new qb2(8);
        qb3.k("setCookie", cookieSetting);
        qb3.k("setRenderInBrowser", zf0);
        // The map holds the same provider that is stored in the contentUrlOptOut field.
        qb3.k("contentUrlOptedOutSetting", this.contentUrlOptOut);
        qb3.k("contentVerticalOptedOutSetting", sf0);
        qb3.k("setAppMeasurementConsentConfig", xf02);
        qb3.k("setInspectorGesture", gf0);
        qb3.k("setTestMode", vf0);
        qb3.k("setPolicyViolations", vf01);
        rb2 p22 = qb3.p();
        // mf0 takes the one-entry "setAppMeasurementNPA" map first and the eight-entry map second.
        // Moving a key between the two maps changes which argument it reaches.
        mf0 policyLoader = new mf0(p12, p22);
        this.policies = policyLoader;
        // i51 combines four context fields and is passed only to zh0.
        i51 i51 = new i51(this.context.h0, this.context.p, this.context.Q, this.context.l);
        // Derived from threads, so threads must be assigned first. The same validator instance
        // goes to consentLoader, renderCoordinator and rendererPool.
        this.validator = androidx.activity.e.b(this.threads, 4);
        xb2 configProvider = this.context.o;
        // zh0 takes the config parameter, which is the same object as this.config. consentLoader
        // then reaches both x012 and m51.
        zh0 zh0 = new zh0(config, configProvider, i51, this.validator, this.context.P, 1);
        this.consentLoader = nb2.b(zh0);
        cd0 mapParam = this.context.g;
        pd0 mapSource = this.context.Y;
        // gdprConsent goes to bidFetcher and f91.
        vj0 vj02 = new vj0(mapParam, mapSource, 13);
        this.gdprConsent = nb2.b(vj02);
        // The only use of the firestore parameter.
        this.bidFetcher = new ci0(firestore, this.gdprConsent, 4);
        // ctxHolder wraps the bindings parameter; only the a60 for loadStrategy and the vf0 for
        // hintLoader read it.
        this.ctxHolder = pb2.b(bindings);
        a60 a60 = new a60(this.renderer, this.ctxHolder, 7);
        // loadStrategy combines renderer and ctxHolder. Six later builders take it with someImpl:
        // trackingLoader, signalLoader, logLoader, trackerLoader, bundleLoader and stateSource2.
        this.loadStrategy = nb2.b(a60);
        gd0 gd0 = new gd0(this.loadStrategy, someImpl, 6);
        this.trackingLoader = nb2.b(gd0);
        // viewability combines signalsProvider with context.u, the same context field that yv0
        // received as contentUrlSource.
        a60 a602 = new a60(this.signalsProvider, this.context.u, 8);
        xb2 viewabilityProvider = nb2.b(a602);
        this.viewability = viewabilityProvider;
        og0 og0 = new og0(this.loaderFactory, this.context.l, this.context.Y, 3);
        this.analyticsFactory = nb2.b(og0);
        // rt0 with trailing 1, and later tj0 and qg0 with trailing 2, all take viewability,
        // someImpl and analyticsFactory, so those three must exist before each of them.
        rt0 rt0 = new rt0(this.viewability, someImpl, this.analyticsFactory, 1);
        this.rewardLoader = nb2.b(rt0);
        ei0 ei0 = new ei0(firestore2, this.tokenSource, 1);
        this.tagLoader = ei0;
        // fraudLoader is tn0 with 0; bannerSetup is a separate tn0 with 1. Both are built from
        // config.
        tn0 tn0 = new tn0(config, 0);
        this.fraudLoader = tn0;
        // bannerLoader is read by purchaseLoader's gd0 and by vj06 in g9.
        tg0 tg0 = new tg0(this.context.J, this.dispatcher, this.threads, 4);
        this.bannerLoader = nb2.b(tg0);
        gd0 gd02 = new gd0(this.bannerLoader, someImpl, 7);
        this.purchaseLoader = gd02;
        ny0 ny0 = new ny0(this.appInfo);
        this.pageHelper = ny0;
        // wj02 receives the very ny0 stored in pageHelper; testLoader later combines pageHelper
        // and pageLoader again.
        wj0 wj02 = new wj0(this.appInfo, ny0, 3);
        this.pageLoader = nb2.b(wj02);
        // adLoadListener reads adRenderers and appInfo, so both come first. offerSet below uses
        // the same c1_2.h helper with trailing 1.
        this.adLoadListener = androidx.fragment.app.c1_2.h(this.adRenderers, this.appInfo, 7);
        // appOpenLoader is the only entry that g6 takes through a().
        ff0 ff02 = new ff0(someImpl, 4);
        gd0 gd03 = new gd0(ff02, this.context.k, 9);
        this.appOpenLoader = gd03;
        tj0 tj0 = new tj0(this.context.o, this.context.Y, this.dispatcher, 0);
        this.offerLoader = nb2.b(tj0);
        xb2 offers = this.offerLoader;
        // offerSet is wrapped by offerCache and paired with bootstrap in six later builders: ai0,
        // jd0, ah0, uh0, zg0 and id02.
        this.offerSet = androidx.fragment.app.c1_2.h(this.context.o, offers, 1);
        // f91 receives both this cache and the offerSet it was built from.
        ok0 cachedOffers = new ok0(this.offerSet);
        this.offerCache = cachedOffers;
        f91 f91 = new f91(cachedOffers, this.context.t, this.offerSet, this.gdprConsent, this.dispatcher, this.signalsProvider);
        this.adOrchestrator = f91;
        pg0 pg0 = new pg0(this.context.c0, this.dispatcher, this.context.g, this.context.X, 3);
        this.publisherLoader = pg0;
        zj0 zj0 = new zj0(this.context.o, this.dispatcher, 6);
        this.vendorLoader = zj0;
        // vb5 holds only innerImpl; the same set object goes to rg03 and zf02.
        vg.g g5 = new vg.g(1, 0);
        g5.b(innerImpl);
        vb2 vb5 = g5.c();
        rg0 rg03 = new rg0(someImpl, this.context.g, vb5, 7);
        this.tokenLoader = rg03;
        l41 l41 = new l41(someImpl, this.context.q, this.context.B, this.context.d0, 1);
        this.exchangeLoader = l41;
        vj0 vj03 = new vj0(this.appInfo, someImpl, 10);
        this.placementLoader = vj03;
        zf0 zf02 = new zf0(vb5, 6);
        this.mediationLoader = zf02;
        // nk0 here and pk0 (envProvider) are both built from the settings parameter.
        nk0 nk0 = new nk0(settings);
        zj0 zj02 = new zj0(someImpl, nk0, 8);
        this.appSetLoader = zj02;
        a60 a603 = new a60(this.context.g, someImpl, 11);
        this.cookieLoader = a603;
        wj0 wj03 = new wj0(this.pageHelper, this.pageLoader, 7);
        this.testLoader = wj03;
        vf0 vf02 = new vf0(this.ctxHolder, 8);
        this.hintLoader = vf02;
        fk0 fk0 = new fk0(someImpl, this.dispatcher, this.context.h, this.context.Y, 2);
        this.frameLoader = fk0;
        hd0 hd0 = new hd0(someImpl, this.context.g, 8);
        this.bidLoader = hd0;
        tj0 tj02 = new tj0(this.context.M, this.context.g, someImpl, 3);
        // resourceLoader wraps webViewProvider, which is also kept in webViewLoader.
        xb2 webViewProvider = nb2.b(tj02);
        this.webViewLoader = webViewProvider;
        wj0 wj04 = new wj0(webViewProvider, someImpl, 5);
        this.resourceLoader = wj04;
        k50 k50 = new k50(someImpl, this.context.g, this.context.h, 5);
        this.storageLoader = k50;
        zj0 zj03 = new zj0(someImpl, this.context.g, 9);
        this.sessionLoader = zj03;
        vf0 vf03 = new vf0(someImpl, 7);
        this.networkLoader = vf03;
        rg0 rg04 = new rg0(this.context.C, someImpl, this.context.g, 9);
        this.tagManager = rg04;
        ff0 ff03 = new ff0(someImpl, 5);
        this.dnsLoader = ff03;
        vj0 vj04 = new vj0(someImpl, this.context.f0, 11);
        this.cacheLoader = vj04;
        hd0 hd02 = new hd0(someImpl, this.context.X, 7);
        this.vastLoader = hd02;
        // vastSource must precede both playerLoader's x01 and f61, which each read it.
        xf0 xf03 = new xf0(this.context.q, 5);
        this.vastSource = nb2.b(xf03);
        // playerLoader takes ten arguments, including dispatcher, appInfo and vastSource, and is
        // later added to g6.
        x01 x01 = new x01(someImpl, this.context.k, innerImpl, this.context.s, this.appInfo, this.dispatcher, this.vastSource, this.context.q, this.context.y, 1);
        this.playerLoader = x01;
        vj0 vj05 = new vj0(someImpl, this.context.g, 12);
        this.interstitialLoader = vj05;
        // The environment parameter reaches the graph only through this holder and clickLoader.
        pb2 environmentHolder = pb2.b(environment);
        qf0 qf02 = new qf0(environmentHolder, 6);
        this.clickLoader = qf02;
        hf0 hf0 = new hf0(this.bannerFactory, this.threads, 8);
        this.impressionLoader = hf0;
        // l412 through rg06 are locals stored in no field; they reach adLoader only as g6 entries
        // inside zb1.
        l41 l412 = new l41(someImpl, this.context.D, this.dispatcher, innerImpl, 3);
        wj0 wj05 = new wj0(someImpl, this.context.J, 6);
        nb1 nb1 = new nb1(someImpl, this.context.k, innerImpl, this.appInfo, this.dispatcher, this.context.L, 0);
        a60 a604 = new a60(someImpl, this.dispatcher, 12);
        l41 l413 = new l41(this.context.g, this.context.X, this.context.k, someImpl, 2);
        rg0 rg05 = new rg0(someImpl, this.dispatcher, this.context.W, 6);
        qf0 qf03 = new qf0(this.context.g, 5);
        rg0 rg06 = new rg0(this.context.g, someImpl, this.dispatcher, 8);
        // The two counts match the calls that follow: 35 b() entries and 1 a() entry. Every vg.g
        // here follows this rule, e.g. (2, 2) for g4 and (5, 2) for g7, so update both numbers
        // when an entry is added or removed.
        vg.g g6 = new vg.g(35, 1);
        g6.a(this.appOpenLoader);
        g6.b(this.adOrchestrator);
        g6.b(this.publisherLoader);
        g6.b(this.vendorLoader);
        g6.b(this.tokenLoader);
        g6.b(this.exchangeLoader);
        g6.b(this.placementLoader);
        g6.b(this.mediationLoader);
        g6.b(this.appSetLoader);
        g6.b(this.cookieLoader);
        g6.b(this.testLoader);
        g6.b(this.hintLoader);
        g6.b(this.frameLoader);
        g6.b(this.bidLoader);
        g6.b(this.resourceLoader);
        g6.b(this.storageLoader);
        // context.c0 enters the set directly and also through publisherLoader, which wraps it.
        g6.b(this.context.c0);
        g6.b(this.sessionLoader);
        g6.b(this.context.e0);
        g6.b(this.networkLoader);
        g6.b(this.tagManager);
        g6.b(this.dnsLoader);
        g6.b(this.cacheLoader);
        g6.b(this.vastLoader);
        g6.b(this.playerLoader);
        g6.b(this.interstitialLoader);
        g6.b(this.clickLoader);
        g6.b(this.impressionLoader);
        g6.b(l412);
        g6.b(wj05);
        g6.b(nb1);
        g6.b(a604);
        g6.b(l413);
        g6.b(rg05);
        g6.b(qf03);
        g6.b(rg06);
        vb2 adLoadables = g6.c();
        zb1 zb1 = new zb1(this.context.g, adLoadables, this.clock, this.context.Q);
        // zb1 carries all 36 loadables above. adLoader is built only after that set is complete,
        // and adLoaderHolder, adLoaderView and dataSource are derived from adLoader.
        ik0 ik0 = new ik0(this.adRenderers, this.context.h, this.pageHelper, this.rendererHelper, this.pageLoader, this.adLoadListener, this.context.a0, this.bannerFactory, zb1, this.dispatcher);
        this.adLoader = ik0;
        c21 c21 = new c21(this.context.g, this.adLoader, this.adMobRegistry, this.adsConfig, this.context.a0);
        a60 a605 = new a60(c21, this.context.a0, 10);
        // c21 needs adLoader, adMobRegistry and adsConfig. The adLoaderHolder built from it is
        // read by adLoaderView and by dataSource's hd0.
        xb2 adLoaderHolderProvider = nb2.b(a605);
        this.adLoaderHolder = adLoaderHolderProvider;
        gd0 gd04 = new gd0(adLoaderHolderProvider, someImpl, 8);
        this.adLoaderView = nb2.b(gd04);
        // Five b() entries and two a() entries, matching the calls below. adLoaderView must be
        // assigned before this block.
        vg.g g7 = new vg.g(5, 2);
        g7.b(this.bidFetcher);
        g7.b(this.trackingLoader);
        g7.b(this.rewardLoader);
        g7.a(this.tagLoader);
        g7.a(this.fraudLoader);
        g7.b(this.purchaseLoader);
        g7.b(this.adLoaderView);
        vb2 adLoaderFactories = g7.c();
        // adLoaderRegistry is ci0 with trailing 2 over the g7 set, while bidFetcher is ci0 with 4.
        // zzc later calls zzb() on this provider.
        ci0 loaderInfo = new ci0(this.config, adLoaderFactories, 2);
        this.adLoaderRegistry = nb2.b(loaderInfo);
        // envProvider and adDecorator are used only by x012.
        pk0 envProvider = new pk0(settings);
        this.adDecorator = nb2.b(mo.q);
        nd0 appParam = this.context.h;
        xb2 adLoaderParam = this.context.t;
        xb2 consentParam = this.context.o;
        xb2 mapParam1 = this.context.M;
        // x012 is x01 with trailing 2, playerLoader is x01 with 1 and x013 is x01 with 0, each
        // with a different argument list.
        x01 x012 = new x01(this.consentLoader, appParam, this.offerCache, adLoaderParam, this.appInfo, envProvider, this.adDecorator, consentParam, mapParam1, 2);
        xb2 rendererProvider = nb2.b(x012);
        this.rendererRegistry = rendererProvider;
        // The component is handed out here while its constructor is still running. Fields assigned
        // after this line, such as rendererMap, renderCoordinator and rendererPool, are still null
        // at this point, so m31, tx0 and i50 must not read them through this holder during
        // construction.
        pb2 selfHolder = pb2.a(this.self);
        m31 m31 = new m31(this.appInfo, selfHolder);
        // f61 reads only vastSource and is passed into rtbRenderer.
        f61 f61 = new f61(this.vastSource);
        // The rtb and first-party renderers share the class dp but differ in arguments and
        // trailing int (1 versus 0).
        this.rtbRenderer = new dp(this.adRenderers, this.context.b0, m31, f61, 1);
        dp fpRenderer = new dp(this.context.g, this.context.k, this.context.i0, this.clock, 0);
        xb2 firstPartyLoader1 = nb2.b(fpRenderer);
        this.firstPartyLoader = firstPartyLoader1;
        sf0 sf01 = new sf0(this.context.s0, 1);
        // ev0 takes firstPartyLoader1, the same provider stored in firstPartyLoader, together with
        // renderer and sf01 from context.s0. renderingPipeline then feeds tx0.
        ev0 ev0 = new ev0(this.appInfo, this.context.M, firstPartyLoader1, this.context.h, this.context.N, this.renderer, sf01);
        this.renderingPipeline = nb2.b(ev0);
        tx0 tx0 = new tx0(selfHolder, this.appInfo, this.context.m, this.renderingPipeline, this.dispatcher, this.context.h, af.c_2.i, 2);
        i50 i50 = new i50(this.appInfo, selfHolder, someImpl, 6);
        // k61 gets selfHolder indirectly, through i50.
        k61 k61 = new k61(this.adRenderers, this.context.b0, this.context.j0, i50);
        // The capacity equals the number of k() calls that follow, as with every qb2 here. Keys
        // are plain strings, so a misspelling is not caught at compile time.
        qb2 qb4 = new qb2(3);
        qb4.k("RtbRendererAppOpenInterstitial", this.rtbRenderer);
        qb4.k("FirstPartyRendererAppOpenInterstitial", tx0);
        qb4.k("ThirdPartyRendererAppOpenInterstitial", k61);
        rb2 signalsReady = qb4.p();
        // rendererMap is gf0 with 3 over the three-key renderer map. The gf0 instances here use 1,
        // 2, 3, 5 and 6, each with different inputs.
        gf0 rendererMapFactory = new gf0(signalsReady, 3);
        xb2 rendererMapProvider = nb2.b(rendererMapFactory);
        this.rendererMap = rendererMapProvider;
        // This needs consentLoader, adLoaderRegistry, rendererRegistry, rendererMap and validator
        // to be assigned already. Every constructor argument must be set on an earlier line, so
        // reordering blocks can pass unassigned values.
        m51 m51 = new m51(this.context.g, this.adRenderers, this.consentLoader, this.adLoaderRegistry, this.rendererRegistry, this.context.P, this.rendererMap, this.context.k, this.validator, this.clock);
        this.renderCoordinator = m51;
        ai0 cacheStrategy = new ai0(bootstrap, this.offerSet, 1);
        wj0 renderMapSource = new wj0(this.loadStrategy, someImpl, 1);
        this.signalLoader = nb2.b(renderMapSource);
        vg.g g8 = new vg.g(2, 0);
        g8.b(cacheStrategy);
        g8.b(this.signalLoader);
        vb2 signalFactories = g8.c();
        // viewabilityLoader wraps the two-entry set of cacheStrategy and signalLoader, and goes to
        // hg0.
        gf0 gf02 = new gf0(signalFactories, 6);
        this.viewabilityLoader = nb2.b(gf02);
        // nullHolder always holds null; hg0 receives it right after viewabilityLoader.
        Object templateArgs = null;
        this.nullHolder = pb2.b(templateArgs);
        // lifecycle is shared by x013 and b11.
        gz0 gz0 = new gz0(this.context.g);
        i11 i11 = new i11(this.context.l0);
        this.lifecycle = i11;
        // x013 is shared by windowLoader (tz0) and the local ly0, so both see one instance.
        x01 x013 = new x01(this.context.g, this.context.m, someImpl, androidx.activity.n_2.c, this.context.k0, this.lifecycle, this.context.m0, sn2.b, this.context.A, 0);
        tz0 tz0 = new tz0(gz0, x013, this.context.A, this.context.g, this.context.h);
        this.windowLoader = tz0;
        py0 py0 = new py0(this.appInfo);
        ly0 ly0 = new ly0(py0, x013);
        // fu0 combines ly0 with adMobRegistry and clock, all built earlier.
        fu0 sdkDelegate = new fu0(this.context.g, this.dispatcher, ly0, someImpl, this.context.k, this.adMobRegistry, this.clock, 1);
        // A set with exactly one element, sdkDelegate; it ends up inside pingHandler through
        // sdkConfig.
        sb2 sb2 = new sb2();
        sb2.o(sdkDelegate);
        this.sdkConfig = sb2.p();
        // jd0 becomes the first b() entry of g9 and is also kept as sessionFactory.
        jd0 jd0 = new jd0(bootstrap, this.offerSet, 2);
        this.sessionFactory = jd0;
        a60 a606 = new a60(this.loadStrategy, someImpl, 6);
        this.logLoader = nb2.b(a606);
        // eventLoader reads five context fields plus dispatcher and must be assigned before
        // eventBus.
        ck0 ck0 = new ck0(this.context.g, this.dispatcher, this.context.h, this.context.a0, this.context.B, this.context.A);
        this.eventLoader = nb2.b(ck0);
        // The handler parameter is read only here, into eventBus together with eventLoader.
        id0 id0 = new id0(handler, this.eventLoader, 2);
        this.eventBus = nb2.b(id0);
        tj0 tj03 = new tj0(this.viewability, someImpl, this.analyticsFactory, 2);
        this.eventProcessor = nb2.b(tj03);
        i50 i502 = new i50(firestore2, this.tokenSource);
        // un0 with 1 enters g9 through a(); priceFactory later is a separate un0 with 0.
        un0 un0 = new un0(config, 1);
        vj0 vj06 = new vj0(this.bannerLoader, someImpl, 7);
        jz0 jz0 = new jz0(this.context.g, this.context.C);
        vj0 vj07 = new vj0(jz0, someImpl, 8);
        // The provider stored in this.pingLoader is the same object that is later added as g9's
        // last b() entry.
        xb2 pingFactoryProvider = nb2.b(vj07);
        this.pingLoader = pingFactoryProvider;
        // Six b() and two a() entries, matching the calls below. sessionFactory and the ping
        // provider must already exist.
        vg.g g9 = new vg.g(6, 2);
        g9.b(this.sessionFactory);
        g9.b(this.logLoader);
        g9.b(this.eventBus);
        g9.b(this.eventProcessor);
        g9.a(i502);
        g9.a(un0);
        g9.b(vj06);
        g9.b(pingFactoryProvider);
        vb2 pingFactories = g9.c();
        // This local nm0 shadows the field this.pingLoader, which holds the vj07 provider from
        // above. The next line's local pingHandler likewise shadows its field. Use this. whenever
        // the field is meant.
        nm0 pingLoader = new nm0(pingFactories);
        lz0 pingHandler = new lz0(this.sdkConfig, pingLoader);
        this.pingHandler = pingHandler;
        p01 p01_1 = new p01(this.context.g, this.context.k);
        d01 const1 = new d01(p01_1);
        // h012 chains p01, d01 and h01 with adRenderers; it and l01 below are passed only to hg0.
        h01 h012 = new h01(const1, this.adRenderers);
        n01 n01_1 = new n01(this.context.g, this.context.k);
        // b11 shares lifecycle, sn2.b and androidx.activity.n_2.c with x013.
        b11 b11 = new b11(this.context.g, this.context.n0, this.context.o0, sn2.b, this.lifecycle, androidx.activity.n_2.c, 0);
        xz0 xz0 = new xz0(n01_1, b11);
        l01 l01 = new l01(xz0, this.adRenderers, this.dispatcher, this.context.h, this.context.A, this.clock, this.context.g);
        // hg0 depends on almost every earlier block, including the null-only holder, windowLoader,
        // adLoader and pingHandler, so it has to stay after all of them. zzb() reads from the
        // provider built here.
        hg0 hg0 = new hg0(this.signalsBuilder, this.dispatcher, this.adRenderers, this.policies, this.renderCoordinator, this.viewabilityLoader, this.nullHolder, this.windowLoader, this.adLoader, someImpl, this.pingHandler, this.validator, h012, l01, 1);
        xb2 rendererPoolProvider = nb2.b(hg0);
        this.rendererPool = rendererPoolProvider;
        // rg0 here, and tj0, og0, tg0 and k50 further down, use a two-argument form over
        // firestore2 and tokenSource. Elsewhere the same classes take more arguments and a
        // trailing int.
        rg0 tokenFactoryProvider = new rg0(firestore2, this.tokenSource);
        this.contextLoader = tokenFactoryProvider;
        // on0 is built three times from config, with trailing 0, 1 and 2, and kept in
        // bridgeLoader, reportLoader and stateLoader.
        on0 on0 = new on0(config, 0);
        this.bridgeLoader = on0;
        ah0 adAvailabilityCallback = new ah0(bootstrap, this.offerSet, 2);
        this.pageReporter = adAvailabilityCallback;
        hw0 hw0 = new hw0(this.tokenSource, 0);
        this.brandLoader = hw0;
        on0 on01 = new on0(config, 1);
        this.reportLoader = on01;
        uh0 uh0 = new uh0(bootstrap, this.offerSet, 1);
        this.signalReporter = uh0;
        hd0 hd01 = new hd0(this.loadStrategy, someImpl, 4);
        this.trackerLoader = nb2.b(hd01);
        tj0 tj04 = new tj0(firestore2, this.tokenSource);
        this.trackerFactory = tj04;
        vn0 vn0 = new vn0(config, 0);
        this.eventFactory = vn0;
        tn0 tn01 = new tn0(config, 1);
        this.bannerSetup = tn01;
        zg0 zg0 = new zg0(bootstrap, this.offerSet, 1);
        this.sessionReporter = zg0;
        vj0 fileProviderFactory = new vj0(this.loadStrategy, someImpl, 3);
        this.bundleLoader = nb2.b(fileProviderFactory);
        og0 og01 = new og0(firestore2, this.tokenSource);
        this.bundleFactory = og01;
        // sn0, pn0 and rn0 take the int first and config second, unlike most constructors here.
        sn0 sn0 = new sn0(0, config);
        this.stateHolder = sn0;
        qn0 qn0 = new qn0(config, 2);
        this.stateFactory = qn0;
        on0 on02 = new on0(config, 2);
        this.stateLoader = on02;
        id0 id02 = new id0(bootstrap, this.offerSet, 1);
        this.stateSource = nb2.b(id02);
        hf0 hf02 = new hf0(this.loadStrategy, someImpl, 6);
        this.stateSource2 = nb2.b(hf02);
        qg0 qg0 = new qg0(this.viewability, someImpl, this.analyticsFactory, 2);
        this.routeLoader = nb2.b(qg0);
        tg0 tg02 = new tg0(firestore2, this.tokenSource);
        this.routeFactory = tg02;
        // pn0 appears with leading 1, 0 and 2 for dataLoader, dataFactory and priceLoader;
        // swapping these ints would still compile.
        pn0 pn0 = new pn0(1, config);
        this.dataLoader = pn0;
        pn0 pn01 = new pn0(0, config);
        this.dataFactory = pn01;
        // dataSource reads adLoaderHolder, which has existed since c21 was built.
        hd0 hd03 = new hd0(this.adLoaderHolder, someImpl, 6);
        this.dataSource = nb2.b(hd03);
        k50 k502 = new k50(firestore2, this.tokenSource);
        vn0 vn01 = new vn0(config, 1);
        // No b() entries; both items go through a().
        vg.g g10 = new vg.g(0, 2);
        g10.a(k502);
        g10.a(vn01);
        vb2 dataFactories = g10.c();
        // The vg0 around dataFactories is built inline, and only its nb2.b result is kept.
        this.dataSource2 = nb2.b(new vg0(dataFactories, 2));
        this.dataFactory2 = new qn0(config, 0);
        this.emptyLoader = new yn0();
        this.priceFactory = new un0(config, 0);
        // rn0 with leading 1 goes into the one-entry g11 set behind priceSource2. priceSelector is
        // a separate rn0 with leading 0.
        rn0 rn0 = new rn0(1, config);
        vg.g g11 = new vg.g(0, 1);
        g11.a(rn0);
        vb2 priceFactories = g11.c();
        this.priceSource2 = nb2.b(new gf0(priceFactories, 5));
        this.priceLoader = new pn0(2, config);
        this.priceSelector = new rn0(0, config);
    }

    /**
     * Each call reads settings.b afresh and runs yx1.m on it again before returning it.
     */
    @Override
    public final ig1 zzg() {
        // Returns the same object that is passed to yx1.m.
        ig1 info = settings.b;
        yx1.m(info);
        return info;
    }

    /**
     * Builds a new de0 on every call, passing context, this component through self, and the three
     * modules unchanged.
     */
    @Override
    public final de0 a(m4_2 adsModule, mp0 webModule, d_2 surfaceModule) {
        return new de0(context, this.self, adsModule, webModule, surfaceModule);
    }

    /**
     * Calls zzb() on rendererPool each time and casts the result to rj0; a result of any other
     * type throws ClassCastException.
     */
    @Override
    public final rj0 zzb() {
        return (rj0) this.rendererPool.zzb();
    }

    /**
     * Same pattern over adLoaderRegistry, with the result cast to yk0.
     */
    @Override
    public final yk0 zzc() {
        return (yk0) this.adLoaderRegistry.zzb();
    }

    /**
     * Reads config.o on each call rather than keeping a copy from construction.
     */
    @Override
    public final te1 zzf() {
        return config.o;
    }

    /**
     * Calls zzb() on clock each time and casts the result to cj1, the same pattern as zzb and zzc.
     */
    @Override
    public final cj1 zzh() {
        return (cj1) this.clock.zzb();
    }
}
