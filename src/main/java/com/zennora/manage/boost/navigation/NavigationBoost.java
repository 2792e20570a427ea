/*
 * Shows a boost progress screen. setupView starts a looping icon rotation and a 12-second percent
 * animation from 0 to 100. It then waits on an interstitial ad slot: the failed slot when
 * isWifiDisconnected() is true, the regular slot otherwise. Each ad coroutine gets the fragment
 * and a percent holder shared with the progress listener. speedUpProgress can finish the progress
 * early from a given value. Ads for later screens are requested on every resume, and onDestroyView
 * releases the native slot and stops both animators.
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

import databinding.BoostBinding;

import nativead.BoostNativeAdObserver;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.BaseBindingFragment;
import app.navigation.BoostAnimatorListener;
import app.navigation.BoostBackClickCallback;
import app.navigation.BoostClickListener;
import app.navigation.BoostPercentListener;
import app.navigation.BoostRotationListener;
import app.navigation.BoostStartCoroutine;
import app.navigation.BoostSyncCoroutine;

import androidx.viewbinding.ViewBinding;

// boost navigation fragment

public final class NavigationBoost extends BaseBindingFragment {

    /**
     * Passed as the int argument of the pop-button click listener.
     */
    public static final int DEFAULT_STATE = 0;

    /**
     * Created in setupView and null before it. Every use null-checks it, so onDestroyView is
     * harmless if setup never ran.
     */
    public ValueAnimator rotateAnimator;

    /**
     * Created in setupView. speedUpProgress later reuses the same instance with a new range and
     * duration.
     */
    public ValueAnimator progressAnimator;

    @Override // app.navigation.BaseBindingFragment
    public void onDestroyView() {
        // ad slots
        AdSlots.doNativeLoader.release();

        // rotate animator ;
        ValueAnimator valueAnimator = this.rotateAnimator;
        // Listeners come off before cancel() because cancel() notifies registered listeners with
        // cancel and end callbacks. Those callbacks would otherwise run after the view is gone.
        if (valueAnimator != null) valueAnimator.removeAllListeners();

        // rotate update listener ;
        ValueAnimator valueAnimator2 = this.rotateAnimator;
        if (valueAnimator2 != null) valueAnimator2.removeAllUpdateListeners();

        // rotate cancel loading ;
        ValueAnimator valueAnimator3 = this.rotateAnimator;
        if (valueAnimator3 != null) valueAnimator3.cancel();

        // animator listener ;
        ValueAnimator valueAnimator4 = this.progressAnimator;
        // The same order applies to the progress animator. Without it, its BoostAnimatorListener
        // would receive an end callback during teardown.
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
        // Each resume requests every interstitial and native slot this screen and its outcome
        // screens draw on. All calls pass the same extra arguments.
        OpenAdmob.load(AdSlots.doInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.doNativeLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.resultNativeLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedNativeLoader, 0, 1, null);
    }

    @Override // app.navigation.BaseBindingFragment
    public void onInitView(ViewBinding viewBinding, AppCompatActivity activity) {
        BoostBinding binding = (BoostBinding) viewBinding;
        binding.icPop.setOnClickListener(new BoostClickListener(activity, this, DEFAULT_STATE));
        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "activity.onBackPressedDispatcher");
        // The callback is tied to this fragment's lifecycle. It only intercepts back presses while
        // the fragment is started and is removed when the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BoostBackClickCallback(binding));
    }

    @Override // app.navigation.BaseBindingFragment
    public void setupView(ViewBinding viewBinding, AppCompatActivity activity) {
        BoostBinding binding = (BoostBinding) viewBinding;

        // The flag is a static field on AdSlots, so setting it here affects every reader of that
        // field, not only this screen.
        AdSlots.isAdEnabled = true;

        View statusBar = binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "statusBar");
        applyStatusBarPadding(statusBar);

        // start rotation :
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 360.0f);
        // One full turn every 1.5 s, repeated forever. The linear interpolator keeps the speed
        // constant across each loop boundary.
        ofFloat.setDuration(1500L);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setInterpolator(new LinearInterpolator());
        ofFloat.addUpdateListener(new BoostRotationListener(binding));
        this.rotateAnimator = ofFloat;
        ofFloat.start();

        // start percent :
        IntRef percent = new IntRef();
        // Runs for 12 s unless speedUpProgress shortens the remaining range.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(12000L);
        animator.addUpdateListener(new BoostPercentListener(percent, binding));
        animator.addListener(new BoostAnimatorListener(this, activity));
        this.progressAnimator = animator;
        animator.start();

        // load ad from start!
        if (isWifiDisconnected()) {
            AdSlots.failedInterLoader.listenResult(this, new BoostStartCoroutine(this, percent, null));
        } else
            AdSlots.doInterLoader.listenResult(this, new BoostSyncCoroutine(this, percent, null));

        // start ad
        AdSlots.doNativeLoader.getBeanLiveData().observe(this, new BoostNativeAdObserver(binding));

    }

    @Override // app.navigation.BaseBindingFragment
    public ViewBinding inflateBinding(LayoutInflater aether, ViewGroup cosmos) {
        Intrinsics.checkNotNullParameter(aether, "layoutInflater");

        // attachToRoot is false, so the binding owns the root view and the caller adds it to the
        // container.
        View inflate = aether.inflate(R.layout.navigation_boost, cosmos, false);

        // i always holds the id of the view currently being looked up. If any lookup fails, the
        // exception below therefore names that first missing view.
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

                                    return new BoostBinding((ConstraintLayout) inflate, flAd, animator, pop, statusBar, percent, viewTitle);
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
    public static final void speedUpProgress(NavigationBoost boost, int from) {
        ValueAnimator animator = boost.progressAnimator;
        if (animator != null) {
            // The animator is paused, given the new range from..100 and a 500 ms duration, then
            // started again. For example, with from = 60 the remaining 40 points play out in half
            // a second instead of over the rest of the 12 s.
            animator.pause();
            animator.setIntValues(from, 100);
            animator.setDuration(500L);
            animator.start();
        }
    }

}
