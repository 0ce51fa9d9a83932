/*
 * Cancelling job node that runs its handler at most once, even when handle is called repeatedly or
 * from several threads.
 */
package coroutine;

import kotlinx.coroutines.JobNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancellingJobNode {
    /**
     * Stays 0 until the first handle call switches it to 1. It is never reset.
     */
    private volatile int _invoked;
    public final Function1<Throwable, Unit> handler;
    /**
     * Finds the field by name at class initialisation, so _invoked must stay a volatile int with
     * that name.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");

    public OnceCancelHandler(JobNode handler) {
        super();
        this.handler = handler;
        this._invoked = 0;
    }

    @Override
    public final void handle(Throwable cause) {
        // Runs the handler only for the first call.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(cause);
        }

    }

    @Override
    public final Object invoke(Object o) {
        this.handle((Throwable) o);
        return Unit.INSTANCE;
    }
}
