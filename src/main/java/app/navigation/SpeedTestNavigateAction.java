package app.navigation;

import app.settings.SpeedTestUtil;

/**
 * Callback that starts a speed test and then opens the speed test screen.
 */
public final class SpeedTestNavigateAction extends ib.j_2 implements hb.a_2 {
    public final NavigationWifiFragment fragment;

    public SpeedTestNavigateAction(NavigationWifiFragment navigationWifiFragment) {
        super(0);
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final Object d() {
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        NavigationExtKt.navigateTo(this.fragment, com.zennora.manage.boost.R.id.navigation_speed_test, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
