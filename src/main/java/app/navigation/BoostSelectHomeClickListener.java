/*
 * Click handler on the boost select screen that navigates to the home destination through
 * NavigationExtKt.navigateWithIds, with no ad and no arguments.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationBoostSelect;
import kotlin.jvm.internal.Intrinsics;

public final class BoostSelectHomeClickListener implements View.OnClickListener {
    public final NavigationBoostSelect owner;

    public BoostSelectHomeClickListener(NavigationBoostSelect navigationBoostSelect) {
        this.owner = navigationBoostSelect;
    }

    @Override
    public final void onClick(View view) {
        NavigationBoostSelect navigationBoostSelect = this.owner;
        int defaultState = NavigationBoostSelect.DEFAULT_STATE;
        // Throws NullPointerException before navigating if the owner was null.
        Intrinsics.checkNotNullParameter(navigationBoostSelect, "this$0");
        NavigationExtKt.navigateWithIds(navigationBoostSelect, R.id.navigation_home, null, 6);
    }
}
