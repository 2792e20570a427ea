/*
 * Shows the result screen after an action, styled by the RESULT_TYPE argument, with a pulse
 * animation on entry and a native ad slot. onInitView wires the home icon, a back callback and
 * five cards to their listeners. setupView applies status bar padding, colors and texts, starts
 * flipAnimator and observes the ad loader's LiveData. onResume requests the native ad each time,
 * and onDestroyView releases it and tears down the animators before the view goes away.
 */
package com.zennora.manage.boost.navigation;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.zennora.manage.boost.R;

import ad.AdSlots;
import ad.OpenAdmob;

import app.navigation.BackPressCallback;
import app.navigation.BaseBindingFragment;
import app.navigation.NavigationClickListener;
import app.navigation.ResultAdObserver;
import app.navigation.ResultBoosterClickListener;
import app.navigation.ResultScreenHomeClickListener;
import app.navigation.ResultRouterClickListener;
import app.navigation.ResultSignalClickListener;
import app.navigation.ResultSpeedClickListener;
import app.navigation.RotationAnimatorListener;
import app.navigation.ScaleUpdateListener;

import app.settings.AppStateHolder;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ProgressBinding;

import connection.ConnectionState;

public final class NavigationResult extends BaseBindingFragment {

    public static final int ZERO = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Set by setupView and torn down in onDestroyView; either field may be null if setupView never
     * ran.
     */
    public ValueAnimator flipAnimator;
    public ValueAnimator pulseAnimator;

    @Override
    public final void onDestroyView() {
        // The native ad loader is released before the view is destroyed, pairing with the load
        // requested on each onResume.
        AdSlots.resultNativeLoader.release();

        // Listeners are removed before cancel because cancel notifies listeners of the cancel and
        // the end. Stripping them first keeps the rotation and scale listeners from touching views
        // that are being destroyed. Each field is null-checked because it may never have been
        // created.
        ValueAnimator animator = this.flipAnimator;
        if (animator != null) {
            animator.removeAllListeners();
        }

        ValueAnimator animator2 = this.flipAnimator;
        if (animator2 != null) {
            animator2.removeAllUpdateListeners();
        }

        ValueAnimator animator3 = this.flipAnimator;
        if (animator3 != null) {
            animator3.cancel();
        }

        ValueAnimator animator4 = this.pulseAnimator;
        if (animator4 != null) {
            animator4.removeAllListeners();
        }

        ValueAnimator animator5 = this.pulseAnimator;
        if (animator5 != null) {
            animator5.removeAllUpdateListeners();
        }

        ValueAnimator animator6 = this.pulseAnimator;
        if (animator6 != null) {
            animator6.cancel();
        }

        // super.onDestroyView runs last, so the ad and animator cleanup above happens while the
        // views still exist.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requested on every resume, so each return to this screen asks the loader again; the
        // observer set in setupView watches the loader's LiveData.
        OpenAdmob.load(AdSlots.resultNativeLoader, 0, 1, null);
    }

    @Override
    public final void onInitView(ViewBinding binding, AppCompatActivity activity) {
        ProgressBinding progressBinding = (ProgressBinding) binding;

        progressBinding.icPop.setOnClickListener(new ResultScreenHomeClickListener(this));

        OnBackPressedDispatcher backDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(backDispatcher, "activity.onBackPressedDispatcher");

        // The enabled callback, bound to this fragment's lifecycle, gets back presses instead of
        // the default handling while the screen is at least started. It holds the binding, not the
        // fragment.
        OnBackPressedDispatcherKt.addCallback(backDispatcher, this, true, new BackPressCallback(progressBinding));

        progressBinding.cdBooster.setOnClickListener(new ResultBoosterClickListener(this));
        progressBinding.cdRouter.setOnClickListener(new ResultRouterClickListener(this));
        // The VPN card uses the shared NavigationClickListener with 0 as its second argument,
        // while each of the other cards has its own listener class.
        progressBinding.cdVpn.setOnClickListener(new NavigationClickListener(this, 0));
        progressBinding.cdSpeed.setOnClickListener(new ResultSpeedClickListener(this));
        progressBinding.cdSignal.setOnClickListener(new ResultSignalClickListener(this));
    }

    @Override
    public final void setupView(ViewBinding binding, AppCompatActivity activity) {
        ProgressBinding progressBinding = (ProgressBinding) binding;

        View statusBar = progressBinding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "statusBar");
        applyStatusBarPadding(statusBar);

        // With no arguments or no RESULT_TYPE string, resultType is null and the screen keeps the
        // layout's default colors and texts.
        BaseBundle args = getArguments();
        String resultType = args != null ? args.getString("RESULT_TYPE") : null;

        if (resultType != null) {
            // A switch on a String compares hash codes first, and equals then rules out a
            // different string with the same hash. An unmatched type falls through with no
            // changes.
            switch (resultType.hashCode()) {
                case -547618591:
                    if (resultType.equals("RESULT_BOOST")) {
                        progressBinding.ctMain.setBackgroundColor(Color.parseColor("#0DAC5F"));
                        progressBinding.layoutRoot.setBackgroundColor(Color.parseColor("#0DAC5F"));
                        // Besides recoloring both ctMain and layoutRoot, the boost result hides
                        // the booster card; GONE also removes the card's space from the layout.
                        progressBinding.cdBooster.setVisibility(View.GONE);
                    }
                    break;
                case 446837940:
                    if (resultType.equals("RESULT_V")) {
                        // The VPN result reads the global AppStateHolder.state once, here during
                        // setup; nothing shown re-reads it afterwards.
                        progressBinding.tvName.setText(getString(R.string.VPN));

                        // Any state other than ConnectionState.Connected gets the red failed logo and the idle
                        // text.
                        if (AppStateHolder.state == ConnectionState.Connected) {
                            progressBinding.ctMain.setBackgroundColor(Color.parseColor("#0DAC5F"));
                            progressBinding.layoutRoot.setBackgroundColor(Color.parseColor("#0DAC5F"));
                            progressBinding.tvResult.setText(getString(R.string.state_connected));
                        } else {
                            progressBinding.ctMain.setBackgroundColor(Color.parseColor("#C02727"));
                            progressBinding.layoutRoot.setBackgroundColor(Color.parseColor("#C02727"));
                            progressBinding.icLogo.setImageResource(R.mipmap.ic_failed);
                            progressBinding.tvResult.setText(getString(R.string.state_idle));
                        }
                    }
                    break;
            }
        }

        // Five evenly spaced keyframes over 500 ms give two 1.0 to 1.2 to 1.0 cycles, with each
        // segment lasting about 125 ms.
        ValueAnimator animator = ValueAnimator.ofFloat(new float[]{1.0f, 1.2f, 1.0f, 1.2f, 1.0f});
        animator.setDuration(500L);
        animator.addUpdateListener(new ScaleUpdateListener(progressBinding));
        // RotationAnimatorListener gets the fragment and the binding to act on the animator's
        // events. Storing the animator in flipAnimator is what lets onDestroyView cancel it.
        animator.addListener(new RotationAnimatorListener(this, progressBinding));
        this.flipAnimator = animator;
        animator.start();

        // ResultAdObserver holds the binding and receives the loader's LiveData values while this
        // fragment is at least started.
        AdSlots.resultNativeLoader.getBeanLiveData().observe(this, new ResultAdObserver(progressBinding));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        View view = layoutInflater.inflate(R.layout.navigation_result, parent, false);

        // id tracks the view currently being looked up, so the exception names the first missing
        // one; the chain checks fifteen children in a fixed order.
        int id = R.id.cd_booster;
        MaterialCardView mcdBooster = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cd_booster);
        if (mcdBooster != null) {
            id = R.id.cd_router;
            MaterialCardView mcdRouter = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cd_router);
            if (mcdRouter != null) {
                id = R.id.cd_signal;
                MaterialCardView mcdSignal = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cd_signal);
                if (mcdSignal != null) {
                    id = R.id.cd_speed;
                    MaterialCardView mcdSpeed = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cd_speed);
                    if (mcdSpeed != null) {
                        id = R.id.cd_vpn;
                        MaterialCardView mcdVpn = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cd_vpn);
                        if (mcdVpn != null) {
                            // The inflated root is cast to ConstraintLayout only after all five
                            // cards are found. The same root object is passed twice to
                            // ProgressBinding, in the first and seventh argument positions.
                            ConstraintLayout root = (ConstraintLayout) view;
                            id = R.id.ct_main;
                            View ctMain = ViewBindings.findChildViewById(view, R.id.ct_main);
                            if (ctMain != null) {
                                id = R.id.fl_ad;
                                FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad);
                                if (flAd != null) {
                                    id = R.id.ic_logo;
                                    AppCompatImageView goLogo = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_logo);
                                    if (goLogo != null) {
                                        id = R.id.ic_pop;
                                        AppCompatImageView goPop = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_pop);
                                        if (goPop != null) {
                                            id = R.id.ll_content;
                                            LinearLayoutCompat llContent = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_content);
                                            if (llContent != null) {
                                                id = R.id.motion_result;
                                                MotionLayout motionResult = (MotionLayout) ViewBindings.findChildViewById(view, R.id.motion_result);
                                                if (motionResult != null) {
                                                    id = R.id.status_bar;
                                                    View statusBar = ViewBindings.findChildViewById(view, R.id.status_bar);
                                                    if (statusBar != null) {
                                                        id = R.id.tv_name;
                                                        AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                                                        if (tvName != null) {
                                                            id = R.id.tv_result;
                                                            AppCompatTextView tvResult = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_result);
                                                            if (tvResult != null) {
                                                                id = R.id.view_title;
                                                                View viewTitle = ViewBindings.findChildViewById(view, R.id.view_title);
                                                                if (viewTitle != null) {
                                                                    return new ProgressBinding(root, mcdBooster, mcdRouter, mcdSignal, mcdSpeed, mcdVpn, root, ctMain, flAd, goLogo, goPop, motionResult, statusBar, tvName, tvResult, viewTitle);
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

        // Reached only when a lookup returns null; getResourceName turns the last id tried into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
