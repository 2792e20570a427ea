/*
 * Runs after the launch interstitial and picks how to leave the launcher screen, based on whether
 * the fragment was given arguments.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LauncherNavigateAction extends Lambda implements Function0 {
    public final NavigationLauncher launcher;

    public LauncherNavigateAction(NavigationLauncher navigationLauncher) {
        super(0);
        this.launcher = navigationLauncher;
    }

    @Override
    public final Object invoke() {
        // Widening to Fragment is all that is needed for getArguments and for the navigation
        // helpers below.
        Fragment fragment = this.launcher;
        // With no arguments the move goes through resumeLaunch with graphNavOptions to
        // navigation_home. Otherwise it navigates directly.
        if (fragment.getArguments() == null) {
            androidx.navigation.NavOptions graphNavOptions = NavigationExtKt.graphNavOptions;
            // The navigation runs as a NavigateCoroutine through resumeLaunch, carrying the shared
            // graphNavOptions and the home destination id.
            NavigationExtKt.resumeLaunch(fragment, new NavigateCoroutine(graphNavOptions, fragment, R.id.navigation_home, null, null));
        } else {
            // Passes null for both ids and 7 as the last argument.
            NavigationExtKt.navigateWithIds(fragment, null, null, 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}
