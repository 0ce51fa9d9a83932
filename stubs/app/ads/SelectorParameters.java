// Stand-in for an ad-SDK internal (renamed app.ads.SelectorParameters), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package app.ads;

import android.util.SparseBooleanArray;
import java.util.Map;
import java.util.Set;

public class SelectorParameters {
    public SparseBooleanArray disabledRenderers;
    public Set disabledTypes;
    public Object exceedCapabilities;
    public Map overrides;
    public Map selectionOverrides;
    public boolean useSpatializer;
}
