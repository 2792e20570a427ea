/*
 * Observer for a Boolean state on the home screen. Each emitted value is passed, together with the
 * router binding and the fragment, into a new HomeInitCoroutine launched through
 * NavigationExtKt.resumeLaunch.
 */
package app.navigation;

import com.zennora.manage.boost.navigation.NavigationHome;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentRouterBinding;

public final class HomeStateObserver implements Observer {
    public final NavigationHome owner;
    public final FragmentRouterBinding binding;

    public HomeStateObserver(NavigationHome navigationHome, FragmentRouterBinding fragmentRouterBinding) {
        this.owner = navigationHome;
        this.binding = fragmentRouterBinding;
    }

    @Override
    public final void onChanged(Object value) {
        NavigationHome navigationHome = this.owner;
        FragmentRouterBinding fragmentRouterBinding = this.binding;
        // Cast only. A null emission reaches the coroutine as null, and a value that is not a
        // Boolean throws ClassCastException.
        Boolean bool = (Boolean) value;
        int defaultIndex = NavigationHome.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(navigationHome, "this$0");
        Intrinsics.checkNotNullParameter(fragmentRouterBinding, "$this_initFragment");
        // Each emission launches its own coroutine instance.
        NavigationExtKt.resumeLaunch(navigationHome, new HomeInitCoroutine(fragmentRouterBinding, bool, navigationHome, null));
    }
}
