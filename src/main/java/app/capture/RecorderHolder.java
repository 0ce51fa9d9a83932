/*
 * Creates the session's recorder lazily and then keeps returning the same instance. Callers that
 * read scheduler directly see null until getScheduler has run once.
 */
package app.capture;

import android.os.Build;

public final class RecorderHolder {
    public AbstractRecorder scheduler;

    public final AbstractRecorder getScheduler() {
        if (this.scheduler == null) {
            // Chosen once, on first use: the handler scheduler if configured, otherwise
            // ScreenChangeRecorder on API 24+, otherwise RedrawScheduler.
            this.scheduler = SessionRecorder.instance.config.useHandlerScheduler ? new HandlerScheduler() : Build.VERSION.SDK_INT >= 24 ? new ScreenChangeRecorder() : new RedrawScheduler();
        }
        return this.scheduler;
    }
}
