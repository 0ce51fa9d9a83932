// Stand-in for an ad-SDK internal (renamed app.ads.ModuleSource), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ModuleSource {
    public ModuleSource.Base base;
    public Object bundleSource;
    public Object channelSets;
    public Object channelSources;
    public ValueProvider context;
    public Object deviceChannelSource;
    public ValueProvider eventHandler;
    public Object extraListenerSets;
    public Object extraListenerSources;
    public Object extraLoaderSets;
    public Object extraLoaderSources;
    public Object extraResultSources;
    public Object extraStateSets;
    public Object extraStateSources;
    public Object feedSets;
    public ValueProvider label;
    public Object listenerSets;
    public Object listenerSources;
    public Object loaderSets;
    public Object loaderSources;
    public Object mediaChannelSets;
    public Object mediaChannelSources;
    public Object navigatorSets;
    public Object poolConfig;
    public Object poolMetrics;
    public Object ratioSets;
    public Object regionConfig;
    public ValueProvider requestSettings;
    public Object responseConfig;
    public Object resultSources;
    public Object retentionSets;
    public ValueProvider sharedState;
    public Object sharerSets;
    public Object snapshotSets;
    public Object stateSets;
    public Object stateSources;
    public Object syncConfig;
    public Object tokenSources;
    public Object uploadChannelSets;
    public Object uploadChannelSources;
    public Object writerSets;
    public static class Base {
        public Object handlers;
        public Tracker tracker;
    }
}
