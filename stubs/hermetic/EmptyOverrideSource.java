// Stand-in for the Phenotype flags library's absent optional (Guava Optional.absent()).
package hermetic;

public final class EmptyOverrideSource implements OverrideSource {
    public static final EmptyOverrideSource INSTANCE = new EmptyOverrideSource();

    private EmptyOverrideSource() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }
}
