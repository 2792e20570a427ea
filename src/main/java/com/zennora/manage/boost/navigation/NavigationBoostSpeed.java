/*
 * Runs the speed-boost progress screen with the same flow as NavigationBoost but different ad
 * slots. setupView starts a looping icon rotation and a 12-second percent animation from 0 to 100.
 * It then waits on the failed interstitial when isWifiDisconnected() is true, or on the result
 * interstitial otherwise, giving each coroutine the fragment and a shared percent holder. The
 * boosting native ad, which NavigationBoostSelect requests in advance, is observed with the
 * binding. onResume requests ads for the outcome screens. speedUpProgress shortens the remaining
 * progress, and onDestroyView releases the native slot and stops both animators.
 */
package com.zennora.manage.boost.navigation;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ad.AdSlots;
import ad.OpenAdmob;

import com.zennora.manage.boost.R;

import androidx.appcompat.app.AppCompatActivity;

import databinding.BoostSpeedBinding;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.BaseBindingFragment;
import app.navigation.BoostAdObserver;
import app.navigation.BoostBackHandler;
import app.navigation.BoostSpeedHomeClickListener;
import app.navigation.ProgressTextListener;
import app.navigation.RotateUpdateListener;
import screens.SpeedAnimatorListener;
import screens.SpeedFailedAdCoroutine;
import screens.SpeedResultAdCoroutine;

import androidx.viewbinding.ViewBinding;

public final class NavigationBoostSpeed extends BaseBindingFragment {

    public static final int DEFAULT_STATE = 0;

    /**
     * Created in setupView and null before it. Every use null-checks it, so teardown works even if
     * setup never ran.
     */
    public ValueAnimator rotateAnimator;

    /**
     * Created in setupView. speedUpProgress reuses this same instance with a new range and
     * duration.
     */
    public ValueAnimator progressAnimator;

    @Override // app.navigation.BaseBindingFragment
    public void onDestroyView() {
        // ad slots
        AdSlots.boostingNativeLoader.release();

        // rotate animator ;
        ValueAnimator valueAnimator = this.rotateAnimator;
        // Listeners are removed before cancel() because cancel() calls registered listeners'
        // cancel and end callbacks, which would then reach a destroyed view.
        if (valueAnimator != null) valueAnimator.removeAllListeners();

        // rotate update listener ;
        ValueAnimator valueAnimator2 = this.rotateAnimator;
        if (valueAnimator2 != null) valueAnimator2.removeAllUpdateListeners();

        // rotate cancel loading ;
        ValueAnimator valueAnimator3 = this.rotateAnimator;
        if (valueAnimator3 != null) valueAnimator3.cancel();

        // animator listener ;
        ValueAnimator valueAnimator4 = this.progressAnimator;
        // Removing listeners first keeps SpeedAnimatorListener from receiving an end callback
        // while the view is being torn down.
        if (valueAnimator4 != null) valueAnimator4.removeAllListeners();

        ValueAnimator valueAnimator5 = this.progressAnimator;
        if (valueAnimator5 != null) valueAnimator5.removeAllUpdateListeners();

        ValueAnimator valueAnimator6 = this.progressAnimator;
        if (valueAnimator6 != null) valueAnimator6.cancel();

        // super call
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Requests the two interstitial slots awaited in setupView and the failed native slot that
        // NavigationFailed observes.
        OpenAdmob.load(AdSlots.resultInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedNativeLoader, 0, 1, null);
    }

    @Override // app.navigation.BaseBindingFragment
    public void onInitView(ViewBinding viewBinding, AppCompatActivity activity) {
        BoostSpeedBinding binding = (BoostSpeedBinding) viewBinding;
        binding.icPop.setOnClickListener(new BoostSpeedHomeClickListener(this));

        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "activity.onBackPressedDispatcher");
        // The handler is bound to this fragment's lifecycle. It only handles back presses while
        // the fragment is started and is removed on destroy.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BoostBackHandler(binding));
    }

    @Override // app.navigation.BaseBindingFragment
    public void setupView(ViewBinding viewBinding, AppCompatActivity activity) {
        BoostSpeedBinding binding = (BoostSpeedBinding) viewBinding;

        View statusBar = binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "statusBar");
        applyStatusBarPadding(statusBar);

        // Static flag on AdSlots, so this affects every reader of that field.
        AdSlots.isAdEnabled = true;

        // start rotation :
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
        // One full turn every 1.5 s, looped without end at constant speed because of the linear
        // interpolator.
        ofFloat.setDuration(1500L);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.addUpdateListener(new RotateUpdateListener(binding, 0));
        this.rotateAnimator = ofFloat;
        ofFloat.start();

        // start percent :
        IntRef percent = new IntRef();
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        // Lasts 12 s unless speedUpProgress cuts the remaining range short.
        animator.setDuration(12000L);
        animator.addUpdateListener(new ProgressTextListener(percent, binding));
        animator.addListener(new SpeedAnimatorListener(this, activity));
        this.progressAnimator = animator;
        animator.start();

        // load ad
        if (isWifiDisconnected()) {
            AdSlots.failedInterLoader.listenResult(this, new SpeedFailedAdCoroutine(this, percent, null));
        } else
            AdSlots.resultInterLoader.listenResult(this, new SpeedResultAdCoroutine(this, percent, null));

        // starting native first !
        AdSlots.boostingNativeLoader.getBeanLiveData().observe(this, new BoostAdObserver(binding));
    }

    @Override // app.navigation.BaseBindingFragment
    public ViewBinding inflateBinding(LayoutInflater aether, ViewGroup cosmos) {
        Intrinsics.checkNotNullParameter(aether, "layoutInflater");
        // attachToRoot is false; the caller is responsible for adding the returned root to the
        // container.
        View inflate = aether.inflate(R.layout.navigation_boost_speed, cosmos, false);

        // i always names the id being looked up, so a failed lookup reaches the exception below
        // with the id of the first missing view.
        int i = R.id.fl_ad;
        FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);

        if (flAd != null) {

            i = R.id.ic_anim;
            AppCompatImageView animator = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_anim);

            if (animator != null) {

                i = R.id.ic_pop;
                AppCompatImageView pop = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_pop);

                if (pop != null) {

                    i = R.id.status_bar;
                    View statusBar = ViewBindings.findChildViewById(inflate, R.id.status_bar);

                    if (statusBar != null) {

                        i = R.id.tv_msg;
                        AppCompatTextView msg = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_msg);

                        if (msg != null) {

                            i = R.id.tv_percent;
                            AppCompatTextView percent = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_percent);

                            if (percent != null) {

                                i = R.id.view_title;
                                View viewTitle = ViewBindings.findChildViewById(inflate, R.id.view_title);

                                if (viewTitle != null) {

                                    return new BoostSpeedBinding((ConstraintLayout) inflate, flAd, animator, pop, statusBar, percent, viewTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // runs the progress from the given value up to 100 within 500 ms
    public static final void speedUpProgress(NavigationBoostSpeed speed, int from) {
        ValueAnimator animator = speed.progressAnimator;
        if (animator != null) {
            // The animator is paused, retargeted to from..100 and restarted with 500 ms. For
            // example, from = 25 plays the remaining 75 points in half a second.
            animator.pause();
            animator.setIntValues(from, 100);
            animator.setDuration(500L);
            animator.start();
        }
    }

}
