/*
 * Routes a view click by kind: 0 dismisses a ConfirmDialogFragment, 1 logs and shows the no-ads
 * dialog from a HomeFragment, and any other value closes a PaywallActivity and returns to
 * MainActivity. target must be of the type its kind expects, or the cast throws
 * ClassCastException.
 */
package listeners;

import app.core.Analytics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import home.NoAdsDialogAction;

import online.alrarel.R;
import online.alrarel.common.dialog.ConfirmDialogFragment;
import online.alrarel.common.dialog.SimpleDialog;
import online.alrarel.presentation.home.HomeFragment;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.premium.PaywallActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; {@code kind} selects the handler.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public void onClick(
            View view
    ) {
        switch (kind) {
            case 0: {
                ConfirmDialogFragment fragment = (ConfirmDialogFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only dismiss is called; no positive action runs for this kind.
                fragment.dismiss();
                return;
            }
            case 1: {
                HomeFragment fragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is logged before the dialog is built, so it is recorded even when
                // building or showing the dialog fails.
                Analytics.logEvent(fragment.getContext(), "ShowDialog", "name", "No_Ads_Dialog");
                String title = fragment.getString(R.string.no_ads);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.no_ads)");
                String msg = fragment.getString(R.string.failed_to_load_ads);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.failed_to_load_ads)");
                String buttonLabel = fragment.getString(R.string.ok);
                // The dialog gets the no-ads title, the failed-to-load message, the OK label and
                // an action built with this fragment.
                SimpleDialog dialog = new SimpleDialog(title, msg, buttonLabel, new NoAdsDialogAction(fragment));
                FragmentManager fragmentManager = fragment.getParentFragmentManager();
                dialog.show(fragmentManager, "No Ads");
                return;
            }
            default: {
                PaywallActivity paywall = (PaywallActivity) target;
                Intrinsics.checkNotNullParameter(paywall, "this$0");
                // The close event is logged with the application context before any navigation.
                Analytics.logEvent(paywall.getApplicationContext(), "PaywallButton", "name", "close");
                paywall.startActivity(new Intent(
                        paywall,
                        MainActivity.class
                )
                        .setFlags(603979776)
                );
                // Finishing after the start removes the paywall, so going back does not return to
                // it.
                paywall.finish();
                return;
            }
        }
    }

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
