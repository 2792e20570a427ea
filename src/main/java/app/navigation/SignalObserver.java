/*
 * One class in two roles, each reading observerData as a different type. As an
 * ActivityResultCallback it casts it to BaseBindingFragment and launches
 * LocationPermissionCoroutine whatever the result. As a LiveData Observer it casts it to
 * SignalBinding and shows doNativeLoader's ad in flAd, like AdBannerObserver. Using an instance in
 * the wrong role throws ClassCastException.
 */
package app.navigation;

import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import com.zennora.manage.boost.navigation.NavigationSignal;
import kotlin.jvm.internal.Intrinsics;

public final class SignalObserver implements ActivityResultCallback, Observer {
    public final Object observerData;

    public SignalObserver(Object fragment) {
        super();
        this.observerData = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        BaseBindingFragment fragment = (BaseBindingFragment) this.observerData;
        Boolean granted = (Boolean) result;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The coroutine is given only the fragment.
        NavigationExtKt.resumeLaunch(fragment, new LocationPermissionCoroutine(fragment, null));
    }

    @Override
    public final void onChanged(Object value) {
        databinding.SignalBinding binding = (databinding.SignalBinding) this.observerData;
        ad.AdBean bean = (ad.AdBean) value;
        int defaultValue = NavigationSignal.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        ad.NativeAdLoader doNativeLoader = ad.AdSlots.doNativeLoader;
        FrameLayout flAd = binding.flAd;
        Intrinsics.checkNotNullExpressionValue(flAd, "flAd");
        ad.OpenAdmob.showNative(doNativeLoader, flAd, true, false, 4, null);
    }
}
