package app.core;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.presentation.splash.SplashActivity;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                int flags = SplashActivity.NO_FLAGS;
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "");
                splashActivity.tryShowAd(false);
                break;
            }
        }
    }
}
