/*
 * On click, sends the router result screen home through navigateWithIds' home branch, which
 * resumeLaunch defers until the screen is resumed.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationRouterResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns from the router result screen to home by naming navigation_home as the target of
 * navigateWithIds.
 */
public final class RouterResultHomeClickListener implements View.OnClickListener {
    public final NavigationRouterResult owner;

    public RouterResultHomeClickListener(NavigationRouterResult navigationRouterResult) {
        this.owner = navigationRouterResult;
    }

    @Override
    public final void onClick(View view) {
        NavigationRouterResult navigationRouterResult = this.owner;
        int defaultIndex = NavigationRouterResult.defaultIndex;
        Intrinsics.checkNotNullParameter(navigationRouterResult, "this$0");
        // navigation_home goes in as popUpId while destinationId is null, so navigateWithIds
        // ignores it. The target depends on whether home is still on the back stack.
        NavigationExtKt.navigateWithIds(navigationRouterResult, R.id.navigation_home, null, 6);
    }
}
