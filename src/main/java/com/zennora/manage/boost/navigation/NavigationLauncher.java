/*
 * Shows a launcher progress screen while several ad slots load. setupView starts the loads, adds
 * 18 images, and runs two 12-second linear animators, one stepping an image index and one a
 * percentage. ProgressAnimCoroutine receives both animators once it is handed to the launch
 * interstitial's listenResult. onInitView registers a back callback tied to this fragment's
 * lifecycle, and inflateBinding checks the three required views.
 */
package com.zennora.manage.boost.navigation;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.zennora.manage.boost.R;

import ad.AdSlots;
import ad.InterstitialAdLoader;
import ad.OpenAdmob;

import app.navigation.BaseBindingFragment;
import app.navigation.LauncherAnimatorListener;
import app.navigation.LauncherPercentListener;
import app.navigation.LauncherSelectListener;
import app.navigation.NoOpBackCallback;
import app.navigation.ProgressAnimCoroutine;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.LauncherBinding;

public final class NavigationLauncher extends BaseBindingFragment {

    public static final int ZERO = 0;

    @Override
    public final void onInitView(ViewBinding binding, AppCompatActivity activity) {
        LauncherBinding launcherBinding = (LauncherBinding) binding;

        OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(backDispatcher, "activity.onBackPressedDispatcher");

        // Because the callback is enabled and bound to this fragment's lifecycle, it takes back
        // presses while the fragment is at least started and is removed when the fragment is
        // destroyed.
        OnBackPressedDispatcherKt.addCallback(backDispatcher, this, true, NoOpBackCallback.INSTANCE);
    }

    @Override
    public final void setupView(ViewBinding binding, AppCompatActivity activity) {
        LauncherBinding launcherBinding = (LauncherBinding) binding;

        // Kept in a local because it is also the loader whose result is listened for at the end of
        // setupView.
        InterstitialAdLoader launchInterLoader = AdSlots.launchInterLoader;
        OpenAdmob.load(launchInterLoader, 0, 1, null);

        OpenAdmob.load(AdSlots.bInterLoader, 0, 1, null);

        OpenAdmob.load(AdSlots.eInterLoader, 0, 1, null);

        OpenAdmob.load(AdSlots.doNativeLoader, 0, 1, null);

        OpenAdmob.load(AdSlots.wifiNativeLoader, 0, 1, null);

        // The 18 images match the selector range 0 to 17 below, one index per image; -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT for both width and height.
        for (int i = 0; i < 18; i++) {
            AppCompatImageView imageView = new AppCompatImageView(activity, null);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
            imageView.setImageResource(R.drawable.ic_launcher_anim);
            launcherBinding.llAnim.addView(imageView);
        }

        IntRef frameIndex = new IntRef();
        // At a linear rate over 12000 ms, the index advances about one step every 706 ms.
        // frameIndex is shared with the listener and the coroutine, so both see the same position.
        ValueAnimator selectAnimator = ValueAnimator.ofInt(new int[]{0, 17});
        selectAnimator.setDuration(12000L);
        selectAnimator.setInterpolator(new LinearInterpolator());
        selectAnimator.addUpdateListener(new LauncherSelectListener(frameIndex, launcherBinding));
        selectAnimator.start();

        IntRef percentValue = new IntRef();
        // For example, 6000 ms in, the linear fraction is 0.5 and the int value is 1 + 0.5 × 99 =
        // 50.5, truncated to 50. LauncherAnimatorListener is attached only to this animator, so it
        // reacts to the percent animator's events and not to those of the image animator.
        ValueAnimator percentAnimator = ValueAnimator.ofInt(new int[]{1, 100});
        percentAnimator.setDuration(12000L);
        percentAnimator.setInterpolator(new LinearInterpolator());
        percentAnimator.addUpdateListener(new LauncherPercentListener(percentValue, launcherBinding));
        percentAnimator.addListener(new LauncherAnimatorListener(this, activity));
        percentAnimator.start();

        // The coroutine receives both animators and both shared counters, and listenResult ties it
        // to this fragment as its lifecycle owner.
        launchInterLoader.listenResult(this, new ProgressAnimCoroutine(selectAnimator, percentAnimator, frameIndex, percentValue, null));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.navigation_launcher, parent, false);

        int id = R.id.iv_msg;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_msg);
        if (imageView != null) {
            id = R.id.ll_anim;
            LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_anim);
            if (linearLayout != null) {
                id = R.id.tv_percent;
                AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_percent);
                if (textView != null) {
                    return new LauncherBinding((ConstraintLayout) view, linearLayout, textView);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
