/*
 * Click handler on the boost speed screen that sends the user back to the home destination through
 * the shared navigateWithIds helper.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationBoostSpeed;
import kotlin.jvm.internal.Intrinsics;

public final class BoostSpeedHomeClickListener implements View.OnClickListener {
    public final NavigationBoostSpeed boostSpeed;

    public BoostSpeedHomeClickListener(NavigationBoostSpeed navigationBoostSpeed) {
        this.boostSpeed = navigationBoostSpeed;
    }

    @Override
    public final void onClick(View view) {
        NavigationBoostSpeed boostSpeed = this.boostSpeed;
        int defaultState = NavigationBoostSpeed.DEFAULT_STATE;
        // Throws at once if the captured fragment is null, before any navigation is tried.
        Intrinsics.checkNotNullParameter(boostSpeed, "this$0");
        // navigateWithIds gets navigation_home as its first id, null as the second and the literal
        // 6 as its last argument.
        NavigationExtKt.navigateWithIds(boostSpeed, R.id.navigation_home, null, 6);
    }
}
