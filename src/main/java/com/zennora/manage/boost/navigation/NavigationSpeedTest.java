/*
 * Runs the speed-test screen. setupView starts the speed animation, launches InitFragmentCoroutine
 * through resumeLaunch with the fragment, binding and activity, and sends native-ad results to the
 * ad slot. onInitView wires the close button and the back press. onResume requests three ad
 * loaders, and onDestroyView releases the native loader and stops the animation. inflateBinding
 * checks each required view and fails, naming the first one that is missing.
 */
package com.zennora.manage.boost.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ad.OpenAdmob;
import ad.AdSlots;

import androidx.viewbinding.ViewBinding;
import app.navigation.BaseBindingFragment;
import app.navigation.BoostClickListener;
import app.navigation.InitFragmentCoroutine;
import app.navigation.NavigationExtKt;
import navigation.SpeedTestAdObserver;
import navigation.SpeedTestBackCallback;

import com.google.android.material.card.MaterialCardView;
import com.zennora.manage.boost.widget.SpeedAnimView;

import databinding.SpeedTestBinding;

public final class NavigationSpeedTest extends BaseBindingFragment {

    @Override
    public final void setupView(ViewBinding binding, AppCompatActivity hostActivity) {
        SpeedTestBinding fragmentBinding = (SpeedTestBinding) binding;

        // A static flag, so switching it on here affects every reader of AdSlots in the process,
        // not only this fragment.
        AdSlots.isAdEnabled = true;
        applyStatusBarPadding(fragmentBinding.statusBar);

        // Started here and stopped in onDestroyView, so each created view pairs one start with one
        // stop.
        fragmentBinding.speedAnim.startAnimation();

        // The test work is delegated to InitFragmentCoroutine, launched on this fragment through
        // resumeLaunch and given the binding and activity it uses.
        NavigationExtKt.resumeLaunch(this, new InitFragmentCoroutine(this, fragmentBinding, hostActivity, null));

        // Observed with the fragment as lifecycle owner, so native-ad results stop once the
        // fragment is destroyed.
        AdSlots.doNativeLoader.getBeanLiveData().observe(this, new SpeedTestAdObserver(fragmentBinding));
    }

    @Override
    public final void onInitView(ViewBinding binding, AppCompatActivity hostActivity) {
        SpeedTestBinding fragmentBinding = (SpeedTestBinding) binding;
        // Passes DEFAULT_VALUE + 1, which is 1, as the click listener's third argument after the
        // activity and the fragment.
        fragmentBinding.icPop.setOnClickListener(new BoostClickListener(hostActivity, this, DEFAULT_VALUE + 1));
        // The back callback is added enabled and tied to this fragment's lifecycle, so it is
        // dropped along with the fragment.
        OnBackPressedDispatcherKt.addCallback(hostActivity.getOnBackPressedDispatcher(), this, true, new SpeedTestBackCallback(fragmentBinding));
    }

    @Override
    public final void onDestroyView() {
        // Both steps run before super.onDestroyView(), while the binding is still read through
        // getBinding().
        AdSlots.doNativeLoader.release();
        ((SpeedTestBinding) getBinding()).speedAnim.stopAnimation();
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requested on every resume, so coming back to this screen asks all three slots again.
        OpenAdmob.load(AdSlots.doInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.doNativeLoader, 0, 1, null);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the binding wraps the root, and attaching is left to the caller.
        View view = inflater.inflate(com.zennora.manage.boost.R.layout.navigation_speed_test, container, false);
        // id tracks the view being looked up so a missing one can be reported
        int id = com.zennora.manage.boost.R.id.cd_booster;
        // Lookups are nested so the first missing view ends the chain with id naming it.
        MaterialCardView cdBooster = (MaterialCardView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.cd_booster);
        if (cdBooster != null) {
            id = com.zennora.manage.boost.R.id.fl_ad;
            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.fl_ad);
            if (flAd != null) {
                id = com.zennora.manage.boost.R.id.ic_pop;
                AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.ic_pop);
                if (icPop != null) {
                    id = com.zennora.manage.boost.R.id.ll_msg;
                    LinearLayoutCompat llMsg = (LinearLayoutCompat) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.ll_msg);
                    if (llMsg != null) {
                        id = com.zennora.manage.boost.R.id.ll_msg_title;
                        LinearLayoutCompat llMsgTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                com.zennora.manage.boost.R.id.ll_msg_title);
                        if (llMsgTitle != null) {
                            id = com.zennora.manage.boost.R.id.speed_anim;
                            SpeedAnimView speedAnim = (SpeedAnimView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.speed_anim);
                            if (speedAnim != null) {
                                id = com.zennora.manage.boost.R.id.status_bar;
                                View statusBar = ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.status_bar);
                                if (statusBar != null) {
                                    id = com.zennora.manage.boost.R.id.tv_current;
                                    // tv_current must exist in the layout but is not passed to
                                    // SpeedTestBinding.
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.tv_current) != null) {
                                        id = com.zennora.manage.boost.R.id.tv_down;
                                        AppCompatTextView tvDown = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                com.zennora.manage.boost.R.id.tv_down);
                                        if (tvDown != null) {
                                            id = com.zennora.manage.boost.R.id.tv_ping;
                                            AppCompatTextView tvPing = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    com.zennora.manage.boost.R.id.tv_ping);
                                            if (tvPing != null) {
                                                id = com.zennora.manage.boost.R.id.tv_up;
                                                AppCompatTextView tvUp = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        com.zennora.manage.boost.R.id.tv_up);
                                                if (tvUp != null) {
                                                    id = com.zennora.manage.boost.R.id.view_title;
                                                    View viewTitle = ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.view_title);
                                                    if (viewTitle != null) {
                                                        // The root and eleven views go into the binding, in
                                                        // the same order as the lookups.
                                                        return new SpeedTestBinding((ConstraintLayout) view, cdBooster,
                                                                flAd, icPop, llMsg, llMsgTitle, speedAnim, statusBar,
                                                                tvDown, tvPing, tvUp, viewTitle);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first view that was absent, e.g. a layout without tv_ping fails
        // with its tv_ping resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Base of the click listener's argument; at 0 it makes that argument 1.
     */
    public static final int DEFAULT_VALUE = 0;
}
