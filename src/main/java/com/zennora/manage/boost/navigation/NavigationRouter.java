/*
 * Runs a timed progress screen. setupView starts a wave animation and a 12-second animator
 * counting 0 to 100, whose update and lifecycle listeners receive this fragment, the binding and
 * the activity. Depending on isWifiDisconnected(), it then waits on one of two interstitial
 * loaders, and it feeds native-ad results into the banner slot. onResume requests four ad loaders.
 * onDestroyView stops the wave, detaches and cancels the animator and releases the native loader.
 * resumeAnimation restarts the animator from the shared progress field for a short final run.
 */
package com.zennora.manage.boost.navigation;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ad.OpenAdmob;
import ad.AdSlots;

import androidx.viewbinding.ViewBinding;
import app.databinding.FragmentVersionBinding;

import com.zennora.manage.boost.widget.WaveAnimView;

import app.navigation.AdBannerObserver;
import app.navigation.BaseBindingFragment;
import app.navigation.BackClickCallback;
import app.navigation.RouterAnimatorListener;
import app.navigation.RouterClickListener;
import app.navigation.RouterPercentListener;
import app.navigation.RouterStartCoroutine;
import app.navigation.RouterStateCoroutine;

public final class NavigationRouter extends BaseBindingFragment {

    /**
     * Created in setupView and null before that, which is why the teardown and resumeAnimation
     * check it first.
     */
    public ValueAnimator animator;

    /**
     * Start value for resumeAnimation's final run; at its initial 0 that run replays the whole 0
     * to 100 range in 500 ms.
     */
    public int progress = DEFAULT_VALUE;

    @Override
    public final void setupView(ViewBinding binding, AppCompatActivity hostActivity) {
        FragmentVersionBinding fragmentBinding = (FragmentVersionBinding) binding;

        // A static flag, so switching it on here affects every reader of AdSlots in the process,
        // not only this fragment.
        AdSlots.isAdEnabled = true;
        applyStatusBarPadding(fragmentBinding.statusBar);

        fragmentBinding.icAnim.startAnimations();

        // Listeners are attached before start() so they receive the first frame and the end event.
        animator = ValueAnimator.ofInt(DEFAULT_VALUE, 100);
        animator.setDuration(12000);
        animator.addUpdateListener(new RouterPercentListener(this, fragmentBinding));
        animator.addListener(new RouterAnimatorListener(this, hostActivity));
        animator.start();

        // When isWifiDisconnected() is true, the failure loader's result is awaited; otherwise the
        // normal one is. Either way this fragment is the lifecycle owner.
        if (isWifiDisconnected()) AdSlots.failedInterLoader.listenResult(this, new RouterStateCoroutine(this, null));
        else AdSlots.doInterLoader.listenResult(this, new RouterStartCoroutine(this, null));

        // Observed with the fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        AdSlots.doNativeLoader.getBeanLiveData().observe(this, new AdBannerObserver(fragmentBinding));
    }

    @Override
    public final void onInitView(ViewBinding binding, AppCompatActivity hostActivity) {
        FragmentVersionBinding fragmentBinding = (FragmentVersionBinding) binding;
        // The back callback is added enabled and tied to this fragment's lifecycle, so it is
        // dropped along with the fragment.
        fragmentBinding.icPop.setOnClickListener(new RouterClickListener(hostActivity, this));
        OnBackPressedDispatcherKt.addCallback(hostActivity.getOnBackPressedDispatcher(), this, true, new BackClickCallback(fragmentBinding));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the binding wraps the root, and attaching is left to the caller.
        View view = inflater.inflate(com.zennora.manage.boost.R.layout.navigation_router, container, false);
        // id tracks the view being looked up so a missing one can be reported
        int id = com.zennora.manage.boost.R.id.fl_ad;
        // Lookups are nested so the first missing view ends the chain with id naming it; tv_msg is
        // only checked and is not kept in the binding.
        FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.fl_ad);
        if (flAd != null) {
            id = com.zennora.manage.boost.R.id.ic_anim;
            WaveAnimView icAnim = (WaveAnimView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.ic_anim);
            if (icAnim != null) {
                id = com.zennora.manage.boost.R.id.ic_pop;
                AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.ic_pop);
                if (icPop != null) {
                    id = com.zennora.manage.boost.R.id.status_bar;
                    View statusBar = ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.status_bar);
                    if (statusBar != null) {
                        id = com.zennora.manage.boost.R.id.tv_msg;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.tv_msg) != null) {
                            id = com.zennora.manage.boost.R.id.tv_percent;
                            AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    com.zennora.manage.boost.R.id.tv_percent);
                            if (tvPercent != null) {
                                id = com.zennora.manage.boost.R.id.view_title;
                                View viewTitle = ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.view_title);
                                if (viewTitle != null) {
                                    return new FragmentVersionBinding((ConstraintLayout) view, flAd, icAnim, icPop,
                                            statusBar, tvPercent, viewTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first view that was absent, e.g. a layout without ic_pop fails
        // with its ic_pop resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requested on every resume, so coming back to this screen asks all four slots again.
        OpenAdmob.load(AdSlots.doInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.resultNativeLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.doNativeLoader, 0, 1, null);
    }

    @Override
    public final void onDestroyView() {
        FragmentVersionBinding fragmentBinding = (FragmentVersionBinding) getBinding();
        fragmentBinding.icAnim.stopAnimations();

        // Listeners are removed before cancel(); cancel() would otherwise call onAnimationEnd on
        // the listener that holds the activity.
        if (animator != null) animator.removeAllListeners();
        if (animator != null) animator.removeAllListeners();
        if (animator != null) animator.cancel();

        AdSlots.doNativeLoader.release();
        super.onDestroyView();
    }


    /**
     * 重新开始执行动画
     */
    public static final void resumeAnimation(final NavigationRouter router) {
        // Returns quietly when setupView has not created the animator.
        if (router.animator == null) return;
        router.animator.pause();
        // Retargets from the current progress: with progress 40 the animator runs 40 to 100 in 500
        // ms instead of the rest of the 12 s.
        router.animator.setIntValues(router.progress, 100);
        router.animator.setDuration(500);
        router.animator.start();
    }

    /**
     * Starting value for both the animator and the progress field.
     */
    public static final int DEFAULT_VALUE = 0;
}
