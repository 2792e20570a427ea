/*
 * Reacts to the shared connection state on the toggle screen. Idle or Stopped shows the idle text
 * and Connected shows the connected text, each resetting the icon rotation; any other state is
 * ignored. Only when AppStateHolder.initialized marks a toggle started by startVpn does it set the
 * final icon, clear the flag and open the result screen. This way a replayed or repeated state
 * does not navigate again.
 */
package app.navigation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import com.zennora.manage.boost.R;
import kotlin.jvm.internal.Intrinsics;

public final class StateObserver implements Observer {

    public final app.databinding.NavigationVBinding binding;
    public final NavigationVFragment fragment;

    public StateObserver(app.databinding.NavigationVBinding binding, NavigationVFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        app.databinding.NavigationVBinding binding = this.binding;
        NavigationVFragment fragment = this.fragment;
        connection.ConnectionState state = (connection.ConnectionState) value;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(binding, "$this_initFragment");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle idleArgs;
        if (state != connection.ConnectionState.Idle && state != connection.ConnectionState.Stopped) {
            if (state != connection.ConnectionState.Connected) {
                // Other states return here, leaving reconnect and initialized unchanged.
                return;
            }
            // Rotation returns to 0, undoing whatever angle the spin left.
            binding.icState.setRotation(0.0f);
            binding.tvState.setText(fragment.getString(R.string.state_connected));
            if (app.settings.AppStateHolder.initialized) {
                binding.icState.setImageResource(R.mipmap.ic_anim_connected);
                app.settings.AppStateHolder.initialized = false;
                // The result screen receives RESULT_TYPE = RESULT_V in both branches.
                Bundle connectedArgs = BundleKt.bundleOf(new kotlin.Pair<>("RESULT_TYPE", "RESULT_V"));
                NavigationExtKt.navigateTo(fragment, R.id.navigation_result, connectedArgs, 4);
            }
        } else {
            binding.icState.setRotation(0.0f);
            binding.tvState.setText(fragment.getString(R.string.state_idle));
            if (app.settings.AppStateHolder.initialized) {
                binding.icState.setImageResource(R.mipmap.ic_anim_disconnected);
                app.settings.AppStateHolder.initialized = false;
                idleArgs = BundleKt.bundleOf(new kotlin.Pair<>("RESULT_TYPE", "RESULT_V"));
                NavigationExtKt.navigateTo(fragment, R.id.navigation_result, idleArgs, 4);
            }
        }
        // Reached after Idle, Stopped or Connected, whether or not a toggle was pending.
        fragment.reconnect = false;
    }
}
