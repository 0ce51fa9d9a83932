// Stand-in for the Phenotype flags library's per-process cache of the hermetic override source.
package hermetic;

public final class HermeticCache {
    public static OverrideSource cached;
}
