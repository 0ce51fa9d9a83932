package online.alrarel.common.dialog;

import android.app.Dialog;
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

import b6.a_2;

import java.util.LinkedHashMap;

import listeners.AuthClickListener;

import online.alrarel.R;

/**
 * DialogFragment with simple information message
 */

public final class SimpleDialog extends DialogFragment {

    /**
     * Builds the dialog content. If the done, info or title view is missing, a
     * NullPointerException names the missing view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        qe.g.f(inflater, "inflater");
        Dialog dialog = this.l_2;
        qe.g.c(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            // A color of 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflaterView = getLayoutInflater().inflate(2131558466, container, false);

        // i tracks the id currently being looked up, so each exception below names the view that
        // was missing.
        int i = 2131361933;
        Button doneButton = (Button) a_2.t(2131361933, inflaterView);
        if (doneButton != null) {

            i = R.id.tvInfo;
            TextView infoTextView = (TextView) a_2.t(R.id.tvInfo, inflaterView);
            if (infoTextView != null) {

                i = R.id.tvTitle;
                TextView titleTextView = (TextView) a_2.t(R.id.tvTitle, inflaterView);
                if (titleTextView != null) {

                    ConstraintLayout rootView = (ConstraintLayout) inflaterView;

                    titleTextView.setText(title);

                    infoTextView.setText(message);

                    // A null buttonText keeps the button text from the layout.
                    String str = buttonText;
                    if (str != null) {
                        doneButton.setText(str);
                    }

                    doneButton.setOnClickListener(new AuthClickListener(0, this));

                    g_3 = false;

                    Dialog dialog2 = this.l_2;
                    if (dialog2 != null) {
                        // With cancelable off, the back key no longer cancels the dialog.
                        dialog2.setCancelable(false);
                    }

                    return rootView;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(i)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(i)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflaterView.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Width is 85% of the screen width, truncated; for example, 720 px gives 612. A height of
        // -2 is WRAP_CONTENT.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);

        Dialog dialog = this.l_2;
        qe.g.c(dialog);

        Window window = dialog.getWindow();

        if (window != null) {
            window.setLayout(width, -2);
        }
    }

    /**
     * Texts and the callback are fixed at construction. buttonText may be null.
     */
    public SimpleDialog(String title, String message, String buttonText, pe.a_2<de.i_2> onClick) {
        super();
        this.viewCache = new LinkedHashMap();
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.onClick = onClick;
    }

    public static final int DEFAULT_STYLE = 0;

    public LinkedHashMap viewCache;

    public final String title;
    public final String message;
    public final String buttonText;
    public final pe.a_2<de.i_2> onClick;
}
