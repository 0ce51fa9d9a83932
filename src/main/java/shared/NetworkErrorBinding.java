/*
 * Immutable holder for six views of one layout, filled once through the constructor. The arguments
 * follow field order, and several share the types TextView and ImageView, so swapped arguments of
 * the same type still compile and bind the wrong view.
 */
package shared;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the network-error layout, looked up once by NetworkErrorActivity.onCreate.
 */
public final class NetworkErrorBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final TextView retryButton;
    public final ImageView errorImage;
    public final TextView titleText;
    public final TextView messageText;

    public NetworkErrorBinding(ConstraintLayout rootView, ImageView closeButton, TextView retryButton, ImageView errorImage, TextView titleText, TextView messageText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.errorImage = errorImage;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
