/*
 * A Runnable that carries the service and the wait value across the postDelayed delay, so the
 * later showNow call gets the wait chosen at post time.
 */
package unnamed;

/**
 * Posted by RewardedInternalService.showAd with the delay already given to postDelayed; when it
 * runs, the service shows or waits for the ad as showNow(wait) says.
 */
public final class RewardedDelayedShowTask implements Runnable {
    public final RewardedAdService ad;
    public final int wait;

    public RewardedDelayedShowTask(RewardedAdService ad, int wait, int delay) {
        this.ad = ad;
        this.wait = wait;
    }

    @Override
    public final void run() {
        ad.showNow(wait);
    }
}
