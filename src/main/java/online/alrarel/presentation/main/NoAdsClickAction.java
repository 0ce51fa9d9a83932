/*
 * No-argument callback bound to a MainActivity that logs a "NoAdsButton" analytics event and
 * returns Unit.
 */
package online.alrarel.presentation.main;

import app.core.Analytics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NoAdsClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public NoAdsClickAction(MainActivity mainActivity) {
        // The arity of zero matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public final Unit invoke() {
        // Logs with the application context instead of the activity, passing "button" and "Ok" as
        // the event's values.
        Analytics.logEvent(this.activity.getApplicationContext(), "NoAdsButton", "button", "Ok");
        return Unit.INSTANCE;
    }
}
