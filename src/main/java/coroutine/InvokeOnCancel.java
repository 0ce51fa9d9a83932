package coroutine;

import app.core.Util;

/**
 * Passes the cause to the wrapped function on every call. Unlike OnceCancelHandler, nothing stops
 * repeated calls.
 */
public final class InvokeOnCancel extends CancelHandler {
    public final pe.l<Throwable, de.i_2> handler;

    @Override
    public final String toString() {
        // Shows the handler's class simple name and this object's hex address.
        StringBuilder b = Util.newBuilder("InvokeOnCancel[");
        b.append(this.handler.getClass().getSimpleName()).append('@').append(DebugStrings.hexAddress((Object) this)).append(']');
        return b.toString();
    }

    public InvokeOnCancel(pe.l<? super Throwable, de.i_2> handler) {
        super();
        this.handler = (pe.l<Throwable, de.i_2>) handler;
    }

    @Override
    public final void callHandler(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public final Object invoke(Object o) {
        this.callHandler((Throwable) o);
        return de.i_2.a;
    }
}
