/*
 * Two-button confirmation dialog whose content comes from the dialog_confirmation layout.
 * onCreateView gives the dialog window a transparent background, finds the cancel and confirm
 * buttons and the info and title texts, fills them from the constructor arguments, attaches the
 * click listeners and makes the dialog non-cancelable. onStart then sizes the window to 85 percent
 * of the screen width with a height that wraps the content. The texts and callbacks are fixed once
 * by the constructor.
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

import buttons.ConfirmButtonListener;

import java.util.LinkedHashMap;

import listeners.ScreenClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import online.alrarel.R;

/**
 * DialogFragment with confirmation action
 */

public final class ConfirmationDialog extends DialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The transparent window background lets only the inflated layout's own background show
        // instead of the default dialog frame.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Inflated with attachToRoot false, since the fragment framework places the returned view
        // in the dialog.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_confirmation, container, false);

        // missingId always holds the id currently being looked up. A null result from findChildViewById therefore
        // reaches the exception below with the right view name.
        int missingId = R.id.btnCancel;
        Button cancelButton = ViewBindings.findChildViewById(dialogView, R.id.btnCancel);
        if (cancelButton != null) {
            missingId = R.id.btnConfirm;
            Button confirmButton = ViewBindings.findChildViewById(dialogView, R.id.btnConfirm);
            if (confirmButton != null) {
                missingId = R.id.tvInfo;
                TextView infoTextView = ViewBindings.findChildViewById(dialogView, R.id.tvInfo);
                if (infoTextView != null) {
                    missingId = R.id.tvTitle;
                    TextView titleTextView = ViewBindings.findChildViewById(dialogView, R.id.tvTitle);
                    if (titleTextView != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        ConstraintLayout rootView = (ConstraintLayout) dialogView;

                        titleTextView.setText(title);
                        infoTextView.setText(message);

                        // Null button texts leave the text already set in the layout.
                        String str = positiveText;
                        if (str != null) {
                            confirmButton.setText(str);
                        }

                        String str2 = negativeText;
                        if (str2 != null) {
                            cancelButton.setText(str2);
                        }

                        confirmButton.setOnClickListener(new ScreenClickListener(0, this));
                        cancelButton.setOnClickListener(new ConfirmButtonListener(1, this));

                        // Cancel is turned off on the fragment and again on the dialog, so back
                        // presses and outside touches do not dismiss it.
                        setCancelable(false);

                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(false);
                            return rootView;
                        }
                        return rootView;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; getResourceName turns missingId into
        // the resource name of the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Width is 85 percent of the display width in pixels, truncated: a 1080-pixel-wide screen
        // gives 918, and 1079 gives 917.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();

        if (window != null) {
            // Applied in onStart because the dialog window exists by then; the height wraps the
            // content.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * positiveText and negativeText may be null to keep the layout's own button texts.
     */
    public ConfirmationDialog(String title, String message, String positiveText, String negativeText, Function0<Unit> onPositiveClick, Function0<Unit> onNegativeClick) {
        super();
        this.viewCache = new LinkedHashMap();
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.onPositiveClick = onPositiveClick;
        this.onNegativeClick = onNegativeClick;
    }

    public LinkedHashMap viewCache;
    public static final int DEFAULT_STYLE = 0;

    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final Function0<Unit> onPositiveClick;
    public final Function0<Unit> onNegativeClick;
}
