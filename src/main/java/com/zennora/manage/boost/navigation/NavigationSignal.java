/*
 * Shows details of the current network connection. inflateBinding checks every view in the layout.
 * setupView sets the network label from the NET_NAME argument, then hands a shared counter
 * LiveData to a progress observer together with two IntRef counters, and sends native-ad results
 * to the ad slot. The constructor builds the view-model lazily from four small suppliers that
 * share one lazily resolved owner, here the fragment itself. onResume requests three ad loaders;
 * onDestroyView releases the native loader and detaches and cancels the animator when one is set.
 */
package com.zennora.manage.boost.navigation;

import android.animation.ValueAnimator;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import app.navigation.BaseBindingFragment;
import app.navigation.ProgressObserver;
import app.navigation.SignalBackHandler;
import app.navigation.SignalClickListener;
import app.navigation.SignalObserver;

import ad.OpenAdmob;
import ad.AdSlots;

import databinding.SignalBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Reflection;

import app.settings.AppStateHolder;

import app.attribution.NetworkInfoViewModel;

public final class NavigationSignal extends BaseBindingFragment {

    /**
     * Holds a NetworkInfoViewModel that is only built on the first getValue(); its store, creation
     * extras and factory all come from the same owner.
     */
    public final Lazy viewModel;

    public static final int DEFAULT_STATE = 0;

    /**
     * Every use in this class checks it for null first, so teardown and animateProgress do nothing
     * with it when it is unset.
     */
    public ValueAnimator animator;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: the binding wraps the root, and attaching is left to the caller.
        View view = inflater.inflate(com.zennora.manage.boost.R.layout.navigation_signal, container, false);
        // id tracks the view being looked up so a missing one can be reported
        int id = com.zennora.manage.boost.R.id.cd_info;
        // Lookups are nested so the first missing view ends the chain with id naming it.
        MaterialCardView cdInfo = (MaterialCardView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.cd_info);
        if (cdInfo != null) {
            id = com.zennora.manage.boost.R.id.fl_ad;
            FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.fl_ad);
            if (flAd != null) {
                id = com.zennora.manage.boost.R.id.ic_pop;
                AppCompatImageView icPop = (AppCompatImageView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.ic_pop);
                if (icPop != null) {
                    id = com.zennora.manage.boost.R.id.progress;
                    // The progress indicator must exist in the layout but is not passed to
                    // SignalBinding; tv_1 below is treated the same way.
                    if ((CircularProgressIndicator) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.progress) != null) {
                        id = com.zennora.manage.boost.R.id.status_bar;
                        View statusBar = ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.status_bar);
                        if (statusBar != null) {
                            id = com.zennora.manage.boost.R.id.tv_1;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, com.zennora.manage.boost.R.id.tv_1) != null) {
                                id = com.zennora.manage.boost.R.id.tv_channel;
                                AppCompatTextView tvChannel = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        com.zennora.manage.boost.R.id.tv_channel);
                                if (tvChannel != null) {
                                    id = com.zennora.manage.boost.R.id.tv_frequency;
                                    AppCompatTextView tvFrequency = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            com.zennora.manage.boost.R.id.tv_frequency);
                                    if (tvFrequency != null) {
                                        id = com.zennora.manage.boost.R.id.tv_ip;
                                        AppCompatTextView tvIp = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                com.zennora.manage.boost.R.id.tv_ip);
                                        if (tvIp != null) {
                                            id = com.zennora.manage.boost.R.id.tv_mac;
                                            AppCompatTextView tvMac = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    com.zennora.manage.boost.R.id.tv_mac);
                                            if (tvMac != null) {
                                                id = com.zennora.manage.boost.R.id.tv_net;
                                                AppCompatTextView tvNet = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        com.zennora.manage.boost.R.id.tv_net);
                                                if (tvNet != null) {
                                                    id = com.zennora.manage.boost.R.id.tv_progress;
                                                    AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                            com.zennora.manage.boost.R.id.tv_progress);
                                                    if (tvProgress != null) {
                                                        id = com.zennora.manage.boost.R.id.tv_running;
                                                        AppCompatTextView tvRunning = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                com.zennora.manage.boost.R.id.tv_running);
                                                        if (tvRunning != null) {
                                                            id = com.zennora.manage.boost.R.id.tv_signal;
                                                            AppCompatTextView tvSignal = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                    com.zennora.manage.boost.R.id.tv_signal);
                                                            if (tvSignal != null) {
                                                                id = com.zennora.manage.boost.R.id.tv_speed;
                                                                AppCompatTextView tvSpeed = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                        com.zennora.manage.boost.R.id.tv_speed);
                                                                if (tvSpeed != null) {
                                                                    id = com.zennora.manage.boost.R.id.view_title;
                                                                    View viewTitle = ViewBindings.findChildViewById(view,
                                                                            com.zennora.manage.boost.R.id.view_title);
                                                                    if (viewTitle != null) {
                                                                        // The root and fourteen views go into the binding,
                                                                        // in the same order as the lookups.
                                                                        return new SignalBinding((ConstraintLayout) view,
                                                                                cdInfo, flAd, icPop, statusBar,
                                                                                tvChannel, tvFrequency, tvIp, tvMac,
                                                                                tvNet, tvProgress, tvRunning, tvSignal,
                                                                                tvSpeed, viewTitle);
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
                    }
                }
            }
        }
        // The message names the first view that was absent, e.g. a layout without tv_mac fails
        // with its tv_mac resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupView(ViewBinding binding, AppCompatActivity hostActivity) {
        SignalBinding fragmentBinding = (SignalBinding) binding;

        // A static flag, so switching it on here affects every reader of AdSlots in the process,
        // not only this fragment.
        AdSlots.isAdEnabled = true;
        applyStatusBarPadding(fragmentBinding.statusBar);

        // Arguments are optional; with no bundle or no NET_NAME key the label keeps the text from
        // the layout.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String netName = arguments.getString("NET_NAME");
            if (netName != null) {
                // An empty name counts as no connection and shows no_net_msg. Any other name shows
                // current_connect, a colon, a space and the name, e.g. Home gives the
                // current_connect text followed by ': Home'.
                boolean isBad = netName.length() == 0;
                fragmentBinding.tvNet.setText(isBad ? getString(com.zennora.manage.boost.R.string.no_net_msg)
                        : getString(com.zennora.manage.boost.R.string.current_connect) + ": " + netName);
            }
        }

        // Mutable int holders captured by the observer, so its counts persist from one LiveData
        // update to the next; both start at 0.
        IntRef allProgress = new IntRef();
        IntRef progress = new IntRef();

        // Observed with the fragment as owner; the observer receives both counters, the fragment,
        // the binding and the activity.
        AppStateHolder.getCounterLive().observe(this, new ProgressObserver(allProgress, this, progress, fragmentBinding, hostActivity));

        // Native-ad results go to the ad slot and stop arriving once the fragment is destroyed.
        AdSlots.doNativeLoader.getBeanLiveData().observe(this, new SignalObserver(fragmentBinding));
    }

    @Override
    public final void onInitView(ViewBinding binding, AppCompatActivity hostActivity) {
        SignalBinding fragmentBinding = (SignalBinding) binding;
        // The back callback is added enabled and tied to this fragment's lifecycle, so it is
        // dropped along with the fragment.
        fragmentBinding.icPop.setOnClickListener(new SignalClickListener(hostActivity, this));
        OnBackPressedDispatcherKt.addCallback(hostActivity.getOnBackPressedDispatcher(), this, true, new SignalBackHandler(fragmentBinding));
    }

    @Override
    public final void onDestroyView() {
        // Both listener kinds are removed before cancel(), so cancelling delivers no end or update
        // callbacks to objects that hold the binding.
        AdSlots.doNativeLoader.release();
        if (animator != null) {
            animator.removeAllListeners();
        }
        if (animator != null) {
            animator.removeAllUpdateListeners();
        }
        if (animator != null) {
            animator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requests three slots on each resume; the result native loader used by NavigationRouter
        // is not requested here.
        OpenAdmob.load(AdSlots.doInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.failedInterLoader, 0, 1, null);
        OpenAdmob.load(AdSlots.doNativeLoader, 0, 1, null);
    }

    /**
     * FragmentOwnerSupplier returns this fragment and ViewModelOwnerSupplier casts it to
     * ViewModelStoreOwner. LazyKt.lazy caches that owner, so the store, extras and factory
     * suppliers all resolve the same instance.
     */
    public NavigationSignal() {
        FragmentOwnerSupplier ownerSupplier = new FragmentOwnerSupplier(this);
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerSupplier(ownerSupplier));
        // Nothing is constructed here. On first access the store comes from the owner, extras from
        // the owner's defaults or Empty, and the factory from the owner's default with the
        // fragment's own as fallback.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NetworkInfoViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    /**
     * 动画
     */
    public static final void animateProgress(final NavigationSignal signal, int from, int to) {
        // Each step rechecks for null. With an animator present, animateProgress(s, 30, 60) pauses
        // it, retargets it and runs 30 to 60 in 500 ms.
        if (signal.animator != null) signal.animator.pause();
        if (signal.animator != null) signal.animator.setIntValues(from, to);
        if (signal.animator != null) signal.animator.setDuration(500);
        if (signal.animator != null) signal.animator.start();
    }

    /**
     * Shared default value of 0.
     */
    public static final int DEFAULT_VALUE = 0;
}
