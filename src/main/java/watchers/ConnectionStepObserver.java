/*
 * Observes the preparation step as an Integer. For each step below PreparationTask.DONE, it fills
 * the dialog's three text views. At DONE or above, it finishes the dialog, running the optional
 * onDismiss callback first.
 */
package watchers;

import androidx.lifecycle.Observer;

import app.ads.ConnectionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.alrarel.R;
import online.alrarel.common.dialog.connection.ConnectionPreparationDialog;

import preparation.PreparationTask;

/**
 * Shows each preparation step; when the last one is done it runs the dialog's onDismiss and
 * closes the dialog.
 */
public final class ConnectionStepObserver implements Observer<Integer> {
    private static final int[] STEP_TEXTS = {
            R.string.select_the_fastest_server, R.string.building_configration, R.string.configure_the_vpn};

    public final ConnectionBinding binding;
    public final ConnectionPreparationDialog dialog;

    public ConnectionStepObserver(ConnectionBinding binding, ConnectionPreparationDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onChanged(Integer step) {
        if (step == null) {
            return;
        }
        // Here step indexes STEP_TEXTS, so it must lie in 0..2, and a negative value throws. For
        // example, step 0 shows the first text and "1/" followed by STEPS.
        if (step < PreparationTask.DONE) {
            binding.labelText.setText(STEP_TEXTS[step]);
            binding.detailText.setText(R.string.server_connection_after_ads);
            binding.statusText.setText((step + 1) + "/" + PreparationTask.STEPS);
            return;
        }
        Function0<Unit> onDismiss = dialog.onDismiss;
        // When no onDismiss was set, the dialog still closes.
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }
}
