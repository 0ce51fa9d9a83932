/*
 * Counts down three seconds and turns each tick into a step number in the view model's progress.
 */
package preparation;

import android.os.CountDownTimer;

/**
 * Walks the preparation steps, one a second: 0 select the server, 1 build the configuration,
 * 2 configure the VPN, then DONE.
 */
public final class PreparationTask extends CountDownTimer {
    public static final int STEPS = 3;
    public static final int DONE = STEPS;
    public final ConnectionViewModel viewModel;

    /**
     * Callbacks run on the thread that creates the timer, and setValue needs the main thread, so
     * create and start the timer there; the constructor does not start it.
     */
    public PreparationTask(ConnectionViewModel viewModel) {
        super(STEPS * 1000L, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounding up maps a tick to its second: 3000 ms or a slightly early 2990 ms left gives
        // step 0, 2000 gives 1 and 1000 gives 2; max keeps the step from dropping below 0.
        viewModel.progress.setValue(Math.max(0, STEPS - (int) ((millisUntilFinished + 999) / 1000)));
    }

    @Override
    public void onFinish() {
        viewModel.progress.setValue(DONE);
    }
}
