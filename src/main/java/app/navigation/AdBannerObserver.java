/*
 * Renders the ad from ad.AdSlots.doNativeLoader into the flAd container of a
 * FragmentVersionBinding each time the observed value changes. The emitted value is cast to AdBean
 * but not otherwise read, so any emission, including a repeated one, shows the loader's current ad
 * again.
 */
package app.navigation;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationRouter;
import kotlin.jvm.internal.Intrinsics;

public final class AdBannerObserver implements Observer {
    public final app.databinding.FragmentVersionBinding binding;

    public AdBannerObserver(app.databinding.FragmentVersionBinding binding) {
        super();
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object value) {
        app.databinding.FragmentVersionBinding binding = this.binding;
        ad.AdBean bean = (ad.AdBean) value;
        int defaultValue = NavigationRouter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        ad.NativeAdLoader doNativeLoader = ad.AdSlots.doNativeLoader;
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        // flAd comes from the binding passed to the constructor, so the ad lands in whichever view
        // that binding belonged to.
        ad.OpenAdmob.showNative(doNativeLoader, flAd, true, false, 4, null);
    }
}
