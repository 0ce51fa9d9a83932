/*
 * Each row gets its own listener holding its item, so a click reports the item that row was bound
 * with; kind does not change what the click does.
 */
package app.ui;

import android.view.View;

import app.paywall.PlanAdapter;

import paywall.PaywallItem;

/**
 * Click on a plan row: hands the row's item to the adapter's onItemClick.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PlanAdapter adapter;
    public final int kind;
    public final PaywallItem item;

    public PlanClickListener(PlanAdapter adapter, int kind, PaywallItem item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick.invoke(item);
    }
}
