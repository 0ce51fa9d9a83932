/*
 * Keeps the paywall's views in final fields set once by the constructor, so the activity reaches
 * each one by field instead of by lookup.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the paywall layout, looked up once by PaywallActivity.onCreate.
 */
public final class PaywallBinding {
    public final ConstraintLayout root;
    public final View bgView;
    public final ConstraintLayout productsLayout;
    public final ImageView closeButton;
    /**
     * The RecyclerView listing the plans, whose rows PlanItemBinding holds.
     */
    public final RecyclerView productList;
    public final ConstraintLayout subscriptionLayout;
    /**
     * periodText and expiryText show the active subscription's period and expiry, the values
     * SubscriptionInfo carries.
     */
    public final TextView periodText;
    public final TextView expiryText;
    public final TextView restoreButton;

    public PaywallBinding(ConstraintLayout root, View bgView, ConstraintLayout productsLayout, ImageView closeButton, RecyclerView productList, ConstraintLayout subscriptionLayout, TextView periodText, TextView expiryText, TextView restoreButton) {
        this.root = root;
        this.bgView = bgView;
        this.productsLayout = productsLayout;
        this.closeButton = closeButton;
        this.productList = productList;
        this.subscriptionLayout = subscriptionLayout;
        this.periodText = periodText;
        this.expiryText = expiryText;
        this.restoreButton = restoreButton;
    }
}
