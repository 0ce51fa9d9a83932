/*
 * Progress timer for the pre-ad countdown that writes percentages into the shared view model;
 * LiveData.setValue needs the main thread, so create the timer there.
 */
package sessiontimer;

import android.os.CountDownTimer;

/**
 * Moves the dialog's progress from 0 to 100 over the given time; 100 is posted when it ends.
 */
public final class DelayTimer extends CountDownTimer {
    public final long millis;
    public final SessionTimeViewModel viewModel;

    public DelayTimer(long millis, SessionTimeViewModel viewModel) {
        // The tick interval is a hundredth of the total, about one tick per percent; for example,
        // 5000 ms ticks every 50 ms.
        super(millis, millis / 100);
        this.millis = millis;
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed share in percent, capped at 99 so that only onFinish posts 100; for example,
        // 5000 total with 2480 left gives 100 - 49 = 51.
        viewModel.countdownTime.setValue((int) Math.min(99, 100 - millisUntilFinished * 100 / millis));
    }

    @Override
    public void onFinish() {
        viewModel.countdownTime.setValue(100);
    }
}
