// Stand-in for an ad-SDK internal (renamed app.ads.RequestGraph), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class RequestGraph {
    public Object adViewHandler;
    public Object adViewHandlers;
    public Object baseDispatchers;
    public Object bindingHandler;
    public Object bindingHandlers;
    public Object callbackHandler;
    public Object callbackHandlers;
    public Object consentHandlers;
    public Object debugSink;
    public Object debugSource;
    public Object eventHandlers;
    public ValueProvider eventTracker;
    public Object extraAdViewHandlers;
    public Object extraBindingHandler;
    public Object extraBindingHandlers;
    public Object extraCallbackHandler;
    public Object extraCallbackHandlers;
    public Object extraDispatchers;
    public Object fallbackResolver;
    public Object fallbackResolvers;
    public Object gatedHandlers;
    public Object inputSource;
    public Object lateResolver;
    public Object layoutSource;
    public Object listenerHandlers;
    public Object loggerHandlers;
    public Object mediaSource;
    public Object nonceHandlers;
    public Object primaryResolver;
    public Object primaryResolvers;
    public Object requestContext;
    public Object requestScope;
    public Object responseHandlers;
    public Object secondaryResolver;
    public Object secondaryResolvers;
    public RequestGraph.Session session;
    public ValueProvider signalStore;
    public ValueProvider slotId;
    public Object tagHandlers;
    public Object typeHandlers;
    public static class Session {
        public Object initialListeners;
        public RequestMonitor requestMonitor;
    }
}
