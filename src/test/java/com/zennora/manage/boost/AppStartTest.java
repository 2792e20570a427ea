package com.zennora.manage.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;

import com.zennora.manage.boost.ac.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import nav.HostNavControllerKt;

/**
 * The app starts as its users start it: ManagerApp, then MainActivity from the manifest. Frames
 * only come as the test advances the clock, so the launcher's 12 s run as app time.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void startsOnTheLauncherThenGoesHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ManagerApp);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController navController = HostNavControllerKt.hostNavController(activity);
        assertEquals(R.id.navigation_launcher, navController.getCurrentDestination().getId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
        assertEquals(R.id.navigation_home, navController.getCurrentDestination().getId());
    }
}
