/*
 * Lifecycle observer for the home binding: each time a value is emitted, it draws the native ad
 * held by AdSlots.failedNativeLoader into the binding's flAd container.
 */
package app.navigation;

import android.widget.FrameLayout;

import ad.AdBean;
import ad.AdSlots;
import ad.NativeAdLoader;
import ad.OpenAdmob;
import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationFailed;
import databinding.FragmentHomeBinding;

public final class AdLoadObserver implements Observer {
    public final FragmentHomeBinding binding;

    public AdLoadObserver(FragmentHomeBinding fragmentHomeBinding) {
        this.binding = fragmentHomeBinding;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is only cast and never read after that. Any emission that is not an AdBean
        // throws ClassCastException.
        AdBean adBean = (AdBean) value;
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        int defaultState = NavigationFailed.DEFAULT_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentHomeBinding, "$this_initFragment");
        NativeAdLoader nativeAdLoader = AdSlots.failedNativeLoader;
        FrameLayout frameLayout = fragmentHomeBinding.flAd;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "flAd");
        // What gets drawn comes from the static failedNativeLoader, not from the emitted value, so
        // every emission redraws the same slot.
        OpenAdmob.showNative(nativeAdLoader, frameLayout, true, false, 4, (Object) null);
    }
}
