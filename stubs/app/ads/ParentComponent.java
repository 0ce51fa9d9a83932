// Stand-in for an ad-SDK internal (renamed app.ads.ParentComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ParentComponent {
    public ValueProvider adConfigSource;
    public ValueProvider adapterRegistrySource;
    public ValueProvider analyticsSource;
    public InstanceProvider appInfoInstance;
    public ValueProvider backgroundExecutorSource;
    public ValueProvider bufferSource;
    public ValueProvider cacheSource;
    public ValueProvider clockSource;
    public ValueProvider configSource;
    public ConsentBinding consentBinding;
    public ContextBinding contextBinding;
    public ValueProvider cookieSource;
    public ValueProvider debugSettingsSource;
    public ValueProvider displaySource;
    public ExecutorBinding executorBinding;
    public FlagsBinding flagsBinding;
    public ValueProvider gestureSource;
    public ValueProvider listenerSetSource;
    public ValueProvider locationSource;
    public MeasurementBinding measurementBinding;
    public MediationBinding mediationBinding;
    public ValueProvider networkSource;
    public OfflineBinding offlineBinding;
    public ValueProvider packageSource;
    public QueryBinding queryBinding;
    public ValueProvider querySource;
    public ValueProvider renderInBrowserSource;
    public ValueProvider requestIdSource;
    public ValueProvider scheduledSource;
    public SdkEnvironmentBinding sdkEnvironment;
    public Object secondaryListenerSource;
    public ValueProvider sessionSource;
    public ValueProvider sessionStateSource;
    public SignalCollectorBinding signalCollectorBinding;
    public SignalTimeoutBinding signalTimeoutBinding;
    public ValueProvider storageSource;
    public ValueProvider timerSource;
    public UiExecutorBinding uiExecutorBinding;
    public ValueProvider userAgentSource;
    public ValueProvider versionSource;
    public ValueProvider webViewSource;
}
