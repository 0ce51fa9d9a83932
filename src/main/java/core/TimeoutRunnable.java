/*
 * Calls back into the splash when run. Every kind reaches the same call, so target must be the
 * SplashActivity, and the call happens on whichever thread runs the runnable.
 */
package core;

import online.alrarel.presentation.splash.SplashActivity;

/**
 * Runnable posted by the splash while billing is not initialised. Only kind 10 is built.
 */
public final class TimeoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TimeoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The billing wait is over: the ad is shown without waiting any longer.
     */
    @Override
    public final void run() {
        ((SplashActivity) target).tryShowAd(true);
    }
}
