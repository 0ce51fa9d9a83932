// Stand-in for an ad-SDK internal (renamed app.ads.AppAdsComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AppAdsComponent extends Config {
    public ValueProvider aiInfoSource;
    public ValueProvider asyncNetwork;
    public ValueProvider connectivityHelper;
    public ContextReader contextReader;
    public ContextUtil contextUtil;
    public ValueProvider eCommerce;
    public ValueProvider errorReporter;
    public FormatterSource formatter;
    public ValueProvider fpConfig;
    public ValueProvider gestureUtil;
    public ValueProvider langSource;
    public ValueProvider layoutBuilder;
    public ValueProvider normalizer;
    public ValueProvider policySource;
    public ValueProvider runnerMap;
    public SecurityStore securityStore;
    public ValueProvider settingsHandler;
    public ValueProvider simSource;
    public ValueProvider sslValidator;
    public ValueProvider storageSource;
    public ValueProvider tagHelper;
    public ValueProvider taskSource;
    public ValueProvider timelineMonitor;
    public ValueProvider txCallback;
    public InstanceHolder uriPreserver;
    public static ValueProvider adPlayerOf(Object a) { return null; }
    public static InstanceHolder analyticsConfigOf(Object a) { return null; }
    public static ValueProvider analyticsToolOf(Object a) { return null; }
    public static ValueProvider cdnHelperOf(Object a) { return null; }
    public static ContextUtil contextUtilOf(Object a) { return null; }
    public static DataInterceptor dataInterceptorOf(Object a) { return null; }
    public static ValueProvider exchangeOf(Object a) { return null; }
    public static FormatterSource formatterOf(Object a) { return null; }
    public static ValueProvider fragmentSourceOf(Object a) { return null; }
    public static ValueProvider identityToolOf(Object a) { return null; }
    public static ValueProvider intentSourceOf(Object a) { return null; }
    public static ValueProvider keySourceOf(Object a) { return null; }
    public static KeyedSource keyedSourceOf(Object a) { return null; }
    public static ValueProvider netToolOf(Object a) { return null; }
    public static ValueProvider nowSourceOf(Object a) { return null; }
    public static OutputSource outputSourceOf(Object a) { return null; }
    public static Object primaryElementOf(Object a) { return null; }
    public static ValueProvider retryHelperOf(Object a) { return null; }
    public static Object secondaryElementOf(Object a) { return null; }
    public static SecurityStore securityStoreOf(Object a) { return null; }
    public static ServiceBinder serviceBinderOf(Object a) { return null; }
    public static SessionInfo sessionInfoOf(Object a) { return null; }
    public static ValueProvider strategyOf(Object a) { return null; }
    public static ValueProvider syncToolOf(Object a) { return null; }
    public static ValueProvider tabSourceOf(Object a) { return null; }
    public static TagSource tagSourceOf(Object a) { return null; }
    public static TextParser textParserOf(Object a) { return null; }
    public static TextTool textToolOf(Object a) { return null; }
    public static ValueProvider tracerOf(Object a) { return null; }
    public static ValueProvider vpnHelperOf(Object a) { return null; }
    public static ValueProvider webHelperOf(Object a) { return null; }
    public static ValueProvider wsSourceOf(Object a) { return null; }
}
