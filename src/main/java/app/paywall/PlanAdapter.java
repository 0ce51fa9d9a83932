/*
 * Lists paywall plans in a RecyclerView, one card per entry of items. onCreateViewHolder inflates
 * the card layout and looks up every child view into a PlanItemBinding kept by PlanViewHolder.
 * onBindViewHolder fills title, price and description from the PaywallItem and its product's
 * SkuDetails, chooses card background and badge by text matches, and sets a click listener. The
 * payload overload rebinds only for "checklist" payloads, or fully when no payloads arrive.
 */
package app.paywall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import app.billing.PriceFormatter;
import app.databinding.PlanItemBinding;
import kotlin.jvm.functions.Function1;
import paywall.PaywallItem;
import app.ui.PlanClickListener;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlanAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty; getItemCount and onBindViewHolder both read it, so every bound position must
     * lie within its size.
     */
    public List<PaywallItem> items;
    public final Function1<PaywallItem, Unit> onItemClick;

    public final class PlanViewHolder extends RecyclerView.ViewHolder {
        public static final int FLAGS = 0;
        public final PlanItemBinding binding;

        public PlanViewHolder(PlanItemBinding planItemBinding) {
            // The binding's root becomes itemView, so holder itemView and binding.root are the
            // same view.
            super(planItemBinding.root);
            this.binding = planItemBinding;
        }
    }

    public PlanAdapter(Function1<PaywallItem, Unit> onItemClick) {
        items = new ArrayList<>();
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent supplies layout params while
        // RecyclerView does the attaching itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558485, parent, false);
        // missingId is moved to each ID just before its lookup, so when a lookup returns null it
        // names the view that failed; if the 2131362478 lookup fails, the exception reports that
        // ID's resource name.
        int missingId = 2131362286;
        View backgroundView = ViewBindings.findChildViewById(inflate, 2131362286);
        if (backgroundView != null) {
            missingId = 2131362471;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362471);
            if (textView != null) {
                missingId = 2131362478;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362478);
                if (textView2 != null) {
                    missingId = 2131362479;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362479);
                    if (textView3 != null) {
                        missingId = 2131362480;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131362480);
                        if (textView4 != null) {
                            missingId = 2131362513;
                            View extraView = ViewBindings.findChildViewById(inflate, 2131362513);
                            if (extraView != null) {
                                // Reached only when all six children were found; the root must be
                                // a ConstraintLayout or the cast throws.
                                return new PlanViewHolder(new PlanItemBinding((ConstraintLayout) inflate, backgroundView, textView, textView2, textView3, textView4, extraView));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlanViewHolder holder2 = (PlanViewHolder) holder;
        final PaywallItem item = this.items.get(position);
        View itemView2 = holder2.itemView;
        holder2.binding.titleText.setText(item.title);
        TextView textView = holder2.binding.priceText;
        SkuDetails skuDetails = item.product.getSkuDetails();
        // Price comes straight from SkuDetails; a product without SkuDetails gets null text rather
        // than an error.
        textView.setText(skuDetails != null ? skuDetails.getPrice() : null);
        TextView textView2 = holder2.binding.descriptionText;
        SkuDetails skuDetails2 = item.product.getSkuDetails();
        textView2.setText(PriceFormatter.formatPrice(itemView2.getContext(), skuDetails2 != null ? skuDetails2.getFreeTrialPeriod() : null, (String) null));
        // Background matches "Month" ignoring case, while the description branches below are
        // case-sensitive: a title "month pass" gets the month background but the fallback string
        // 2131886454 as description.
        if (StringsKt.contains(item.title, "Month", true)) {
            holder2.binding.cardBackground.setBackgroundResource(2131230862);
        } else {
            holder2.binding.cardBackground.setBackgroundResource(2131230861);
        }
        // The billing period shown depends on the plan title.
        if (StringsKt.contains(item.title, "Week", false)) {
            // "Week" is tested first, so a title containing both "Week" and "Month" is described
            // as weekly.
            TextView textView3 = holder2.binding.descriptionText;
            SkuDetails skuDetails3 = item.product.getSkuDetails();
            textView3.setText(PriceFormatter.formatPrice(holder2.itemView.getContext(), skuDetails3 != null ? skuDetails3.getFreeTrialPeriod() : null, "weekly"));
        } else if (StringsKt.contains(item.title, "Month", false)) {
            TextView textView4 = holder2.binding.descriptionText;
            SkuDetails skuDetails4 = item.product.getSkuDetails();
            textView4.setText(PriceFormatter.formatPrice(holder2.itemView.getContext(), skuDetails4 != null ? skuDetails4.getFreeTrialPeriod() : null, "monthly"));
        } else if (StringsKt.contains(item.title, "Annual", false)) {
            TextView textView5 = holder2.binding.descriptionText;
            SkuDetails skuDetails5 = item.product.getSkuDetails();
            textView5.setText(PriceFormatter.formatPrice(holder2.itemView.getContext(), skuDetails5 != null ? skuDetails5.getFreeTrialPeriod() : null, "annually"));
        } else {
            // Titles matching none of the three words get a fixed string resource instead of a
            // formatted price.
            holder2.binding.descriptionText.setText(itemView2.getContext().getString(2131886454));
        }
        // Hidden (View.GONE) on every bind because holders are recycled; without this, a card
        // reused from a monthly plan would keep its badge.
        holder2.binding.badge.setVisibility(8);
        String name = item.product.getName();
        // The badge tests the product name, not the title, ignoring case; a null name leaves it
        // hidden.
        if (name != null && StringsKt.contains(name, "Month", true)) {
            holder2.binding.badge.setVisibility(0);
        }
        View view = holder2.itemView;
        final PlanAdapter planAdapter = PlanAdapter.this;
        // Set again on every bind so a recycled view reports the item it now shows; the listener
        // receives this adapter and that item.
        view.setOnClickListener(new PlanClickListener(planAdapter, 1, item));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List list) {
        PlanViewHolder holder2 = (PlanViewHolder) holder;
        // With payloads, only entries passing the Intrinsics.areEqual test against "checklist" trigger a full
        // rebind, once per such entry. Other payloads cause no update.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(it.next(), "checklist")) {
                    onBindViewHolder(holder2, position);
                }
            }
            return;
        }
        // An empty payload list, which RecyclerView passes for ordinary changes, gets exactly one
        // full bind.
        onBindViewHolder(holder2, position);
    }
}
