/*
 * Checks that the test application is ManagerApp, that MainActivity opens on the launcher
 * destination, and that the home destination shows once 13 s of app time have passed.
 */
package com.zennora.manage.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flows.AppDriver;

/**
 * The app starts as its users start it: ManagerApp, then MainActivity from the manifest, on the
 * launcher; after its 12 s of app time the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void closeApp() {
        // Destroys the activity so that it stops observing process-wide state before the next
        // test.
        AppDriver.closeLast();
    }

    @Test
    public void startsOnTheLauncherThenGoesHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ManagerApp);
        AppDriver app = AppDriver.start();
        assertEquals(R.id.navigation_launcher, app.destination());
        // 13 s is one second more than the launcher's 12 s, so the switch has happened by the time
        // destination is read.
        app.advance(13);
        assertEquals(R.id.navigation_home, app.destination());
    }
}
