/*
 * Robolectric tests run through AppDriver. Every navigation graph destination is a
 * BaseBindingFragment whose binding inflates. The version screen opens from home and back returns.
 * sendVpnState writes TO_VPN into the previous back stack entry. BaseBindingFragment runs
 * setupView once while the lifecycle hooks follow the fragment.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.viewbinding.ViewBinding;

import com.zennora.manage.boost.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flows.AppDriver;

/** The screens' layouts, the navigation graph and the screens' base. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @org.junit.After
    public void closeApp() {
        // @After runs even when a test fails, so each test starts with its own app.
        AppDriver.closeLast();
    }

    @Test
    public void everyDestinationIsAScreenWhoseLayoutInflatesThroughItsOwnBinding() throws Exception {
        AppDriver app = AppDriver.start();
        NavGraph graph = app.nav().getGraph();
        assertEquals(R.id.navigation_launcher, graph.getStartDestinationId());
        List<String> screens = new ArrayList<>();
        for (NavDestination destination : graph) {
            String className = ((FragmentNavigator.Destination) destination).getClassName();
            // Each destination class is created through its public no-arg constructor, which
            // fragment recreation also needs.
            BaseBindingFragment screen = (BaseBindingFragment) Class.forName(className).getConstructor().newInstance();
            // The container is null, so every layout has to inflate without a parent.
            ViewBinding binding = screen.inflateBinding(LayoutInflater.from(app.activity), null);
            assertNotNull(className, binding.getRoot());
            screens.add(className);
        }
        // Adding or removing a destination in the graph means updating this count.
        assertEquals(12, screens.size());
        // The Wi-Fi and V tab fragments are inflated the same way.
        for (BaseBindingFragment tab : new BaseBindingFragment[]{new NavigationWifiFragment(), new NavigationVFragment()}) {
            assertNotNull(tab.inflateBinding(LayoutInflater.from(app.activity), null).getRoot());
        }
        // the pop-result action leads back to home
        assertEquals(R.id.navigation_home, graph.getAction(R.id.navigation_pop_result).getNavOptions().getPopUpToId());
    }

    @Test
    public void versionScreenOpensFromHomeAndBackReturns() {
        AppDriver app = AppDriver.startAtHome();
        // Taps the view with that id name, which makes the version screen current.
        app.tap("ic_version");
        assertEquals(R.id.navigation_version, app.destination());
        app.back().advance(1);
        assertEquals(R.id.navigation_home, app.destination());
    }

    @Test
    public void sendVpnStateMarksTheEntryBelowTheCurrentOne() {
        AppDriver app = AppDriver.startAtHome();
        app.tap("ic_version");
        // The version screen is the nav host's primary navigation fragment, nested inside the
        // activity's first fragment.
        BaseBindingFragment version = (BaseBindingFragment) app.activity.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // null targets the entry below the current one, so home receives TO_VPN set to true in its
        // SavedStateHandle.
        version.sendVpnState(null);
        NavBackStackEntry home = app.nav().getPreviousBackStackEntry();
        assertEquals(R.id.navigation_home, home.getDestination().getId());
        assertEquals(Boolean.TRUE, home.getSavedStateHandle().get("TO_VPN"));
        // a destination not on the stack is only logged
        version.sendVpnState(R.id.navigation_boost);
        // With an id that is not on the stack, no navigation happens and version stays current.
        assertTrue(app.nav().getCurrentDestination().getId() == R.id.navigation_version);
    }

    /** A screen that counts what the base runs. */
    public static final class CountingScreen extends BaseBindingFragment {
        /**
         * Counts each base hook for the lifecycle test.
         */
        int setups;
        int inits;
        int resumes;
        int pauses;
        int viewsGone;

        @Override
        public ViewBinding inflateBinding(LayoutInflater inflater, android.view.ViewGroup container) {
            // A bare View root returned through a lambda binding, so no layout resource is needed.
            View root = new View(inflater.getContext());
            return (ViewBinding) () -> root;
        }

        @Override
        public void onInitView(ViewBinding binding, AppCompatActivity activity) {
            inits++;
        }

        @Override
        public void setupView(ViewBinding binding, AppCompatActivity activity) {
            setups++;
        }

        @Override
        public void onResume() {
            // super runs first, so the base's own resume work happens before counting.
            super.onResume();
            resumes++;
        }

        @Override
        public void onPause() {
            super.onPause();
            pauses++;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            viewsGone++;
        }
    }

    @Test
    public void theBaseRunsSetupOnceAndTheHooksWithTheLifecycle() {
        AppDriver app = AppDriver.start();
        CountingScreen screen = new CountingScreen();
        // commitNow adds the screen synchronously, so init, setup and resume have each run once by
        // the next line.
        app.activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        assertEquals(1, screen.inits);
        assertEquals(1, screen.setups);
        assertEquals(1, screen.resumes);
        // Pausing and resuming through the activity controller raises resumes to 2 while setups
        // stays 1, so setup does not repeat on resume.
        app.controller.pause();
        assertEquals(1, screen.pauses);
        app.controller.resume();
        assertEquals(2, screen.resumes);
        assertEquals(1, screen.setups);
        // Removing the fragment destroys its view exactly once.
        app.activity.getSupportFragmentManager().beginTransaction().remove(screen).commitNow();
        assertEquals(1, screen.viewsGone);
    }
}
