/*
 * Groups the session-time dialog's views in final fields, set once by the constructor, so code
 * reaches each view directly instead of looking it up again.
 */
package bindings;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the session-time dialog (layout 2131558465).
 */
public final class SessionTimeBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ConstraintLayout countdownLayout;
    public final ConstraintLayout promptLayout;
    /**
     * The progress bar and texts are typed concretely, so callers set progress and text without
     * casting.
     */
    public final ProgressBar progressView;
    public final TextView actionText;
    public final TextView infoText;

    public SessionTimeBinding(ConstraintLayout root, Button button, ConstraintLayout countdownLayout,
                              ConstraintLayout promptLayout, ProgressBar progressView, TextView actionText, TextView infoText) {
        this.root = root;
        this.button = button;
        this.countdownLayout = countdownLayout;
        this.promptLayout = promptLayout;
        this.progressView = progressView;
        this.actionText = actionText;
        this.infoText = infoText;
    }

    /**
     * Returns the same root held in the field, matching the getRoot accessor that view binding
     * classes provide.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
