/*
 * Renders each milliseconds update into the binding's info text as zero-padded hours, minutes and
 * seconds.
 */
package trackers;

import androidx.lifecycle.Observer;

import bindings.SessionTimeBinding;

import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;

/**
 * Shows the session time left in the dialog's prompt as HH:MM:SS.
 */
public final class SessionTickObserver implements Observer<Long> {
    public final SessionTimeDialog dialog;
    public final int kind;
    public final SessionTimeBinding binding;

    public SessionTickObserver(SessionTimeDialog dialog, int kind, SessionTimeBinding binding) {
        this.dialog = dialog;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onChanged(Long millis) {
        // Whole seconds by truncation: 3,725,900 ms is 3725 s, shown as 01:02:05. Hours don't
        // wrap, so 100 hours shows 100:00:00, and Locale.US keeps ASCII digits.
        long seconds = millis / 1000;
        binding.infoText.setText(String.format(java.util.Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
