/*
 * One click listener class that serves unrelated screens. The kind chosen at construction decides
 * how target is cast and what the click does.
 */
package buttons;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import online.alrarel.common.dialog.ConfirmationDialog;
import online.alrarel.presentation.premium.PaywallActivity;
import online.alrarel.presentation.profile.EditProfileFragment;

/**
 * Click listener shared by several screens; {@code kind} selects the handler. Kind 1 is
 * ConfirmationDialog's negative button: it runs onNegativeClick and closes the dialog. Kind 2 is
 * the profile's upgrade: it opens the paywall.
 */
public final class ConfirmButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ConfirmButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 or 2 falls through the switch and the click does nothing.
        switch (kind) {
            case 1: {
                ConfirmationDialog dialog = (ConfirmationDialog) target;
                // The callback runs before dismiss, so it runs while the dialog is still showing.
                dialog.onNegativeClick.invoke();
                dialog.dismiss();
                return;
            }
            case 2: {
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                Context context = ((EditProfileFragment) target).requireContext();
                // The extra trigger=profile travels with the intent, so the paywall can tell where
                // it was opened from.
                context.startActivity(new Intent(context, PaywallActivity.class).putExtra("trigger", "profile"));
                return;
            }
        }
    }
}
