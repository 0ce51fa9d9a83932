package unnamed;

/**
 * Posted by RewardedInternalService.showAd with the delay already given to postDelayed; when it
 * runs, the service shows or waits as the mode says.
 */
public final class RewardedDelayedShowTask implements Runnable {
    public final RewardedAdService ad;
    public final int mode;

    public RewardedDelayedShowTask(RewardedAdService ad, int mode, int delay) {
        this.ad = ad;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ad.showNow(mode);
    }
}
