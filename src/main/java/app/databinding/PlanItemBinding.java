/*
 * A plain holder of one plan row's views in final fields, so a row keeps the same views for as
 * long as it lives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one plan row, looked up once by PlanAdapter.onCreateViewHolder.
 */
public final class PlanItemBinding {
    public final ConstraintLayout root;
    /**
     * cardBackground and badge are typed as plain View, so only View-level methods reach them
     * without a cast.
     */
    public final View cardBackground;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final View badge;

    public PlanItemBinding(ConstraintLayout root, View cardBackground, TextView titleText, TextView priceText, TextView descriptionText, TextView periodText, View badge) {
        this.root = root;
        this.cardBackground = cardBackground;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.badge = badge;
    }
}
