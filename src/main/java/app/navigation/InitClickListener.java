/*
 * Handles a click on the home screen by showing the eInterLoader interstitial and handing it an
 * InitClickAction as the step to run afterwards. The activity hosts the ad, while the fragment and
 * binding are passed on to that follow-up action.
 */
package app.navigation;

import android.view.View;

import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import databinding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InitClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final NavigationWifiFragment fragment;
    public final HomeFragmentBinding binding;

    public InitClickListener(AppCompatActivity activity, NavigationWifiFragment fragment, HomeFragmentBinding binding) {
        this.activity = activity;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        NavigationWifiFragment fragment = this.fragment;
        HomeFragmentBinding binding = this.binding;
        int defaultState = NavigationWifiFragment.DEFAULT_STATE;
        // Each captured reference is checked in turn, so a null activity, fragment or binding
        // throws before any ad is requested.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_initClick");
        // A fresh InitClickAction is built on every click; whether and when it runs is left to
        // show.
        AdSlots.eInterLoader.show(activity, new InitClickAction(fragment, binding));
    }
}
