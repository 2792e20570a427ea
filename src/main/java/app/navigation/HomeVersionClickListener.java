/*
 * Click handler on the home screen that opens the version screen through
 * NavigationExtKt.navigateTo, with no arguments bundle and 6.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationHome;
import kotlin.jvm.internal.Intrinsics;

public final class HomeVersionClickListener implements View.OnClickListener {
    public final NavigationHome owner;

    public HomeVersionClickListener(NavigationHome navigationHome) {
        this.owner = navigationHome;
    }

    @Override
    public final void onClick(View view) {
        NavigationHome navigationHome = this.owner;
        int defaultIndex = NavigationHome.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(navigationHome, "this$0");
        // No interstitial is requested on this path.
        NavigationExtKt.navigateTo(navigationHome, R.id.navigation_version, null, 6);
    }
}
