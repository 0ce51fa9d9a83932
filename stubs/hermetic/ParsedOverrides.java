// Stand-in for the Phenotype flags library's parsed hermetic overrides: namespace -> flag -> value.
package hermetic;

import androidx.collection.SimpleArrayMap;

public final class ParsedOverrides {
    public final SimpleArrayMap overrides;

    public ParsedOverrides(SimpleArrayMap overrides) {
        this.overrides = overrides;
    }
}
