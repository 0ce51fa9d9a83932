// Stand-in for an ad-SDK internal (renamed app.ads.ConfigurableSelector), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import android.util.Pair;
import metering.MeterReference;

public abstract class ConfigurableSelector extends TrackSelectionBase {
    public Object bandwidthMeter;
    public Object lock;
    public MeterReference meterReference;
    public SelectorParameters parameters;
    public SpatializerBridge spatializer;
    public static boolean isSupported(Object a, Object b) { return false; }
    public static Pair selectBest(Object a, Object b, Object c, Object d, Object e) { return null; }
}
