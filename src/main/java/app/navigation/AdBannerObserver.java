package app.navigation;

import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationRouter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Native ad observer for the version screen; it needs the screen's binding for flAd.
 */
public final class AdBannerObserver implements Observer {
    public final app.databinding.FragmentVersionBinding binding;

    public AdBannerObserver(app.databinding.FragmentVersionBinding argBinding) {
        super();
        this.binding = argBinding;
    }

    @Override
    public final void onChanged(Object argP) {
        app.databinding.FragmentVersionBinding argBinding = this.binding;
        ad.AdBean argAd = (ad.AdBean) argP;
        int dEFAULT_VALUE = NavigationRouter.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(argBinding, "$this_initFragment");
        ad.NativeAdLoader doNativeLoader = ad.AdSlots.doNativeLoader;
        FrameLayout argFlAd = argBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(argFlAd, "flAd");
        // Any emission re-renders the native ad into flAd; the emitted bean itself is not read.
        ad.OpenAdmob.showNative(doNativeLoader, argFlAd, true, false, 4, null);
    }
}
