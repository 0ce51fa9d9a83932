// Stand-in for the Phenotype flags library's hermetic-override hook (the supplier of file overrides).
package hermetic;

public interface Hermetic {
    Object loadHermeticOverrides();
}
