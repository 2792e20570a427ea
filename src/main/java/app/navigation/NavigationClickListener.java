/*
 * One click listener type shared by two screens, where index chooses both the screen type that
 * owner is cast to and what the click does. For example, index 0 with a NavigationResult sends the
 * VPN state with the home id and then navigates home; index 1 with a NavigationWifiFragment only
 * sends the state.
 */
package app.navigation;

import android.view.View;

import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationResult;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final BaseBindingFragment owner;

    public NavigationClickListener(BaseBindingFragment baseBindingFragment, int index) {
        this.index = index;
        this.owner = baseBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Integer homeId = R.id.navigation_home;
        // Any index other than 0 takes the default branch, so the owner must match the index: a
        // mismatch throws ClassCastException at the cast.
        switch (index) {
            case 0: {
                BaseBindingFragment resultFragment = (NavigationResult) this.owner;
                int defaultState = NavigationResult.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                resultFragment.sendVpnState(homeId);
                // The state is sent before navigating, so it goes out while the result screen is
                // still current.
                NavigationExtKt.navigateWithIds(resultFragment, homeId, null, 6);
                return;
            }
            default: {
                BaseBindingFragment wifiFragment = (NavigationWifiFragment) this.owner;
                int defaultState = NavigationWifiFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(wifiFragment, "this$0");
                // This branch sends the state but does not navigate.
                wifiFragment.sendVpnState(homeId);
                return;
            }
        }
    }
}
