package online.alrarel.presentation.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.core.DateFormats;

import com.google.firebase.auth.FirebaseAuth;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.common.widget.InputView;
import online.alrarel.domain.model.User;
import online.alrarel.presentation.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** Builds the account screen that the app just started. */
    static AccountActivity started() {
        // getNextStartedActivity removes the intent it returns, so each call checks a different
        // start.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), intent.getComponent().getClassName());
        // The screen is built from the very intent the app sent, so its extras pick the fragment
        // to show; 100 ms of idling then runs its posted work.
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        TestSupport.idle(100);
        return activity;
    }

    static String snack(Activity activity) {
        View bar = activity.findViewById(R.id.snackBar);
        // The text is returned only while the bar is visible, and null otherwise.
        return bar.getVisibility() == View.VISIBLE ? ((TextView) bar.findViewById(R.id.tvMessage)).getText().toString() : null;
    }

    private static AccountActivity signIn() {
        Application app = RuntimeEnvironment.getApplication();
        // NEW_TASK is passed because the app context, not an activity, starts the screen.
        DateFormats.openScreen(app, AuthFragment.class, null, Intent.FLAG_ACTIVITY_NEW_TASK);
        return started();
    }

    @Test
    public void signInSavesTheDraftAndOpensMainButAnInvalidEmailIsFlagged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The account is created and then signed out, so sign-in meets an existing user with no
        // active session.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret123");
        FirebaseAuth.getInstance().signOut();
        AccountActivity screen = signIn();
        // With both fields still empty, the bottom action is not clickable.
        assertFalse(screen.findViewById(R.id.tvBottomAction).isClickable());

        // A space in place of the @ makes the address malformed while both fields are filled, so
        // the click reaches validation.
        TestSupport.type(screen, R.id.inputEmail, "ann example.com");
        TestSupport.type(screen, R.id.inputPassword, "secret123");
        screen.findViewById(R.id.tvBottomAction).performClick();
        assertEquals(app.getString(R.string.message_invalid_email), snack(screen));
        assertTrue(((InputView) screen.findViewById(R.id.inputEmail)).getError());

        TestSupport.type(screen, R.id.inputEmail, "ann@example.com");
        screen.findViewById(R.id.tvBottomAction).performClick();
        // The draft is written only after sign-in completes off the main thread; await fails the
        // assertion if it never appears.
        assertTrue(TestSupport.await(() -> User.Companion.getDraft() != null));
        assertEquals("ann@example.com", User.Companion.getDraft().getEmail());
        assertTrue(User.Companion.getDraft().isLogin());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        // A successful sign-in starts MainActivity next.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordSendsTheMailOnlyForAFullEmailAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The link starts a second AccountActivity, which started() checks and builds.
        signIn().findViewById(R.id.tvForgotPassword).performClick();
        AccountActivity screen = started();
        assertFalse(screen.findViewById(R.id.tvBottomAction).isClickable());

        // An address that stops after the @ is rejected, with a snackbar, a field error and no
        // mail sent.
        TestSupport.type(screen, R.id.inputAddress, "ann@");
        screen.findViewById(R.id.tvBottomAction).performClick();
        TestSupport.idle(100);
        assertEquals(app.getString(R.string.message_invalid_email), snack(screen));
        assertTrue(((InputView) screen.findViewById(R.id.inputAddress)).getError());
        assertTrue(FirebaseAuth.getInstance().sentPasswordResetEmails.isEmpty());

        // Dots, a plus tag and a multi-part domain are all accepted.
        TestSupport.type(screen, R.id.inputAddress, "a.b+tag@mail.co.uk");
        screen.findViewById(R.id.tvBottomAction).performClick();
        // The reset screen's fragment is the first one in the activity's manager.
        ForgotPasswordFragment fragment = (ForgotPasswordFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The child fragment tagged resetPassword appears once the mail has been sent.
        assertTrue(TestSupport.await(() -> fragment.getChildFragmentManager().findFragmentByTag("resetPassword") != null));
        assertEquals("a.b+tag@mail.co.uk", FirebaseAuth.getInstance().sentPasswordResetEmails.get(0));
    }

    @Test
    public void inputDeclaredWithoutAHintShowsItsLabel() {
        // The attribute set gives only inputLabel and no hint.
        InputView input = new InputView(signIn(), Robolectric.buildAttributeSet().addAttribute(R.attr.inputLabel, "Email").build());
        assertEquals("Email", ((TextView) input.findViewById(R.id.tvLabel)).getText().toString());
        // The label shows in tvLabel but is not copied into the edit text's hint.
        assertEquals("", ((TextView) input.findViewById(R.id.editText)).getHint().toString());
    }
}
