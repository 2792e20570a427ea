/*
 * Starts the speed test and then navigates from the wifi fragment to the speed test destination,
 * in the same way BoostNavigateAction does for the boost screen.
 */
package app.navigation;

import app.settings.SpeedTestUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedTestNavigateAction extends Lambda implements Function0 {
    public final NavigationWifiFragment fragment;

    public SpeedTestNavigateAction(NavigationWifiFragment navigationWifiFragment) {
        super(0);
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final Object invoke() {
        // Called before navigateTo, so the test start still runs even if the navigation call
        // throws.
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        NavigationExtKt.navigateTo(this.fragment, com.zennora.manage.boost.R.id.navigation_speed_test, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
