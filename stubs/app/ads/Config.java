// Stand-in for an ad-SDK internal (renamed app.ads.Config), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class Config {
    public Object appModule;
    public Object clockSource;
    public Object envBinding;
    public Object executorSource;
    public Object limits;
    public Object logConfig;
    public ValueProvider monitor;
    public Object netConfig;
    public Object pageConfig;
    public Object poolLimits;
    public Object poolSettings;
    public Object primaryStore;
    public Object queueConfig;
    public Object reportConfig;
    public Object secondaryStore;
    public Object tertiaryStore;
    public Object timeSource;
}
