/*
 * Final fields only, filled once by the constructor. The onboarding listeners reach the pager, its
 * dots indicator, the action button and the skip text through this holder.
 */
package binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the onboarding layout, looked up once by OnBoardingActivity.onCreate.
 */
public final class OnBoardingBinding {
    public final ConstraintLayout rootView;
    public final Button btnAction;
    public final DotsIndicator dotsIndicator;
    public final Guideline guidelineDots;
    public final TextView tvSkip;
    /**
     * NextButtonClickListener reads and advances its current item, and PageChangeCallback relabels
     * btnAction for each page selected here.
     */
    public final ViewPager2 viewPager;

    public OnBoardingBinding(ConstraintLayout rootView, Button btnAction, DotsIndicator dotsIndicator, Guideline guidelineDots, TextView tvSkip, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.dotsIndicator = dotsIndicator;
        this.guidelineDots = guidelineDots;
        this.tvSkip = tvSkip;
        this.viewPager = viewPager;
    }
}
