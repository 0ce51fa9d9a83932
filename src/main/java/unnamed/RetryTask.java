/*
 * A Runnable that performs one delayed retry of the install-referrer connection. It logs the
 * attempt, then restarts the referrer client's connection while holding the listener's lock. The
 * constructor accepts only a ReferrerRetrier, so the cast in run always succeeds.
 */
package unnamed;

public final class RetryTask implements Runnable {
    public final Retrier retrier;
    public final int delay;

    @Override
    public final void run() {
        this.retrier.log("Retrying no." + this.retrier.attempts + " after delay " + (double) this.delay / 1000.0D + "s");

        AttributionManager.ReferrerListener.ReferrerRetrier nested = (AttributionManager.ReferrerListener.ReferrerRetrier) this.retrier;
        AttributionManager.ReferrerListener listener = nested.listener;
        synchronized (listener.lock) {

            listener.manager.client.startConnection(listener.callback);
        }

    }

    public RetryTask(AttributionManager.ReferrerListener.ReferrerRetrier retrier, int delay) {
        this.retrier = retrier;
        this.delay = delay;
    }
}
