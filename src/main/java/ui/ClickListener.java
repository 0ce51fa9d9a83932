/*
 * Dismisses the target as a ConfirmDialogFragment on any click. The cast does not depend on kind,
 * so a target of another type fails with ClassCastException.
 */
package ui;

import android.view.View;

import online.alrarel.common.dialog.ConfirmDialogFragment;

/**
 * Click listener of ConfirmDialogFragment's close icon. Only kind 2 is built: it closes the
 * dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((ConfirmDialogFragment) target).dismiss();
    }
}
