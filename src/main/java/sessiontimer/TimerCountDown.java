/*
 * Session countdown that writes the milliseconds left into the view model once a second.
 */
package sessiontimer;

import android.os.CountDownTimer;

/**
 * Counts the session time left down by the second into the view model; 0 when it runs out.
 */
public final class TimerCountDown extends CountDownTimer {
    public final SessionTimeViewModel viewModel;

    public TimerCountDown(long millis, SessionTimeViewModel viewModel) {
        super(millis, 1000);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The value is milliseconds, not seconds, so observers must divide before display.
        viewModel.sessionTime.setValue(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        // Posts 0 explicitly, because the last tick can arrive while up to a second is still left.
        viewModel.sessionTime.setValue(0L);
    }
}
