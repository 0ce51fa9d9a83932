// Stand-in for an unserved SDK's scheduled step (renamed app.core.ScheduledAction), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package app.core;

public final class ScheduledAction implements Runnable {
    public ScheduledAction(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
