/*
 * Runs an onboarding pager and leaves for MainActivity once an ad-ready callback arrives. onCreate
 * inflates the layout, checks that every required child view exists, wraps them in an
 * OnBoardingBinding and wires the pager, dots indicator, next button and skip text to it. Swiping
 * is turned off, so the page changes only in code, such as onBackPressed stepping back one page.
 * adService is created in onCreate with this activity as listener and unbound in onDestroy. When
 * onAdReady fires, the activity starts MainActivity and finishes itself.
 */
package online.alrarel.presentation.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import actions.ClickListener;

import ads.AdReadyListener;
import ads.FlaggedAdRequest;

import binding.OnBoardingBinding;

import callbacks.NextButtonClickListener;
import callbacks.PageChangeCallback;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import online.alrarel.R;
import online.alrarel.presentation.main.MainActivity;

import org.fentavik.ads.services.InterstitialServiceConnection;

import app.onboarding.OnboardingPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseActivity;


/**
 * As an AdReadyListener, this class handles onAdReady, which is where it hands over to
 * MainActivity.
 */
public final class OnBoardingActivity extends BaseActivity implements AdReadyListener {
    /**
     * Index of the first pager page; onBackPressed tests against the same value, 0, to decide
     * whether to leave or step back.
     */
    public static final int INITIAL_PAGE = 0;
    public OnBoardingBinding binding;
    /**
     * Created in onCreate and unbound in onDestroy; reading it before onCreate has assigned it
     * throws UninitializedPropertyAccessException.
     */
    public InterstitialServiceConnection adService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        View root = inflater.inflate(R.layout.activity_on_boarding, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view.
        int id = R.id.btnAction;
        Button btnAction = ViewBindings.findChildViewById(root, R.id.btnAction);
        if (btnAction != null) {
            id = R.id.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(root, R.id.dotsIndicator);
            if (dotsIndicator != null) {
                id = R.id.guidelineDots;
                Guideline guidelineDots = ViewBindings.findChildViewById(root, R.id.guidelineDots);
                if (guidelineDots != null) {
                    id = R.id.tvSkip;
                    TextView tvSkip = ViewBindings.findChildViewById(root, R.id.tvSkip);
                    if (tvSkip != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(root, R.id.viewPager);
                        if (viewPager != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            this.binding = new OnBoardingBinding(constraintLayout, btnAction, dotsIndicator, guidelineDots, tvSkip, viewPager);
                            setContentView(constraintLayout);
                            // The connection receives this activity, which implements
                            // AdReadyListener.
                            this.adService = new InterstitialServiceConnection(this);
                            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(this);
                            OnBoardingBinding onBoardingBinding = this.binding;
                            // binding was assigned just above, so this check does not fire here;
                            // it throws UninitializedPropertyAccessException naming the field.
                            if (onBoardingBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            onBoardingBinding.viewPager.setAdapter(adapter);
                            OnBoardingBinding onBoardingBinding2 = this.binding;
                            if (onBoardingBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DotsIndicator dotsIndicator2 = onBoardingBinding2.dotsIndicator;
                            ViewPager2 viewPager2 = onBoardingBinding2.viewPager;
                            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                            dotsIndicator2.getClass();
                            // Links the dots to the pager so the indicator follows the current
                            // page.
                            dotsIndicator2.setViewPager2(viewPager2);
                            OnBoardingBinding onBoardingBinding3 = this.binding;
                            if (onBoardingBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            onBoardingBinding3.viewPager.registerOnPageChangeCallback(new PageChangeCallback(this));
                            OnBoardingBinding onBoardingBinding4 = this.binding;
                            if (onBoardingBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // With user input off, swipes do nothing; pages move only through
                            // setCurrentItem calls, as in onBackPressed.
                            onBoardingBinding4.viewPager.setUserInputEnabled(false);
                            OnBoardingBinding onBoardingBinding5 = this.binding;
                            if (onBoardingBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The next button's listener gets both the binding and the activity;
                            // the skip text gets ClickListener with 5 and this activity.
                            onBoardingBinding5.btnAction.setOnClickListener(new NextButtonClickListener(onBoardingBinding5, this));
                            onBoardingBinding5.tvSkip.setOnClickListener(new ClickListener(5, this));
                            return;
                        }
                    }
                }
            }
        }
        // For example, if btnAction and dotsIndicator are found but guidelineDots is not, id is
        // R.id.guidelineDots and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        InterstitialServiceConnection adService = this.adService;
        if (adService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adService");
            throw null;
        }
        // Unbinds the ad service before the framework tears the activity down.
        adService.unbind();
        super.onDestroy();
    }

    @Override // ads.AdReadyListener
    public final void onAdReady(FlaggedAdRequest flaggedAdRequest) {
        Intent intent = new Intent(this, MainActivity.class);
        // Uses a fixed set of intent flags for the MainActivity launch.
        intent.setFlags(268468224);
        startActivity(intent);
        // Finishing keeps this activity from staying behind MainActivity in the task.
        finish();
    }

    @Override
    public final void onBackPressed() {
        OnBoardingBinding onBoardingBinding = this.binding;
        if (onBoardingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // On page 0 the default back handling runs; on any later page back moves one page earlier,
        // for example from page 2 to page 1.
        if (onBoardingBinding.viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
            return;
        }
        OnBoardingBinding onBoardingBinding2 = this.binding;
        if (onBoardingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = onBoardingBinding2.viewPager;
        OnBoardingBinding onBoardingBinding3 = this.binding;
        if (onBoardingBinding3 != null) {
            viewPager2.setCurrentItem(onBoardingBinding3.viewPager.getCurrentItem() - 1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
