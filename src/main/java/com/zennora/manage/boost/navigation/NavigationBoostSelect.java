/*
 * Shows the boost selection screen. It displays speeds from SpeedTestUtil, falling back to random
 * whole numbers when a value is not above zero. A list of shared boolean flags marks each child of
 * the content row as selected or not. onInitView wires the pop button, the speed card and back
 * presses. The result native ad is observed into the binding, the native ad for the boosting
 * screen is requested ahead of time, and onDestroyView releases the result slot.
 */
package com.zennora.manage.boost.navigation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ad.AdSlots;
import ad.OpenAdmob;

import adrender.SelectNativeAdObserver;

import kotlin.collections.CollectionsKt;

import com.zennora.manage.boost.R;

import androidx.appcompat.app.AppCompatActivity;

import databinding.BoostSelectBinding;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.BaseBindingFragment;
import app.navigation.BoostSelectHomeClickListener;
import app.navigation.BoostSelectSpeedClickListener;
import app.navigation.BoostSelectBackHandler;

import app.settings.AppStateHolder;
import app.settings.SpeedTestUtil;

import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import androidx.viewbinding.ViewBinding;

// boost selection :

public final class NavigationBoostSelect extends BaseBindingFragment {

    /**
     * Used here only as the starting index of the flag loop.
     */
    public static final int DEFAULT_STATE = 0;

    @Override // app.navigation.BaseBindingFragment
    public void onDestroyView() {
        // Frees the result native slot observed in setupView.
        AdSlots.resultNativeLoader.release();
        super.onDestroyView();
    }

    @Override // app.navigation.BaseBindingFragment
    public void onInitView(ViewBinding viewBinding, AppCompatActivity activity) {
        BoostSelectBinding selectBinding = (BoostSelectBinding) viewBinding;
        selectBinding.icPop.setOnClickListener(new BoostSelectHomeClickListener(this));

        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "activity.onBackPressedDispatcher");
        // Registered with this fragment as lifecycle owner, so the handler is active only while
        // the fragment is started and is dropped when the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BoostSelectBackHandler(selectBinding));

        selectBinding.cdSpeed.setOnClickListener(new BoostSelectSpeedClickListener(this));
    }

    @Override
    public void setupView(ViewBinding viewBinding, AppCompatActivity activity) {
        BoostSelectBinding binding = (BoostSelectBinding) viewBinding;

        View statusBar = binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "statusBar");
        applyStatusBarPadding(statusBar);

        // measured speeds, or a random value when none is known
        float downloadSpeed = SpeedTestUtil.downloadSpeed;

        // A measured value above zero is shown as a float. Otherwise a random int from 0 to 20
        // inclusive is shown, and it changes each time the view is set up.
        Number d = downloadSpeed > 0.0f ? (Number) downloadSpeed : (Number) RangesKt.random(new IntRange(0, 20), Random.Default);

        float uploadSpeed = SpeedTestUtil.uploadSpeed;

        // Same rule for upload, with an upper bound of 10.
        Number u = uploadSpeed > 0.0f ? (Number) uploadSpeed : (Number) RangesKt.random(new IntRange(0, 10), Random.Default);

        // String concatenation calls toString on the Number. A float keeps its decimal part (12.5
        // gives 12.5Mb/s and 12 gives 12.0Mb/s), while a random int shows none, such as 7Mb/s.
        binding.tvTestDown.setText(d + "Mb/s");
        binding.tvTestUp.setText(u + "Mb/s");

        // status flags stored in holder ;
        if (AppStateHolder.getFlags().isEmpty()) {
            AppStateHolder.getFlags().addAll(AppStateHolder.createFlags());
        }
        int counter = DEFAULT_STATE;
        for (Object obj : AppStateHolder.getFlags()) {
            // The index is advanced manually. The negative check can only trip after the count
            // passes Integer.MAX_VALUE.
            int i = counter + 1;
            if (counter < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each element must be a Boolean. Flag n sets the selected state of child n of
            // llContent. The list must not have more entries than llContent has children, since
            // getChildAt returns null past the end.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            binding.llContent.getChildAt(counter).setSelected(booleanValue);
            counter = i;
        }


        // result ad ;
        AdSlots.resultNativeLoader.getBeanLiveData().observe(this, new SelectNativeAdObserver(binding));
        // Loads in advance the native slot that NavigationBoostSpeed observes on the next screen.
        OpenAdmob.load(AdSlots.boostingNativeLoader, 0, 1, null);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater aether, ViewGroup cosmos) {
        Intrinsics.checkNotNullParameter(aether, "layoutInflater");

        // Not attached to the container; the binding's root is returned to the caller instead.
        View inflate = aether.inflate(R.layout.navigation_boost_select, cosmos, false);

        // i tracks the id under lookup, so the exception below names the first view the layout
        // lacks.
        int i = R.id.cd_speed;
        MaterialCardView speed = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cd_speed);

        if (speed != null) {

            i = R.id.cd_test;
            MaterialCardView test = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.cd_test);

            if (test != null) {

                i = R.id.fl_ad;
                FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);

                if (flAd != null) {

                    i = R.id.ic_pop;
                    AppCompatImageView pop = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_pop);

                    if (pop != null) {

                        i = R.id.ll_content;
                        LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, R.id.ll_content);

                        if (content != null) {

                            i = R.id.status_bar;
                            View statusBar = ViewBindings.findChildViewById(inflate, R.id.status_bar);

                            if (statusBar != null) {

                                i = R.id.tv_bottom;
                                AppCompatTextView bottom = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_bottom);

                                if (bottom != null) {

                                    i = R.id.tv_test_down;
                                    AppCompatTextView testDown = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_test_down);

                                    if (testDown != null) {

                                        i = R.id.tv_test_up;
                                        AppCompatTextView testUp = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_test_up);

                                        if (testUp != null) {

                                            i = R.id.view_title;
                                            View viewTitle = ViewBindings.findChildViewById(inflate, R.id.view_title);

                                            if (viewTitle != null) {

                                                return new BoostSelectBinding((ConstraintLayout) inflate, speed, flAd, pop, content, statusBar, testDown, testUp, viewTitle);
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
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
