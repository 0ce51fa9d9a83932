/*
 * Runs when the user accepts on the splash consent screen, acting on the SplashActivity held in
 * target.
 */
package listeners;

import android.view.View;

import online.alrarel.presentation.splash.SplashActivity;

import org.fentavik.SmartManager;

/**
 * Click listener of the splash consent screen. Only kind 3 (the accept button) is built.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContinueClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the consent, so the next launch skips the consent screen, then swaps to the loading
     * layout and starts the ad set-up.
     */
    @Override
    public void onClick(View view) {
        // target must be the SplashActivity, or this cast throws ClassCastException.
        SplashActivity splashActivity = (SplashActivity) target;
        // The flag lives in the vpn_helper preferences file, and apply writes it asynchronously.
        splashActivity.getSharedPreferences("vpn_helper", 0).edit().putBoolean("is_consent_screen_required", false).apply();
        // SmartManager is told of the consent before setUpAds is called further down.
        SmartManager.onConsentGranted(splashActivity.getApplicationContext());
        splashActivity.binding.consentLayout.setVisibility(View.GONE);
        splashActivity.binding.loadingLayout.setVisibility(View.VISIBLE);
        splashActivity.setUpAds();
    }
}
