// Stand-in for the Phenotype flags library's present optional (Guava Optional.of(value)).
package hermetic;

public final class PresentOverrideSource implements OverrideSource {
    private final Object value;

    public PresentOverrideSource(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
