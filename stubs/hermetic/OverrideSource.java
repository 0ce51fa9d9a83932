// Stand-in for the Phenotype flags library's optional value (Guava Optional): a value that may be absent.
package hermetic;

public interface OverrideSource {
    boolean isPresent();

    Object get();
}
