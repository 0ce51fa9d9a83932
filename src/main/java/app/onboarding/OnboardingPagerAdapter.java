/*
 * Supplies a ViewPager2 with three onboarding pages and creates a new fragment each time one is
 * requested. Positions 0 and 1 map to the first and second screens; any other position, including
 * an out-of-range value, yields the third screen.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import online.alrarel.presentation.onboarding.fragments.OnBoardingScreen1Fragment;
import online.alrarel.presentation.onboarding.fragments.OnBoardingScreen2Fragment;
import online.alrarel.presentation.onboarding.fragments.OnBoardingScreen3Fragment;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    public OnboardingPagerAdapter(FragmentActivity fa) {
        super(fa);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new OnBoardingScreen1Fragment();
        }
        if (position == 1) {
            return new OnBoardingScreen2Fragment();
        }
        return new OnBoardingScreen3Fragment();
    }
}
