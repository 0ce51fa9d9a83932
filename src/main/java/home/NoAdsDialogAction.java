/*
 * Kotlin no-argument callback run from the No Ads dialog's button; it sends a NoAdsButton event
 * through the fragment's context and returns Unit.
 */
package home;

import app.core.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import online.alrarel.presentation.home.HomeFragment;

/**
 * The button of Home's "No Ads" dialog: only records the tap.
 */
public final class NoAdsDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public NoAdsDialogAction(HomeFragment fragment) {
        // The 0 passed to Lambda is the callback's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        Analytics.logEvent(fragment.getContext(), "NoAdsButton", "button", "Ok");
        return Unit.INSTANCE;
    }
}
