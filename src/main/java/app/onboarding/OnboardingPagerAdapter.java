package app.onboarding;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public OnboardingPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public int getItemCount() {
        // ViewPager2 shows exactly three pages, at positions 0, 1 and 2.
        return 3;
    }
}
