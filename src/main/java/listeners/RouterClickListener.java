/*
 * Routes a view click by kind: 0 confirms a ConfirmDialogFragment, 1 handles the icon of an
 * InputView, 2 opens the add-session-time dialog from a HomeFragment, and any other value leaves a
 * NetworkErrorActivity for MainActivity. target must be of the type its kind expects, or the cast
 * throws ClassCastException.
 */
package listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import app.core.Analytics;

import home.SessionTimeCancelAction;
import home.SessionTimeConfirmAction;

import online.alrarel.R;
import online.alrarel.common.dialog.ConfirmDialogFragment;
import online.alrarel.common.dialog.sessiontime.SessionTimeDialog;
import online.alrarel.common.widget.InputView;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.other.NetworkErrorActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class RouterClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // dismiss runs before the positive action. With a null action nothing more happens.
                fragment.dismiss();
                kotlin.jvm.functions.Function0<kotlin.Unit> action = fragment.positiveAction;
                if (action != null) action.invoke();
                return;
            }
            case 1: {
                InputView input = (InputView) target;
                Intrinsics.checkNotNullParameter(input, "this$0");
                // iconType 1 clears the text, 2 toggles whether the text is masked, and any other
                // value does nothing.
                switch (input.iconType) {
                    case 1: ((EditText) input.itemView.findViewById(R.id.editText)).setText(""); break;
                    // The icon's activated state is flipped first and then read back. When it is
                    // activated, the transformation is removed and the text shows; otherwise
                    // masking is restored. The cursor is then set to the text length, so it stays
                    // after the last character.
                    case 2:
                        ((ImageButton) input.itemView.findViewById(R.id.cbIcon)).setActivated(
                                !((ImageButton) input.itemView.findViewById(R.id.cbIcon)).isActivated());
                        ((EditText) input.itemView.findViewById(R.id.editText)).setTransformationMethod(
                                ((ImageButton) input.itemView.findViewById(R.id.cbIcon)).isActivated()
                                        ? null : new PasswordTransformationMethod());
                        ((EditText) input.itemView.findViewById(R.id.editText)).setSelection(
                                ((EditText) input.itemView.findViewById(R.id.editText)).length());
                        break;
                }
                return;
            }
            case 2: {
                HomeFragment home = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(home, "this$0");
                // Logged before the dialog opens, with source add_button.
                Analytics.logEventWithTwoParams(home.getContext(),
                        "ShowDialog", "name", "SessionTime_Dialog",
                        "source", "add_button"
                );

                // sessionTimeLeft must be set. A null value makes checkNotNull throw
                // NullPointerException, and no dialog opens.
                final Long sessionTime = home.getPresenter().sessionTimeLeft;
                Intrinsics.checkNotNull(sessionTime);
                long timeout = sessionTime;

                // The confirm and cancel actions are both built with this fragment, and the dialog
                // is shown on the parent fragment manager.
                new SessionTimeDialog(
                        timeout,
                        new SessionTimeConfirmAction(home),
                        new SessionTimeCancelAction(home),
                        false, null
                ).show(home.getParentFragmentManager(), "Add Session Time Dialog");
                return;
            }
            default: {
                NetworkErrorActivity network = (NetworkErrorActivity) target;
                Intrinsics.checkNotNullParameter(network, "this$0");
                Intent intent = new Intent(network, MainActivity.class);
                // The activity finishes only after MainActivity has been started.
                intent.setFlags(268468224);
                network.startActivity(intent);
                network.finish();
            }
        }
    }

    public RouterClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
