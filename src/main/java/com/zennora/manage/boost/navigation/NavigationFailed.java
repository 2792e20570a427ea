/*
 * Shows the failure screen for one of four operations. The FAILED_TYPE argument chooses the title
 * string, and onInitView wires the pop button and back presses. The failed-slot native ad is
 * requested on every resume, observed into the binding in setupView, and released when the view is
 * destroyed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ad.AdSlots;
import ad.OpenAdmob;

import com.zennora.manage.boost.R;

import androidx.appcompat.app.AppCompatActivity;

import databinding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;

import app.navigation.AdLoadObserver;
import app.navigation.BaseBindingFragment;
import app.navigation.DualClickListener;
import app.navigation.HomeBackClickCallback;

import androidx.viewbinding.ViewBinding;

public final class NavigationFailed extends BaseBindingFragment {

    /**
     * Passed as the int argument of the pop-button click listener.
     */
    public static final int DEFAULT_STATE = 0;

    @Override // app.navigation.BaseBindingFragment
    public void onDestroyView() {
        // Releases the failed native slot observed in setupView.
        AdSlots.failedNativeLoader.release();
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // Called again on every resume for the same slot that setupView observes.
        OpenAdmob.load(AdSlots.failedNativeLoader, 0, 1, null);
    }

    @Override // app.navigation.BaseBindingFragment
    public void onInitView(ViewBinding viewBinding, AppCompatActivity activity) {
        FragmentHomeBinding binding = (FragmentHomeBinding) viewBinding;

        binding.icPop.setOnClickListener(new DualClickListener(this, DEFAULT_STATE));

        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackPressedDispatcher, "activity.onBackPressedDispatcher");
        // Tied to this fragment's lifecycle, so back presses are only intercepted while it is
        // started and the callback is removed on destroy.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new HomeBackClickCallback(binding));
    }

    @Override // app.navigation.BaseBindingFragment
    public void setupView(ViewBinding viewBinding, AppCompatActivity activity) {
        FragmentHomeBinding binding = (FragmentHomeBinding) viewBinding;

        View statusBar = binding.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBar, "statusBar");
        applyStatusBarPadding(statusBar);

        // With no arguments or no FAILED_TYPE entry the value is null, the switch is skipped and
        // the layout's default title stays.
        String string = getArguments() != null ? getArguments().getString("FAILED_TYPE") : null;
        if (string != null) {
            // A String switch compares with equals, so matching is exact and case-sensitive. Any
            // other value falls to default and also keeps the default title.
            switch (string) {
                case "TEST_FAILED":
                    binding.tvTitle.setText(getString(R.string.WiFi_Speed_Test));
                    break;
                case "SIGNAL_FAILED":
                    binding.tvTitle.setText(getString(R.string.wifi_signal_name));
                    break;
                case "BOOST_FAILED":
                    binding.tvTitle.setText(getString(R.string.wifi_boost));
                    break;
                case "ROUTER_FAILED":
                    binding.tvTitle.setText(getString(R.string.wifi_router));
                    break;
                default:
                    break;
            }
        }
        // Observed with the fragment as owner, paired with the release in onDestroyView.
        AdSlots.failedNativeLoader.getBeanLiveData().observe(this, new AdLoadObserver(binding));
    }

    @Override // app.navigation.BaseBindingFragment
    public ViewBinding inflateBinding(LayoutInflater aether, ViewGroup cosmos) {
        Intrinsics.checkNotNullParameter(aether, "layoutInflater");

        // Inflated without attaching to the container; the returned binding's root is added by the
        // caller.
        View inflate = aether.inflate(R.layout.navigation_failed, cosmos, false);

        // i holds the id being looked up, so the exception after the nested checks reports the
        // first view the layout lacks.
        int i = R.id.fl_ad;
        FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_ad);

        if (flAd != null) {

            i = R.id.ic_logo;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_logo);

            if (logo != null) {

                i = R.id.ic_pop;
                AppCompatImageView pop = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.ic_pop);

                if (pop != null) {

                    i = R.id.status_bar;
                    View statusBar = ViewBindings.findChildViewById(inflate, R.id.status_bar);

                    if (statusBar != null) {

                        i = R.id.tv_msg;
                        AppCompatTextView msg = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_msg);

                        if (msg != null) {

                            i = R.id.tv_title;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);

                            if (title != null) {

                                i = R.id.view_title;
                                View viewTitle = ViewBindings.findChildViewById(inflate, R.id.view_title);

                                if (viewTitle != null) {

                                    return new FragmentHomeBinding((ConstraintLayout) inflate, flAd, pop, statusBar, title, viewTitle);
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
