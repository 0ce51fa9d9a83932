/*
 * Cancels the connection-preparation dialog held in target: it runs the dialog's onCancel callback
 * when one is set, then dismisses the dialog. kind is stored but never read.
 */
package actions;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import online.alrarel.common.dialog.connection.ConnectionPreparationDialog;

/**
 * Click listener of the connection-preparation dialog. Only kind 3 (the cancel text) is built: it
 * runs onCancel and closes the dialog.
 */
public final class DialogAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ConnectionPreparationDialog dialog = (ConnectionPreparationDialog) target;
        Function0<Unit> onCancel = dialog.onCancel;
        // onCancel is optional; when it is null the callback is skipped and the dialog still
        // closes.
        if (onCancel != null) {
            onCancel.invoke();
        }
        dialog.dismiss();
    }
}
