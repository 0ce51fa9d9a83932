/*
 * Keeps the splash screen's views in final fields set once by the constructor, so SplashActivity
 * reaches them without repeated lookups.
 */
package databinding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the splash layout, looked up once by SplashActivity.onCreate.
 */
public final class SplashBinding {
    public final ConstraintLayout rootView;
    public final Button acceptButton;
    /**
     * Each group is held as a layout, so its whole set of child views can be shown or hidden with
     * one visibility change.
     */
    public final ConstraintLayout consentLayout;
    public final ConstraintLayout loadingLayout;
    public final ProgressBar progressBar;
    public final TextView policyText;
    public final TextView progressText;

    public SplashBinding(ConstraintLayout rootView, Button acceptButton, ConstraintLayout consentLayout, ConstraintLayout loadingLayout, ProgressBar progressBar, TextView policyText, TextView progressText) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.consentLayout = consentLayout;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.policyText = policyText;
        this.progressText = progressText;
    }
}
