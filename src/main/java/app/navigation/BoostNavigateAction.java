package app.navigation;

import app.settings.SpeedTestUtil;

/**
 * Callback that starts a speed test and opens the boost screen.
 */
public final class BoostNavigateAction extends ib.j_2 implements hb.a_2 {
    public final NavigationWifiFragment fragment;

    public BoostNavigateAction(NavigationWifiFragment navigationWifiFragment) {
        super(0);
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final Object d() {
        // The test is requested before navigating.
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        NavigationExtKt.navigateTo(this.fragment, com.zennora.manage.boost.R.id.navigation_boost, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
