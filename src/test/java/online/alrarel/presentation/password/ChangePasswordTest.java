/*
 * Robolectric test of changing the password from the profile page, covering both a mismatch and a
 * successful change. A Firebase user and a saved User draft are created first, so MainActivity
 * opens signed in; the edit link's intent names ChangePasswordFragment and is replayed into an
 * AccountActivity. Text is typed into both inputs through TestSupport, and the bottom action's
 * clickability, the error state and the snack bar message are then checked. On success the next
 * intent opens the sign-in screen with a flag, and that screen shows the changed-password message.
 */
package online.alrarel.presentation.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.common.widget.InputView;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.auth.AccountActivity;
import online.alrarel.presentation.auth.AuthFragment;
import online.alrarel.presentation.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void profileEditChangesThePasswordAndOpensSignInOrFlagsAMismatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Firebase account and the local draft together make the main screen treat ann as
        // signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret123");
        new User("ann@example.com", true).saveDraft();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles so the signed-in state and pages are in place before the nav click.
        TestSupport.idle(500);
        main.findViewById(R.id.navPremium).performClick();
        main.findViewById(R.id.tvEdit).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // The edit link passes the target fragment's class name as an extra instead of starting a
        // separate activity class.
        assertEquals(ChangePasswordFragment.class.getName(), opened.getStringExtra(AccountActivity.EXTRA_SCREEN));
        AccountActivity screen = Robolectric.buildActivity(AccountActivity.class, opened).setup().get();
        TestSupport.idle(100);

        TestSupport.type(screen, R.id.inputNewPassword, "newpass1");
        // With only the new password typed the action stays unclickable; it becomes clickable once
        // both fields hold text.
        assertFalse(screen.findViewById(R.id.tvBottomAction).isClickable());
        // "Newpass1" differs from "newpass1" only in its first letter's case, so this also shows
        // the match is case-sensitive.
        TestSupport.type(screen, R.id.inputConfirmNewPassword, "Newpass1");
        assertTrue(screen.findViewById(R.id.tvBottomAction).isClickable());
        screen.findViewById(R.id.tvBottomAction).performClick();
        // The mismatch marks the new-password input as in error and shows the message in the snack
        // bar, without leaving the screen.
        assertTrue(((InputView) screen.findViewById(R.id.inputNewPassword)).getError());
        assertEquals(app.getString(R.string.message_password_doesnt_match),
                ((TextView) screen.findViewById(R.id.snackBar).findViewById(R.id.tvMessage)).getText().toString());

        TestSupport.type(screen, R.id.inputConfirmNewPassword, "newpass1");
        screen.findViewById(R.id.tvBottomAction).performClick();
        // The successful change finishes asynchronously; peek leaves the intent queued so
        // getNextStartedActivity below still returns it.
        assertTrue(TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AuthFragment.class.getName(), next.getStringExtra(AccountActivity.EXTRA_SCREEN));
        // The FROM_CHANGE_PASSWORD argument travels in the EXTRA_ARGS bundle.
        assertTrue(next.getBundleExtra(AccountActivity.EXTRA_ARGS).getBoolean("FROM_CHANGE_PASSWORD"));
        // Signing in with the new password proves the change reached the Firebase account.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("ann@example.com", "newpass1").isSuccessful());
        // The sign-in screen opened with that intent shows the password-changed message in its
        // snack bar.
        AccountActivity signIn = Robolectric.buildActivity(AccountActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.message_password_was_changed),
                ((TextView) signIn.findViewById(R.id.snackBar).findViewById(R.id.tvMessage)).getText().toString());
    }
}
