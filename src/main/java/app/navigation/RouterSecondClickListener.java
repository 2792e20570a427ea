/*
 * Click handler on the Wi-Fi screen. Beyond the two references captured at construction it holds
 * no state, so one instance serves repeated clicks, each of which builds a fresh
 * SpeedTestNavigateAction.
 */
package app.navigation;

import android.view.View;

import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation is handed to SpeedTestNavigateAction as the callback of the eInterLoader interstitial,
 * which the other Wi-Fi screen actions also use.
 */
public final class RouterSecondClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final NavigationWifiFragment owner;

    public RouterSecondClickListener(AppCompatActivity hostActivity, NavigationWifiFragment navigationWifiFragment) {
        this.activity = hostActivity;
        this.owner = navigationWifiFragment;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity hostActivity = this.activity;
        NavigationWifiFragment navigationWifiFragment = this.owner;
        int defaultState = NavigationWifiFragment.DEFAULT_STATE;
        // A null activity or fragment throws NullPointerException here, before eInterLoader is
        // called.
        Intrinsics.checkNotNullParameter(hostActivity, "$activity");
        Intrinsics.checkNotNullParameter(navigationWifiFragment, "this$0");
        AdSlots.eInterLoader.show(hostActivity, new SpeedTestNavigateAction(navigationWifiFragment));
    }
}
