package unnamed;

/**
 * Posted by InterstitialInternalService.showAd with the delay already given to postDelayed; when
 * it runs, the manager shows or waits as the mode says.
 */
public final class DelayedShowTask implements Runnable {
    public final InterstitialAdManager ad;
    public final int mode;

    public DelayedShowTask(InterstitialAdManager ad, int mode, int delay) {
        this.ad = ad;
        this.mode = mode;
    }

    @Override
    public final void run() {
        ad.showNow(mode);
    }
}
