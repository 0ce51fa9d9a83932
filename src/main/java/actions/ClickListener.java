/*
 * Ends onboarding on click: it sets the "is_first_time_on_boarding" flag in the "vpn_helper"
 * preferences to false, then asks the activity's adService to show an interstitial. The kind field
 * is stored, but onClick never reads it.
 */
package actions;

import android.view.View;

import online.alrarel.presentation.onboarding.OnBoardingActivity;

/**
 * Click listener of the onboarding screen. Only kind 5 (skip, also the last page's action
 * button) is built.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ends the onboarding: stores that it has been seen, so the next launch goes straight to
     * Main, and shows the interstitial, whose completion (onAdReady) opens MainActivity.
     */
    @Override
    public void onClick(View view) {
        // target must be an OnBoardingActivity, or this cast throws ClassCastException.
        OnBoardingActivity activity = (OnBoardingActivity) target;
        activity.getSharedPreferences("vpn_helper", 0).edit().putBoolean("is_first_time_on_boarding", false).apply();
        activity.adService.show(0, 7000, "AlraRel_Onboarding", "Onboarding_Interstitial");
    }
}
