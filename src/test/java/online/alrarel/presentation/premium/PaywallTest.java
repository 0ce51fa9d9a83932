/*
 * Robolectric tests of the paywall: entry from home, plan list layout, active subscription panel,
 * exits, and failed and successful purchases. Apphud test hooks preset the product list, an
 * existing subscription or the result of the next purchase before the paywall is built. The helper
 * paywall builds the activity with a "trigger" extra and idles so the plan list is bound, and row
 * reads a bound plan row from it. Tests check toasts, visibility of the products and subscription
 * layouts, started intents and the "billing" preference.
 */
package online.alrarel.presentation.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.apphud.sdk.Apphud;
import com.apphud.sdk.domain.ApphudSubscription;
import com.apphud.sdk.domain.ApphudSubscriptionStatus;

import java.util.List;

import app.paywall.PlanAdapter;
import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.main.MainFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest {
    /**
     * 24L keeps the arithmetic in long: 86,400,000 ms per day, and 30 * DAY = 2,592,000,000 ms,
     * which would overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    private static PaywallActivity paywall(String trigger) {
        // The trigger extra is the only input besides the Apphud state; the tests pass
        // "premium_button" or "splash".
        PaywallActivity activity = Robolectric.buildActivity(PaywallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaywallActivity.class).putExtra("trigger", trigger)).setup().get();
        TestSupport.idle(100);
        return activity;
    }

    private static PlanAdapter.PlanViewHolder row(PaywallActivity activity, int position) {
        // Returns null for a row that is not bound, so it depends on the idle inside paywall
        // having laid out the list.
        return (PlanAdapter.PlanViewHolder) activity.binding.productList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homePremiumButtonOpensPaywallThatToastsAndFinishesWithoutProducts() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty product list drives the paywall into its error path.
        Apphud.setProducts(List.of());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(500);
        // Idles first so the home page and its premium button are in place.
        main.findViewById(R.id.btnPremium).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), intent.getComponent().getClassName());

        PaywallActivity paywall = Robolectric.buildActivity(PaywallActivity.class, intent).setup().get();
        // With no products the paywall shows the error toast and finishes during setup, and still
        // logs its open event.
        assertEquals(app.getString(R.string.subscription_error_try_again_later), ShadowToast.getTextOfLatestToast());
        assertTrue(paywall.isFinishing());
        assertTrue(TestSupport.events().contains("PaywallOpen"));
    }

    @Test
    public void plansAreSortedByPriceWithLabelsTrialTextsAndMonthlyHighlight() throws Exception {
        PaywallActivity activity = paywall("premium_button");
        assertEquals(View.VISIBLE, activity.binding.productsLayout.getVisibility());
        // With no subscription the plan list is shown and the subscription panel is INVISIBLE,
        // keeping its space rather than being GONE.
        assertEquals(View.INVISIBLE, activity.binding.subscriptionLayout.getVisibility());
        String[] titles = {"Weekly plan", "Monthly plan", "Annual plan"};
        String[] prices = {"$1.99", "$4.99", "$29.99"};
        // Rows are ordered by ascending price, 1.99 < 4.99 < 29.99, and the annual plan has an
        // empty trial line.
        String[] trials = {"3-day free trial, then billed weekly", "7-day free trial, then billed monthly", ""};
        for (int i = 0; i < 3; i++) {
            PlanAdapter.PlanViewHolder row = row(activity, i);
            assertEquals(titles[i], row.binding.titleText.getText().toString());
            assertEquals(prices[i], row.binding.priceText.getText().toString());
            assertEquals(trials[i], row.binding.descriptionText.getText().toString());
            // Only position 1, the monthly plan, shows the badge.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, row.binding.badge.getVisibility());
        }
        // The monthly row's card is built from its own drawable resource, while other rows use the
        // plain card.
        assertEquals(R.drawable.bg_plan_card_month, shadowOf(row(activity, 1).binding.cardBackground.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_plan_card, shadowOf(row(activity, 0).binding.cardBackground.getBackground()).getCreatedFromResId());
    }

    @Test
    public void activeSubscriptionShowsItsPanelWithPeriodAndExpiry() throws Exception {
        long future = System.currentTimeMillis() + 30 * DAY;
        // Expiry 30 days ahead with the last flag true gives the "Renews on" text.
        Apphud.setSubscription(new ApphudSubscription(ApphudSubscriptionStatus.REGULAR, "vpn_month", future, true));
        PaywallActivity active = paywall("premium_button");
        assertEquals(View.VISIBLE, active.binding.subscriptionLayout.getVisibility());
        assertEquals(View.INVISIBLE, active.binding.productsLayout.getVisibility());
        assertEquals("Monthly premium", active.binding.periodText.getText().toString());
        assertTrue(active.binding.expiryText.getText().toString().startsWith("Renews on "));

        // The second subscription differs in status, product and last flag; with those the text
        // starts with "Expires on".
        Apphud.setSubscription(new ApphudSubscription(ApphudSubscriptionStatus.TRIAL, "vpn_year", future, false));
        assertTrue(paywall("premium_button").binding.expiryText.getText().toString().startsWith("Expires on "));
    }

    @Test
    public void closeBackAndPrivacyLinkLeaveThePaywall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PaywallActivity closed = paywall("premium_button");
        // Close from the premium_button trigger starts MainActivity and finishes without logging
        // the launch event.
        closed.binding.closeButton.performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(closed.isFinishing());
        assertFalse(TestSupport.events().contains("OpenMainFromLaunch"));

        PaywallActivity fromSplash = paywall("splash");
        // Back from the splash trigger also opens Main, but tags the intent with an event extra
        // and logs OpenMainFromLaunch.
        fromSplash.onBackPressed();
        main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("OpenMainFromSplash", main.getStringExtra("event"));
        assertTrue(TestSupport.events().contains("OpenMainFromLaunch"));

        // The restore button opens the privacy policy URL from resources through ACTION_VIEW.
        paywall("premium_button").binding.restoreButton.performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_policy_url)), link.getData());
    }

    @Test
    public void unpaidPurchaseToastsAndStaysOnThePaywall() throws Exception {
        PaywallActivity activity = paywall("premium_button");
        // No purchase result is preset, so buying the weekly row fails.
        row(activity, 0).itemView.performClick();
        TestSupport.idle(100);
        assertEquals(activity.getString(R.string.subscription_error_try_again_later), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The default is false, so this passes whether the key is absent or false.
        assertFalse(activity.getSharedPreferences("billing", 0).getBoolean("has_subscription", false));
    }

    @Test
    public void testSetPurchaseActivatesAndOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The next purchase is preset to succeed with a 30-day monthly subscription before the
        // monthly row is clicked.
        Apphud.setPurchase(new ApphudSubscription(ApphudSubscriptionStatus.REGULAR, "vpn_month",
                System.currentTimeMillis() + 30 * DAY, true));
        PaywallActivity activity = paywall("premium_button");
        row(activity, 1).itemView.performClick();
        TestSupport.idle(100);
        // Success toasts, stores has_subscription true, finishes the paywall and starts
        // MainActivity.
        assertEquals(activity.getString(R.string.subscription_activated), ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSharedPreferences("billing", 0).getBoolean("has_subscription", false));
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void premiumPageIsTheStaticThirdPageOfTheMainPager() {
        // Builds the whole main screen, then switches its pager to the premium page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle(500);
        main.findViewById(R.id.navPremium).performClick();
        TestSupport.idle(100);
        MainFragment pager = (MainFragment) main.getSupportFragmentManager().getFragments().get(0);
        PremiumFragment page = (PremiumFragment) pager.viewPagerAdapter.currentFragment;
        // The title is read as the second child of the page's root, so this depends on the
        // layout's child order.
        TextView title = (TextView) ((ViewGroup) page.getView()).getChildAt(1);
        assertEquals(main.getString(R.string.upgrade_to_premium_now), title.getText().toString());
        assertTrue(page.getView().isShown());
    }
}
