/*
 * Kotlin no-argument callback for the Later choice: it logs a click on SessionTimeDialogButton
 * labelled Later using the fragment's context, and returns Unit without changing any other state.
 */
package home;

import app.core.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import online.alrarel.presentation.home.HomeFragment;

/**
 * "Later" in the session-time dialog opened from Home: only records the choice.
 */
public final class SessionTimeCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment home;

    public SessionTimeCancelAction(HomeFragment home) {
        super(0);
        this.home = home;
    }

    @Override
    public final Unit invoke() {
        Analytics.logClick(home.getContext(), "SessionTimeDialogButton", "button", "Later");
        return Unit.INSTANCE;
    }
}
