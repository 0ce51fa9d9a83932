/*
 * A Runnable that carries the manager and the wait value across the postDelayed delay, so the
 * later showNow call gets the wait chosen when the task was posted.
 */
package unnamed;

/**
 * Posted by InterstitialInternalService.showAd with the delay already given to postDelayed; when
 * it runs, the manager shows or waits for the ad as showNow(wait) says.
 */
public final class DelayedShowTask implements Runnable {
    public final InterstitialAdManager ad;
    public final int wait;

    public DelayedShowTask(InterstitialAdManager ad, int wait, int delay) {
        this.ad = ad;
        this.wait = wait;
    }

    @Override
    public final void run() {
        ad.showNow(wait);
    }
}
