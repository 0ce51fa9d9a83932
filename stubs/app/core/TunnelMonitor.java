// Stand-in for the missing tunnel monitor (state = its config fetch task) (renamed app.core.TunnelMonitor), named only by unreached arms of app.core.ActionRunnable; a compile-only shape.
package app.core;

public final class TunnelMonitor {
    public Object state;
}
