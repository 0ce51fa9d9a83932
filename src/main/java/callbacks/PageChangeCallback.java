/*
 * Registered on the onboarding pager, this relabels the action button each time a page becomes
 * selected, whether by a swipe or by code.
 */
package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import online.alrarel.R;
import online.alrarel.presentation.onboarding.OnBoardingActivity;

/**
 * Updates the onboarding's action button for the selected page: "Finish" on the last page,
 * "Next" on the others.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;

    public PageChangeCallback(OnBoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Position 2 is the last page, the same bound that NextButtonClickListener uses.
        activity.binding.btnAction.setText(position == 2 ? R.string.finish : R.string.next);
    }
}
