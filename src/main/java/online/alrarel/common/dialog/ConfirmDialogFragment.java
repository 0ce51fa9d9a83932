/*
 * Confirmation dialog built as an AlertDialog around the dialog_confirm layout. Callers set title,
 * message and textPositive on the fragment before it creates its dialog; onCreateDialog copies
 * them into the layout's text views and attaches click listeners to the close icon and to the
 * negative, positive and other buttons, each listener given this fragment. The dialog uses the
 * AlertDialogTheme style.
 */
package online.alrarel.common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import buttons.NegativeButtonListener;

import java.util.LinkedHashMap;

import listeners.DialogClickListener;
import listeners.RouterClickListener;

import online.alrarel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.ClickListener;

/**
 * DialogFragment with confirmation action
 */

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Same value, 0, as DialogFragment.STYLE_NORMAL.
     */
    public static final int DEFAULT_STYLE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because AlertDialog.Builder.setView places it inside the dialog
        // later.
        View customAlertDialogView = View.inflate(getContext(), R.layout.dialog_confirm, null);

        TextView btnNegative = (TextView) customAlertDialogView.findViewById(R.id.tvNegative);

        ((ImageView) customAlertDialogView.findViewById(R.id.imgClose)).setOnClickListener(new ClickListener(2, this));

        btnNegative.setOnClickListener(new NegativeButtonListener(1, this));

        ((TextView) customAlertDialogView.findViewById(R.id.tvPositive)).setOnClickListener(new RouterClickListener(0, this));

        ((TextView) customAlertDialogView.findViewById(R.id.tvOther)).setOnClickListener(new DialogClickListener(0, this));


        TextView tvTitle = (TextView) customAlertDialogView.findViewById(R.id.tvTitle);
        // Title, message and textPositive are checked in that order. The first null one stops
        // dialog creation, and throwUninitializedPropertyAccessException receives that field's name.
        String title = this.title;

        if(title != null) {
            tvTitle.setText(title);

            TextView tvMessage = (TextView) customAlertDialogView.findViewById(R.id.tvMessage);
            String message = this.message;

            if(message != null) {
                tvMessage.setText(message);


                TextView tvPositive = (TextView) customAlertDialogView.findViewById(R.id.tvPositive);
                String textPositive = this.textPositive;

                if(textPositive != null) {
                    tvPositive.setText(textPositive);

                    // The builder takes the inflated view's context together with the theme, so
                    // the custom layout is shown with AlertDialogTheme; the created dialog
                    // replaces the one DialogFragment would make by default.
                    AlertDialog.Builder builder = new AlertDialog.Builder(customAlertDialogView.getContext(), R.style.AlertDialogTheme);
                    builder.setView(customAlertDialogView);
                    return builder.create();

                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textPositive");
                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("message");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Empties viewCache together with the fragment's view.
        viewCache.clear();
    }

    /**
     * Public no-argument constructor, the form the fragment framework uses when it re-creates a
     * fragment; the text fields start null and must be set afterwards.
     */
    public ConfirmDialogFragment() {
        super();
        viewCache = new LinkedHashMap();
    }

    public LinkedHashMap viewCache;
    /**
     * Required before onCreateDialog runs, as are message and textPositive.
     */
    public String title;
    public String message;
    public String textPositive;
    public Function0<Unit> positiveAction;
}
