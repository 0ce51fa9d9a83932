// Stand-in for an ad-SDK internal (renamed app.ads.ListenerRegistry), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import java.util.Set;

public class ListenerRegistry {
    public Set clickListeners;
    public Set closeListeners;
    public Set impressionListeners;
    public Set openListeners;
    public Set reportListeners;
    public Object addAdapterListener(Object a, Object b) { return null; }
    public Object addAppEventListener(Object a, Object b) { return null; }
    public Object addLifecycleListener(Object a, Object b) { return null; }
    public Object addLoadListener(Object a, Object b) { return null; }
}
