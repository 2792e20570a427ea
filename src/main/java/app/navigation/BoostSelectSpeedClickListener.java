/*
 * Click handler on the boost select screen that refreshes two ad slots and then navigates. The
 * result native loader is released and reloaded, the failed native loader is loaded, and the
 * destination depends on the Wi-Fi state.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import ad.AdSlots;
import ad.NativeAdLoader;
import ad.OpenAdmob;
import androidx.core.os.BundleKt;
import com.zennora.manage.boost.R;
import com.zennora.manage.boost.navigation.NavigationBoostSelect;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class BoostSelectSpeedClickListener implements View.OnClickListener {
    public final NavigationBoostSelect owner;

    public BoostSelectSpeedClickListener(NavigationBoostSelect navigationBoostSelect) {
        this.owner = navigationBoostSelect;
    }

    @Override
    public final void onClick(View view) {
        NavigationBoostSelect navigationBoostSelect = this.owner;
        int defaultState = NavigationBoostSelect.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(navigationBoostSelect, "this$0");
        NativeAdLoader nativeAdLoader = AdSlots.resultNativeLoader;
        // release runs before retryLoad, which is given the holder's current reloadCount.
        nativeAdLoader.release();
        nativeAdLoader.retryLoad(nativeAdLoader.holder.reloadCount);
        OpenAdmob.load(AdSlots.failedNativeLoader, 0, 1, (Object) null);
        // The defaults are the boost speed screen, no bundle and 6. A disconnected Wi-Fi switches
        // all three to the failed screen, a BOOST_FAILED extra and 4.
        int destinationId = R.id.navigation_boost_speed;
        int defaultMask = 6;
        Bundle bundle = null;
        if (navigationBoostSelect.isWifiDisconnected()) {
            destinationId = R.id.navigation_failed;
            bundle = BundleKt.bundleOf(new Pair<>("FAILED_TYPE", "BOOST_FAILED"));
            defaultMask = 4;
        }
        NavigationExtKt.navigateTo(navigationBoostSelect, destinationId, bundle, defaultMask);
    }
}
