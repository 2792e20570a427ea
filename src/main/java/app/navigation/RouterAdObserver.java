/*
 * Observer on the router result screen that draws the resultNativeLoader native ad into the
 * binding's flAd container each time a value is emitted.
 */
package app.navigation;

import android.widget.FrameLayout;

import com.zennora.manage.boost.navigation.NavigationRouterResult;

import ad.AdBean;
import ad.AdSlots;
import ad.OpenAdmob;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import databinding.FragmentRouterResultBinding;

public final class RouterAdObserver implements Observer {
    public final FragmentRouterResultBinding binding;

    public RouterAdObserver(FragmentRouterResultBinding fragmentRouterResultBinding) {
        this.binding = fragmentRouterResultBinding;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast is the only use of the value; an emission that is not an AdBean throws
        // ClassCastException.
        AdBean adBean = (AdBean) value;
        FragmentRouterResultBinding fragmentRouterResultBinding = this.binding;
        int defaultIndex = NavigationRouterResult.defaultIndex;
        Intrinsics.checkNotNullParameter(fragmentRouterResultBinding, "$this_initFragment");
        OpenAdmob openAdmob = AdSlots.resultNativeLoader;
        FrameLayout frameLayout = fragmentRouterResultBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // Draws through the loader's own renderNative with both flags true, rather than the static
        // showNative call the home observer uses.
        openAdmob.renderNative(frameLayout, true, true);
    }
}
