// Stand-in for an ad-SDK internal (renamed app.ads.ComponentConfig), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class ComponentConfig {
    public AttributeSource attributes;
    public Source bootstrapSource;
    public Source browserSetting;
    public ClockSource clock;
    public Source compositeSource;
    public Source configSource;
    public ConsentSource consentSource;
    public Source deviceSource;
    public Source eventSource;
    public ExecutorSource executor;
    public Source firstRenderer;
    public Source inspectorSource;
    public InstanceSource interstitialHolder;
    public Source loaderInput;
    public Source loaderLimits;
    public Source loaderPolicy;
    public Source loaderQueue;
    public Source loaderSource;
    public MainThreadSource mainThread;
    public Source queueBuffer;
    public Source queueDrain;
    public Source queueSource;
    public Source rendererFactorySource;
    public Object scheduler;
    public Source signalCache;
    public Source signalSource;
    public Source signalsType;
    public Source threadSource;
    public static AdapterSource adapterOf(Object a) { return null; }
    public static AttributeSource attributesOf(Object a) { return null; }
    public static BackgroundSource backgroundOf(Object a) { return null; }
    public static Source bundleOf(Object a) { return null; }
    public static Source chainOf(Object a) { return null; }
    public static Source clockOf(Object a) { return null; }
    public static Source dispatchOf(Object a) { return null; }
    public static ErrorSource errorsOf(Object a) { return null; }
    public static ExecutorSource executorOf(Object a) { return null; }
    public static Object extraRendererOf(Object a) { return null; }
    public static Source feedOf(Object a) { return null; }
    public static Source groupOf(Object a) { return null; }
    public static HandlerSource handlerOf(Object a) { return null; }
    public static InstanceSource holderOf(Object a) { return null; }
    public static KeySource keysOf(Object a) { return null; }
    public static LayoutSource layoutOf(Object a) { return null; }
    public static Source linkOf(Object a) { return null; }
    public static Source loaderOf(Object a) { return null; }
    public static MainThreadSource mainThreadOf(Object a) { return null; }
    public static MediaOptions mediaOf(Object a) { return null; }
    public static Source primaryChainOf(Object a) { return null; }
    public static Source queueInputOf(Object a) { return null; }
    public static Source queueOf(Object a) { return null; }
    public static Source resolverInput(Object a) { return null; }
    public static Source resolverOutput(Object a) { return null; }
    public static Source resultOf(Object a) { return null; }
    public static Source richMediaOf(Object a) { return null; }
    public static Source secondaryChainOf(Object a) { return null; }
    public static Object secondaryRendererOf(Object a) { return null; }
    public static Source selfBindingOf(Object a) { return null; }
    public static Source tokenOf(Object a) { return null; }
    public static Source validatorOf(Object a) { return null; }
    public static Source wiringOf(Object a) { return null; }
}
