// Stand-in for an SDK-internal hook that hands the holder's Context to a configuration callback.
package app.ads;

public interface ContextAction {
    void configureWith(Object config);
}
