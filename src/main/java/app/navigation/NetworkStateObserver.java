/*
 * Updates the home screen's status texts whenever the observed network state changes, then asks
 * the fragment to refresh its UI. Only two cases touch the texts; in every other case they keep
 * their previous values.
 */
package app.navigation;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import com.zennora.manage.boost.R;
import app.settings.AppStateHolder;
import databinding.HomeFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import network.NetworkState;
import network.NoNetwork;

public final class NetworkStateObserver implements Observer {
    public final HomeFragmentBinding binding;
    public final NavigationWifiFragment fragment;

    public NetworkStateObserver(HomeFragmentBinding homeFragmentBinding, NavigationWifiFragment navigationWifiFragment) {
        this.binding = homeFragmentBinding;
        this.fragment = navigationWifiFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragmentBinding binding = this.binding;
        NavigationWifiFragment fragment = this.fragment;
        // The cast throws ClassCastException if the observed value is not a NetworkState.
        NetworkState state = (NetworkState) obj;
        int defaultState = NavigationWifiFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView statusText;
        int messageId;
        // With no network the status shows no_net_msg and the detail line is cleared; this branch
        // wins even when wifi is also disconnected.
        if (state instanceof NoNetwork) {
            statusText = binding.tvStatus;
            messageId = R.string.no_net_msg;
            statusText.setText(fragment.getString(messageId));
            binding.tvDetail.setText("");
        } else if (fragment.isWifiDisconnected()) {
            statusText = binding.tvStatus;
            messageId = R.string.mobile_connecting;
            statusText.setText(fragment.getString(messageId));
            binding.tvDetail.setText("");
        }
        // refreshUi runs on every change, after any text update, including when neither branch
        // matched.
        fragment.refreshUi();
    }
}
