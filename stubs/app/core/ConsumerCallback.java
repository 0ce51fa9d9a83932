// Stand-in for an unserved SDK's consumer lambda group (renamed app.core.ConsumerCallback), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package app.core;

public final class ConsumerCallback implements ValueConsumer {
    public ConsumerCallback(int kind, Object target) {
    }

    @Override
    public void accept(Object object) {
    }
}
