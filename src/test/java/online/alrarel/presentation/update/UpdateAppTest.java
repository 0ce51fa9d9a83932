/*
 * Opens UpdateAppActivity with the hard_update extra set either way and checks each mode's screen.
 * A hard update hides section_hard_update, shows the hard_update text under a "Warning!" title and
 * ignores Back, and its update button opens the app's store page. A soft update keeps that section
 * and shows the soft_update text, and its close button starts MainActivity and finishes the
 * screen.
 */
package online.alrarel.presentation.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import online.alrarel.R;
import online.alrarel.TestSupport;
import online.alrarel.presentation.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    private UpdateAppActivity open(boolean hard) {
        // hard_update is the same extra that the splash's version check sets on the intent it
        // starts.
        Intent intent = new Intent(app, UpdateAppActivity.class).putExtra("hard_update", hard);
        return Robolectric.buildActivity(UpdateAppActivity.class, intent).setup().get();
    }

    private String text(UpdateAppActivity activity) {
        // textView16 holds the update message in both modes.
        return ((TextView) activity.findViewById(R.id.textView16)).getText().toString();
    }

    @Test
    public void hardUpdateLeavesOnlyTheStorePage() {
        UpdateAppActivity activity = open(true);
        assertEquals(View.GONE, activity.findViewById(R.id.section_hard_update).getVisibility());
        assertEquals(app.getString(R.string.hard_update), text(activity));
        assertEquals("Warning!", ((TextView) activity.findViewById(R.id.textView17)).getText().toString());
        // Back must not finish a hard update, which leaves the user with only the store link.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.update).performClick();
        // The store link is an ACTION_VIEW intent on a market URI that names this app's package.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=online.alrarel", store.getDataString());
    }

    @Test
    public void softUpdateCloseOpensMain() {
        UpdateAppActivity activity = open(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.section_hard_update).getVisibility());
        assertEquals(app.getString(R.string.soft_update), text(activity));
        // Close replaces the screen: MainActivity starts and this activity finishes.
        activity.findViewById(R.id.close).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
