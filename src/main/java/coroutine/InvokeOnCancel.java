/*
 * Cancel handler that forwards the cancellation cause to a wrapped function. invoke lets it be
 * called as a one-argument function and returns Unit.
 */
package coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DebugStringsKt;

import app.core.Util;

public final class InvokeOnCancel extends CancelHandler {
    public final Function1<Throwable, Unit> handler;

    @Override
    public final String toString() {
        StringBuilder b = Util.newBuilder("InvokeOnCancel[");
        // The name comes from the handler's class but the address from this node, e.g.
        // InvokeOnCancel[MyHandler@5e2d].
        b.append(this.handler.getClass().getSimpleName()).append('@').append(DebugStringsKt.getHexAddress(this)).append(']');
        return b.toString();
    }

    public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
        super();
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void callHandler(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public final Object invoke(Object o) {
        this.callHandler((Throwable) o);
        return Unit.INSTANCE;
    }
}
