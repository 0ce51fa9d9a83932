// Stand-in for an ad-SDK internal (renamed app.ads.AppGraph), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class AppGraph {
    public Object adapterBinding;
    public Object appContext;
    public Object cacheStore;
    public Object clock;
    public Object clockSource;
    public ValueProvider configStore;
    public Object eventLogger;
    public Object executor;
    public Object hostSettings;
    public ValueProvider impressionTracker;
    public Object metrics;
    public Object requestLogger;
    public Object scopeConfig;
    public Object viewBinding;
    public Object viewCache;
}
