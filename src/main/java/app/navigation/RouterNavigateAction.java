package app.navigation;

/**
 * Callback that opens the router screen.
 */
public final class RouterNavigateAction extends ib.j_2 implements hb.a_2 {
    public final NavigationWifiFragment fragment;

    public RouterNavigateAction(NavigationWifiFragment navigationWifiFragment) {
        super(0);
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final Object d() {
        // Passes no arguments to the destination.
        NavigationExtKt.navigateTo(this.fragment, com.zennora.manage.boost.R.id.navigation_router, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
