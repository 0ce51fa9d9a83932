/*
 * Reads the pager's current page on every click and uses it to choose between moving forward and
 * ending the onboarding.
 */
package callbacks;

import android.view.View;

import actions.ClickListener;

import binding.OnBoardingBinding;

import online.alrarel.presentation.onboarding.OnBoardingActivity;

/**
 * Action button of the onboarding: moves to the next page, and on the last page ends the
 * onboarding like skip does.
 */
public final class NextButtonClickListener implements View.OnClickListener {
    public final OnBoardingBinding binding;
    public final OnBoardingActivity activity;

    public NextButtonClickListener(OnBoardingBinding binding, OnBoardingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int current = binding.viewPager.getCurrentItem();
        // Pages 0 and 1 move on; page 2 is the last of the three.
        if (current < 2) {
            // A page change fires PageChangeCallback.onPageSelected, which relabels the button for
            // the new page.
            binding.viewPager.setCurrentItem(current + 1);
        } else {
            // A new listener is made for each click and given the same view, so it acts as if its
            // own button had been clicked.
            new ClickListener(5, activity).onClick(view);
        }
    }
}
