/*
 * Keeps direct references to one dialog layout's root constraint layout and its five child views,
 * so code that updates the dialog reads fields instead of looking views up. The constructor only
 * stores the references, and every field is final.
 */
package app.ads;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the connection-preparation dialog (layout 2131558464).
 */
public final class ConnectionBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView actionText;
    public final TextView statusText;

    public ConnectionBinding(ConstraintLayout root, ImageView imageView, TextView labelText, TextView detailText,
                             TextView actionText, TextView statusText) {
        this.root = root;
        this.imageView = imageView;
        this.labelText = labelText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.statusText = statusText;
    }
}
