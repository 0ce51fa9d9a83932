package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import online.alrarel.presentation.splash.SplashActivity;

import databinding.SplashBinding;

/**
 * One class backs several callback interfaces. Each method casts target to the type its branch
 * expects, so a kind and target built for one role fail with ClassCastException if called through
 * another.
 */
public final class MultiCallback implements Observer {
    public final int kind;

    public final Object target;

    /**
     * Accepts progress from 0 to 100 inclusive (below 101); null or out-of-range values are
     * ignored. For example, 42 sets the bar to 42 and the label to "42%". The binding must be set
     * before progress arrives.
     */
    @Override
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = (SplashActivity) target;
        Number progress = (Integer) obj;
        int flags = SplashActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        if (progress != null) {
            int intValue = progress.intValue();
            if (intValue >= 0 && intValue < 101) {
                SplashBinding binding = splashActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.progressBar.setProgress(intValue);
                SplashBinding currentBinding = splashActivity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                currentBinding.progressText.setText(intValue + "%");
            }
        }
    }

    /**
     * kind selects which branch each interface method takes; target must match the type that
     * branch casts to.
     */
    public MultiCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
