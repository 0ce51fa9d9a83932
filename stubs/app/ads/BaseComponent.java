// Stand-in for an ad-SDK internal (renamed app.ads.BaseComponent), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

public class BaseComponent {
    public ServiceHost buildServiceHost() { return null; }
    public RendererComponent createRenderer(RenderRequest a, RenderOptions b) { return null; }
    public EventDispatcher getEventDispatcher() { return null; }
    public Feed getFeed() { return null; }
    public ListenerSet getListeners() { return null; }
    public AdRequestHandler getRequestHandler() { return null; }
    public SessionState getSessionState() { return null; }
    public AdSettings getSettings() { return null; }
    public SignalsBundle getSignals() { return null; }
    public AdTimer getTimer() { return null; }
    public Viewer getViewer() { return null; }
}
