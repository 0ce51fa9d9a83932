/*
 * Single-button information dialog built from the dialog_simple layout. onCreateView makes the
 * dialog window background transparent, finds the confirm button and the info and title texts,
 * fills them from the constructor arguments, wires the button to an AuthClickListener given this
 * fragment and makes the dialog non-cancelable. onStart sets the window width to 85 percent of the
 * screen width and lets the height wrap the content.
 */
package online.alrarel.common.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;

import java.util.LinkedHashMap;

import listeners.AuthClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import online.alrarel.R;

/**
 * DialogFragment with simple information message
 */

public final class SimpleDialog extends DialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        // Throws when the fragment has no dialog, which also stops the inflation below.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        View inflaterView = getLayoutInflater().inflate(R.layout.dialog_simple, container, false);

        // missingId tracks the id currently being looked up, so each exception below names the view that
        // was missing.
        int missingId = R.id.btnConfirm;
        Button doneButton = ViewBindings.findChildViewById(inflaterView, R.id.btnConfirm);
        if (doneButton != null) {

            missingId = R.id.tvInfo;
            TextView infoTextView = ViewBindings.findChildViewById(inflaterView, R.id.tvInfo);
            if (infoTextView != null) {

                missingId = R.id.tvTitle;
                TextView titleTextView = ViewBindings.findChildViewById(inflaterView, R.id.tvTitle);
                if (titleTextView != null) {

                    // The cast requires the layout's root to be a ConstraintLayout.
                    ConstraintLayout rootView = (ConstraintLayout) inflaterView;

                    titleTextView.setText(title);

                    infoTextView.setText(message);

                    // A null buttonText keeps the button label defined in the layout.
                    String str = buttonText;
                    if (str != null) {
                        doneButton.setText(str);
                    }

                    doneButton.setOnClickListener(new AuthClickListener(0, this));

                    // Turning off cancel on both the fragment and its dialog stops back presses
                    // and outside touches from dismissing it.
                    setCancelable(false);

                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        dialog2.setCancelable(false);
                    }

                    return rootView;
                }
                // Title lookup failed; missingId names tvTitle here, as it names tvInfo and
                // btnConfirm at the two throws below.
                throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(missingId)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(missingId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Truncated to pixels: 85 percent of a 720-pixel-wide display is 612.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);

        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);

        Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Stores the texts and the onClick callback once; they are read again each time the view is
     * created.
     */
    public SimpleDialog(String title, String message, String buttonText, Function0<Unit> onClick) {
        super();
        this.viewCache = new LinkedHashMap();
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onClick = onClick;
    }

    public static final int DEFAULT_STYLE = 0;

    /**
     * Emptied in onDestroyView along with the view.
     */
    public LinkedHashMap viewCache;

    public final String title;
    public final String message;
    public final String buttonText;
    public final Function0<Unit> onClick;
}
