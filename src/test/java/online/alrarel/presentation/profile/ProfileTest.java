/*
 * Robolectric tests of the signed-in profile page: free and subscribed displays, the upgrade link,
 * logout and cancelling premium. profilePage creates a Firebase user and a saved User draft, opens
 * MainActivity and moves to the third nav page. Cancel premium starts an activity for a result,
 * and the test feeds that result back through the shadow activity. Outcomes are read from the log
 * tags ErrorConsumer and SuccessConsumer.
 */
package online.alrarel.presentation.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apphud.sdk.Apphud;
import com.apphud.sdk.domain.ApphudSubscription;
import com.apphud.sdk.domain.ApphudSubscriptionStatus;
import com.google.firebase.auth.FirebaseAuth;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.main.MainActivity;
import online.alrarel.presentation.premium.PaywallActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * One day in milliseconds, 86,400,000, kept long so 30 * DAY does not overflow.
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

    /** The signed-in user's main screen, on its third page. */
    private static MainActivity profilePage() {
        // Both the Firebase account and the draft are needed for the page to show ann as signed
        // in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret123");
        new User("ann@example.com", true).saveDraft();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The idle before the nav click lets the main screen finish its startup work.
        TestSupport.idle(500);
        main.findViewById(R.id.navPremium).performClick();
        TestSupport.idle(100);
        return main;
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so the id must name a TextView or this throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsEmailAndFreeAndUpgradeOpensThePaywall() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = profilePage();
        assertEquals("ann@example.com", text(main, R.id.tvEmail));
        assertEquals(app.getString(R.string.free), text(main, R.id.tvAccountType));
        // A free account hides both the package view and the subscription time line.
        assertEquals(View.GONE, main.findViewById(R.id.view_package).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_active_subs_time).getVisibility());

        main.findViewById(R.id.tvUpgrade).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PaywallActivity.class.getName(), intent.getComponent().getClassName());
        // The upgrade link tags the paywall with the "profile" trigger.
        assertEquals("profile", intent.getStringExtra("trigger"));
    }

    @Test
    public void subscribedProfileShowsPlanAndExpiry() {
        // A running monthly subscription, 30 days ahead, is set before the page is built so the
        // page reads it at startup.
        Apphud.setSubscription(new ApphudSubscription(ApphudSubscriptionStatus.REGULAR, "vpn_month",
                System.currentTimeMillis() + 30 * DAY, true));
        MainActivity main = profilePage();
        assertEquals(main.getString(R.string.monthly_subscription_info), text(main, R.id.tvAccountType));
        assertTrue(text(main, R.id.tv_active_subs_time).startsWith("Renews on "));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_active_subs_time).getVisibility());
        // With a subscription the time line is shown and the upgrade link is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.tvUpgrade).getVisibility());
    }

    @Test
    public void logoutSignsOutClearsTheDraftAndRelaunchesMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = profilePage();
        main.findViewById(R.id.tvLogout).performClick();
        // Logout completes asynchronously, so the test polls until the draft is gone before
        // checking the rest.
        assertTrue(TestSupport.await(() -> User.Companion.getDraft() == null));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // The "myPref" preferences are emptied completely, not just one key.
        assertTrue(app.getSharedPreferences("myPref", 0).getAll().isEmpty());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // assertEquals on the flags means exactly NEW_TASK and CLEAR_TASK, no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void cancelPremiumFailsQuietlyWithoutAccountAndGetsATokenWithOne() throws Exception {
        MainActivity main = profilePage();
        ShadowActivity shadow = shadowOf(main);
        main.findViewById(R.id.tvCancelPremium).performClick();
        // The click starts an activity for a result; replying RESULT_CANCELED with no device
        // account must log under ErrorConsumer and never under SuccessConsumer.
        ShadowActivity.IntentForResult noAccount = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(noAccount.intent, Activity.RESULT_CANCELED, noAccount.intent);
        assertTrue(TestSupport.await(() -> !ShadowLog.getLogsForTag("ErrorConsumer").isEmpty()));
        assertTrue(ShadowLog.getLogsForTag("SuccessConsumer").isEmpty());

        // Adds a Google-type account to the shadow AccountManager so the second attempt has an
        // account to use.
        shadowOf(AccountManager.get(main)).addAccount(new Account("ann@gmail.com", "com.google"));
        main.findViewById(R.id.tvCancelPremium).performClick();
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        // The same request answered with RESULT_OK leads to a SuccessConsumer log.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        assertTrue(TestSupport.await(() -> !ShadowLog.getLogsForTag("SuccessConsumer").isEmpty()));
    }
}
