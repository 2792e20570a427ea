/*
 * Shared click handler for the boost and speed test screens. Each branch shows the bInterLoader
 * interstitial with no callback and then calls navigateWithIds on the owner in the same click, so
 * the navigation is not tied to an ad callback.
 */
package app.navigation;

import android.view.View;

import ad.AdSlots;
import com.zennora.manage.boost.navigation.NavigationBoost;
import com.zennora.manage.boost.navigation.NavigationSpeedTest;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BoostClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the runtime type of owner, because each branch
     * casts owner to its own fragment class.
     */
    public final int variant;
    public final AppCompatActivity activity;
    public final BaseBindingFragment owner;

    public BoostClickListener(AppCompatActivity hostActivity, BaseBindingFragment baseBindingFragment, int variant) {
        this.variant = variant;
        this.activity = hostActivity;
        this.owner = baseBindingFragment;
    }

    @Override
    public void onClick(View view) {
        // 0: the owner is the boost screen, otherwise the speed test screen
        switch (this.variant) {
            case 0:
                AppCompatActivity hostActivity = this.activity;
                // Throws ClassCastException if the owner passed with variant 0 is not a
                // NavigationBoost.
                NavigationBoost navigationBoost = (NavigationBoost) this.owner;
                int defaultState = NavigationBoost.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(hostActivity, "$activity");
                Intrinsics.checkNotNullParameter(navigationBoost, "this$0");
                // With a null callback, the navigation on the next line is made directly in this
                // click.
                AdSlots.bInterLoader.show(hostActivity, null);
                NavigationExtKt.navigateWithIds(navigationBoost, null, null, 7);
                return;
            default:
                AppCompatActivity speedTestActivity = this.activity;
                // Any variant other than 0 lands here; an owner that is not a NavigationSpeedTest
                // throws ClassCastException.
                NavigationSpeedTest navigationSpeedTest = (NavigationSpeedTest) this.owner;
                int defaultValue = NavigationSpeedTest.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(speedTestActivity, "$activity");
                Intrinsics.checkNotNullParameter(navigationSpeedTest, "this$0");
                AdSlots.bInterLoader.show(speedTestActivity, null);
                NavigationExtKt.navigateWithIds(navigationSpeedTest, null, null, 7);
                return;
        }
    }
}
