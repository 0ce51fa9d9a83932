/*
 * Closes the ConfirmDialogFragment given as target whatever the kind, and runs no callback, unlike
 * ConfirmationDialog's negative button.
 */
package buttons;

import android.view.View;

import online.alrarel.common.dialog.ConfirmDialogFragment;

/**
 * Click listener of ConfirmDialogFragment's negative text. Only kind 1 is built: it closes the
 * dialog.
 */
public final class NegativeButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NegativeButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((ConfirmDialogFragment) target).dismiss();
    }
}
