/*
 * Robolectric test of the network error screen's content and its two exits. It checks that the
 * image, title and message are filled from resources. Retry must finish the screen and start
 * MainActivity, while close must finish it without starting anything; the second case uses a fresh
 * instance.
 */
package online.alrarel.presentation.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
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

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void showsTheErrorRetryOpensMainAgainAndCloseEndsIt() {
        // The screen is built and set up directly, with no launching intent.
        NetworkErrorActivity screen = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        ImageView image = screen.findViewById(R.id.networkErrorImage);
        // A non-null drawable shows the image resource was actually set, not just that the view
        // exists.
        assertNotNull(image.getDrawable());
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(screen.getString(R.string.something_wrong), ((TextView) screen.findViewById(R.id.networkErrorTitle)).getText().toString());
        assertEquals(screen.getString(R.string.couldnt_connect_to_server), ((TextView) screen.findViewById(R.id.networkErrorMessage)).getText().toString());
        screen.findViewById(R.id.networkErrorRetry).performClick();
        // Finishing and starting Main both happen within the click, with no idling in between.
        assertTrue(screen.isFinishing());
        // retry opens Main again; close only ends the screen
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // A new instance is needed because the first one is already finishing.
        NetworkErrorActivity again = Robolectric.buildActivity(NetworkErrorActivity.class).setup().get();
        again.findViewById(R.id.btnClose).performClick();
        assertTrue(again.isFinishing());
        // The activity's own queue is empty, so close started nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
