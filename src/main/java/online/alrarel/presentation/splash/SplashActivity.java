/*
 * Runs the launch screen: it shows a consent panel with an accept button, or else a loading panel
 * that starts the ad services, the splash view model and a delayed ad attempt. tryShowAd does one
 * of three things: it waits for the subscription manager to initialize, it skips the ad for
 * subscribers, or it shows an interstitial within a shared wait budget. onAdReady, the ad listener
 * callback, logs whether the splash completed, reads version limits from remote config and opens
 * onboarding, the main screen or the update screen, then finishes. setUpAds must run before
 * tryShowAd, because it creates the handler and ad connection that method uses. onDestroy unbinds
 * the interstitial connection when one exists.
 */
package online.alrarel.presentation.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import ads.AdReadyListener;
import ads.FlaggedAdRequest;

import billing.SubscriptionManager;

import app.config.VersionInfo;
import app.config.VersionInfoType;

import app.core.ActionRunnable;
import app.core.Analytics;
import app.core.MultiCallback;
import core.TimeoutRunnable;
import app.core.Util;

import databinding.SplashBinding;

import app.di.EventObserver;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import listeners.ContinueClickListener;

import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.onboarding.OnBoardingActivity;
import online.alrarel.presentation.update.UpdateAppActivity;

import org.fentavik.ads.services.BannerServiceConnection;
import org.fentavik.ads.services.InterstitialServiceConnection;

import unnamed.BaseActivity;

import viewmodel.InitBlock;
import viewmodel.SplashViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import online.alrarel.R;

public final class SplashActivity extends BaseActivity implements AdReadyListener {
    public static final int NO_FLAGS = 0;
    /**
     * Defaults to zero, which onAdReady treats as no recorded load time when comparing it with
     * lastAdShowTime.
     */
    public long interstitialLoadedTime;
    /**
     * Wall-clock time of the most recent deferred ad attempt; tryShowAd later subtracts the time
     * elapsed since it from the wait budget.
     */
    public long lastAdAttemptTime;
    /**
     * Set just before the interstitial is shown; while it is still zero, onAdReady logs the splash
     * as completed "true".
     */
    public long lastAdShowTime;
    public Handler apphudTimeoutHandler;
    public BannerServiceConnection splashAdService;
    public InterstitialServiceConnection interstitialAd;
    public SplashBinding binding;
    public SplashViewModel viewModel;
    /**
     * Kept as one final instance so that removeCallbacks in tryShowAd can cancel the exact
     * runnable that was posted earlier.
     */
    public final TimeoutRunnable timeoutRunnable;
    /**
     * Delay before the first ad step; the ad wait budget is 7000 ms minus this value, which is
     * 5000 ms by default.
     */
    public long minimumSplashDuration;

    public SplashActivity() {
        super();
        this.timeoutRunnable = new TimeoutRunnable(10, this);
        this.minimumSplashDuration = 2000L;
    }

    @Override
    public final void onAdReady(final FlaggedAdRequest flaggedAdRequest) {
        // Completion is logged as "false" only when an ad was shown, the request is enabled and
        // the load time is strictly later than the show time. Equal times log nothing, and a
        // missing show time or a disabled request logs "true". Example: show at 1000 and load at
        // 1500 with the request enabled logs "false".
        if (this.lastAdShowTime != 0L && this.interstitialLoadedTime >= this.lastAdShowTime && flaggedAdRequest.enabled) {
            if (this.interstitialLoadedTime == 0L || this.lastAdShowTime < this.interstitialLoadedTime) {
                Analytics.logEventWithValue(this, "SplashAnimationCompleted", "completed", "false");
            }
        }
        else {
            Analytics.logEventWithValue(this, "SplashAnimationCompleted", "completed", "true");
        }
        Log.d("AlraRel-Splash", "OnInterstitialClosed");
        VersionInfo versionInfo;
        // If parsing fails, a default VersionInfo is used so that navigation still happens.
        try {
            final Type type = new VersionInfoType().getType();
            final String json = Analytics.getRemoteConfig().getJson();
            versionInfo = new Gson().fromJson(json, type);
        }
        catch (Exception ex) {
            versionInfo = new VersionInfo();
        }
        // An empty config parses to null.
        if (versionInfo == null) {
            versionInfo = new VersionInfo();
        }
        Log.d("AlraRel-Splash", Util.newBuilder("Ver: ").append(versionInfo.minRequiredVersionCode).append(" - ").append(versionInfo.minRecommendedVersionCode).toString());
        // Both limits must be at or under 14 to continue normally. Example: required 12 and
        // recommended 16 open the update screen with hard_update false, while required 16 sets
        // hard_update to true.
        if (versionInfo.minRequiredVersionCode <= 14 && versionInfo.minRecommendedVersionCode <= 14) {
            final SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("vpn_helper", Context.MODE_PRIVATE);
            Context context;
            Intent intent;
            // The onboarding flag defaults to true, so when nothing has stored it, the user goes
            // to onboarding rather than the main screen.
            if (sharedPreferences.getBoolean("is_first_time_on_boarding", true)) {
                context = this.getApplicationContext();
                intent = new Intent(context, OnBoardingActivity.class);
            }
            else {
                Analytics.logEvent(this.getApplicationContext(), "OpenMainFromLaunch");
                context = this.getApplicationContext();
                intent = new Intent(context, MainActivity.class);
            }
            intent.setFlags(268468224);
            if (context != null) {
                context.startActivity(intent);
            }
        }
        else {
            final Intent intent2 = new Intent(this, UpdateAppActivity.class);
            intent2.putExtra("hard_update", versionInfo.minRequiredVersionCode > 14);
            this.startActivity(intent2);
        }
        // Reached on every branch, so back navigation from the next screen does not return to the
        // splash.
        this.finish();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent; the chain below checks every required child before the
        // binding is built.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // missingId always holds the ID of the view being checked, so the exception below names the first
        // view that was not found.
        int missingId = R.id.acceptButton;
        final Button button = ViewBindings.findChildViewById(inflate, R.id.acceptButton);
        if (button != null) {
            missingId = R.id.splashGuideStart;
            if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideStart) != null) {
                missingId = R.id.splashGuideEnd;
                if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideEnd) != null) {
                    missingId = R.id.splashGuideTop;
                    if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideTop) != null) {
                        missingId = R.id.splashGuideLogo;
                        if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideLogo) != null) {
                            missingId = R.id.splashGuideText;
                            if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideText) != null) {
                                missingId = R.id.splashGuideButton;
                                if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideButton) != null) {
                                    missingId = R.id.splashGuideBottom;
                                    if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.splashGuideBottom) != null) {
                                        missingId = R.id.consentLayout;
                                        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.consentLayout);
                                        if (constraintLayout != null) {
                                            missingId = R.id.loadingLayout;
                                            final ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                                            if (constraintLayout2 != null) {
                                                missingId = R.id.splashConsentLogo;
                                                if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.splashConsentLogo) != null) {
                                                    missingId = R.id.splashLoadingLogo;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.splashLoadingLogo) != null) {
                                                        missingId = R.id.splashDecorTop;
                                                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.splashDecorTop) != null) {
                                                            missingId = R.id.splashDecorBottom;
                                                            if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.splashDecorBottom) != null) {
                                                                missingId = R.id.progressBar;
                                                                final ProgressBar progressBar = ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                                if (progressBar != null) {
                                                                    missingId = R.id.policyText;
                                                                    final TextView textView = ViewBindings.findChildViewById(inflate, R.id.policyText);
                                                                    if (textView != null) {
                                                                        missingId = R.id.progressText;
                                                                        final TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.progressText);
                                                                        if (textView2 != null) {
                                                                            // Only the root, the button, the two layouts, the
                                                                            // progress bar and the two text views are kept; the
                                                                            // guidelines and images are only checked for
                                                                            // presence.
                                                                            this.binding = new SplashBinding((ConstraintLayout)inflate, button, constraintLayout, constraintLayout2, progressBar, textView, textView2);
                                                                            this.setContentView(inflate);
                                                                            // The consent flag defaults to true, so the consent
                                                                            // panel shows until something stores false. setUpAds
                                                                            // is not called on that path, which leaves the ad
                                                                            // fields and handler null.
                                                                            if (this.getSharedPreferences("vpn_helper", Context.MODE_PRIVATE).getBoolean("is_consent_screen_required", true)) {
                                                                                this.binding.loadingLayout.setVisibility(View.GONE);
                                                                                this.binding.consentLayout.setVisibility(View.VISIBLE);
                                                                                this.binding.policyText.setMovementMethod(LinkMovementMethod.getInstance());
                                                                                this.binding.acceptButton.setOnClickListener(new ContinueClickListener(3, this));
                                                                            }
                                                                            else {
                                                                                this.binding.loadingLayout.setVisibility(View.VISIBLE);
                                                                                this.binding.consentLayout.setVisibility(View.GONE);
                                                                                this.setUpAds();
                                                                            }
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // Null when setUpAds never ran, as on the consent path, so the unbind is guarded.
        final InterstitialServiceConnection interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.unbind();
        }
        super.onDestroy();
    }

    public final void setUpAds() {
        // The two connections are created once and reused if setUpAds runs again, but the handler
        // is replaced and the observers are registered again on each call.
        if (this.interstitialAd == null) {
            this.interstitialAd = new InterstitialServiceConnection(this);
        }
        if (this.splashAdService == null) {
            this.splashAdService = new BannerServiceConnection(this, 0, null, null, null, null, false);
        }
        // tryShowAd posts and cancels its timeout on this handler, so the handler must exist
        // before that method runs.
        this.apphudTimeoutHandler = new Handler(Looper.getMainLooper());
        this.viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        this.viewModel.stateLiveData.observe(this, new MultiCallback(10, this));
        this.viewModel.eventLiveData.observe(this, new EventObserver(11, this));
        Analytics.logEvent(this.getApplicationContext(), "Launch");
        final SplashViewModel viewModel = this.viewModel;
        // Reuse the view model's stored coroutine scope, or create and store it once
        final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Runs the view model's InitBlock on the IO dispatcher inside the view model scope, so it
        // is cancelled along with that scope.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitBlock(viewModel, null));
        // Posted after minimumSplashDuration, 2000 ms by default, so the splash stays up at least
        // that long before the ActionRunnable runs.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(10, this), this.minimumSplashDuration);
    }

    /**
     * When b is true, the initialization wait is skipped and the wait value passed to show becomes
     * zero; otherwise an uninitialized subscription manager defers the attempt.
     */
    public final synchronized void tryShowAd(final boolean b) {
        Log.d("AlraRel-Splash", "Try show Ads: ".concat(String.valueOf(b)));
        if (!b && !SubscriptionManager.initialized) {
            Log.d("AlraRel-Splash", "TryShowAd: Apphud has not been initialized");
            // With the default 2000 ms splash, this records the deferral and posts timeoutRunnable
            // 5000 ms later.
            this.lastAdAttemptTime = System.currentTimeMillis();
            this.apphudTimeoutHandler.postDelayed(this.timeoutRunnable, 7000L - this.minimumSplashDuration);
        }
        else {
            Log.d("AlraRel-Splash", "TryShowAd: Showing Add");
            // Cancels any timeoutRunnable still pending from an earlier deferral.
            this.apphudTimeoutHandler.removeCallbacks(this.timeoutRunnable);
            final SharedPreferences preferences = SubscriptionManager.preferences;
            // Subscribers skip the ad and go straight to the version check; unlike onAdReady, this
            // path never opens onboarding.
            if (this.getSharedPreferences("billing", 0).getBoolean("has_subscription", false)) {
                VersionInfo versionInfo;
                try {
                    final Type type = new VersionInfoType().getType();
                    final String json = Analytics.getRemoteConfig().getJson();
                    versionInfo = new Gson().fromJson(json, type);
                }
                catch (Exception ex) {
                    versionInfo = new VersionInfo();
                }
                if (versionInfo == null) {
                    versionInfo = new VersionInfo();
                }
                if (versionInfo.minRequiredVersionCode <= 14 && versionInfo.minRecommendedVersionCode <= 14) {
                    Analytics.logEvent(this.getApplicationContext(), "OpenMainFromLaunch");
                    final Context applicationContext = this.getApplicationContext();
                    final Intent intent = new Intent(applicationContext, MainActivity.class);
                    intent.setFlags(268468224);
                    if (applicationContext != null) {
                        applicationContext.startActivity(intent);
                    }
                }
                else {
                    final Intent intent2 = new Intent(this, UpdateAppActivity.class);
                    intent2.putExtra("hard_update", versionInfo.minRequiredVersionCode > 14);
                    this.startActivity(intent2);
                }
                this.finish();
            }
            else {
                // The wait budget starts at 5000 ms, becomes 0 when b is set, and is otherwise
                // reduced by the time since the deferred attempt and clamped to 0..5000. Example:
                // a call 3000 ms after the deferral gives 2000, and a call 6000 ms after gives 0.
                int n = (int)(7000L - this.minimumSplashDuration);
                if (b) {
                    n = 0;
                }
                else if (this.lastAdAttemptTime > 0L) {
                    n -= (int)(System.currentTimeMillis() - this.lastAdAttemptTime);
                    if (n < 0) {
                        n = 0;
                    }
                    // Caps the value when the clock moved backwards and the elapsed time came out
                    // negative.
                    if (n > 7000L - this.minimumSplashDuration) {
                        n = (int)(7000L - this.minimumSplashDuration);
                    }
                }
                // Recorded before show so that onAdReady can compare it with
                // interstitialLoadedTime.
                this.lastAdShowTime = System.currentTimeMillis();
                this.interstitialAd.show(0, n, "AlraRel_Splash", "SplashScreen_Interstitial");
            }
        }
    }
}
