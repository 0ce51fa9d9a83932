/*
 * Robolectric test that the privacy link on the sign-in screen opens a page showing the policy
 * title and text. Screens are started by intent and each captured intent is replayed into a new
 * AccountActivity, so the test walks the chain one activity at a time. The helper hasText searches
 * the whole view tree of the page for a TextView whose text equals a given string.
 */
package online.alrarel.presentation.other.policy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.DateFormats;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.presentation.auth.AccountActivity;
import online.alrarel.presentation.auth.AuthFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivatePolicyTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void signInPrivacyLinkShowsThePolicyTitleAndText() {
        Application app = RuntimeEnvironment.getApplication();
        // The start comes from the application context, so NEW_TASK is passed; the resulting
        // intent is then taken from the application's queue.
        DateFormats.openScreen(app, AuthFragment.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
        // Building AccountActivity from the captured intent makes it show the screen that intent
        // asks for, here the sign-in page.
        AccountActivity auth = Robolectric.buildActivity(AccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        auth.findViewById(R.id.tvPrivacy).performClick();
        // The privacy click starts another AccountActivity; its intent is replayed the same way to
        // get the policy screen.
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TestSupport.idle(100);

        // The first fragment's root view is taken as the policy page that is searched below.
        View page = screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(page.isShown());
        assertTrue(hasText(page, app.getString(R.string.title_private_policy)));
        assertTrue(hasText(page, app.getString(R.string.private_policy_description)));
    }

    private static boolean hasText(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text with the same
        // characters still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // Depth-first search that returns true at the first matching TextView and false only after
        // every branch has been searched.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
