/*
 * Starts the speed test and then navigates from the wifi fragment to the boost destination, as a
 * no-argument action that returns Unit.
 */
package app.navigation;

import app.settings.SpeedTestUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoostNavigateAction extends Lambda implements Function0 {
    public final NavigationWifiFragment fragment;

    public BoostNavigateAction(NavigationWifiFragment navigationWifiFragment) {
        super(0);
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final Object invoke() {
        // The test start is called before navigateTo, so it still runs even if the navigation call
        // throws.
        SpeedTestUtil.INSTANCE.startTestIfIdle();
        NavigationExtKt.navigateTo(this.fragment, com.zennora.manage.boost.R.id.navigation_boost, null, 6);
        return kotlin.Unit.INSTANCE;
    }
}
