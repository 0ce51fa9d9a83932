/*
 * Click handler that passes its binding to the dialog's startTimer. Nothing here guards repeated
 * clicks, so each click calls startTimer again.
 */
package sessiontimer;

import android.view.View;

import bindings.SessionTimeBinding;

import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;

/**
 * The dialog's Add button: switches the prompt to the countdown before the ad.
 */
public final class SessionClickListener implements View.OnClickListener {
    public final SessionTimeDialog dialog;
    public final int kind;
    public final SessionTimeBinding binding;

    public SessionClickListener(SessionTimeDialog dialog, int kind, SessionTimeBinding binding) {
        this.dialog = dialog;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        dialog.startTimer(binding);
    }
}
