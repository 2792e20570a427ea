/*
 * Navigates from the wifi fragment to the router destination and returns Unit, without starting
 * anything first.
 */
package app.navigation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RouterNavigateAction extends Lambda implements Function0 {
    public final NavigationWifiFragment fragment;

    public RouterNavigateAction(NavigationWifiFragment navigationWifiFragment) {
        super(0);
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final Object invoke() {
        // navigateTo gets the router id, null for its third argument and 6 as its last.
        NavigationExtKt.navigateTo(this.fragment, com.zennora.manage.boost.R.id.navigation_router, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
