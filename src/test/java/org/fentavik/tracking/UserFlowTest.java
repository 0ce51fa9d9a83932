/*
 * Starts the splash screen under Robolectric and reads the params of the UserFlow event that
 * TestSupport recorded.
 */
package org.fentavik.tracking;

import static org.junit.Assert.assertEquals;

import online.alrarel.TestSupport;
import online.alrarel.presentation.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserFlowTest {
    @BeforeClass
    public static void servers() throws Exception {
        TestSupport.startServers();
    }

    @After
    public void reset() throws Exception {
        TestSupport.reset();
    }

    /** J29: the callbacks SmartManager.init registers log the screen the user comes to. */
    @Test
    public void resumedScreenIsLogged() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The screen is named by the activity's simple class name.
        assertEquals("SplashActivity", TestSupport.params("UserFlow").get("screen"));
    }
}
