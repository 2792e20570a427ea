/*
 * Only a TRUE result clears AppStateHolder.initialized and shows the long vpn_permission_denied
 * toast with the fragment's context; false or null leave everything alone. requireContext throws
 * if the fragment is no longer attached.
 */
package app.vpn;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.navigation.NavigationVFragment;
import app.settings.AppStateHolder;
import com.zennora.manage.boost.R;

/** Hears the VPN start: a failed start drops the pending toggle and says the permission was denied. */
public final class VpnStartCallback implements ActivityResultCallback<Boolean> {
    private final NavigationVFragment fragment;

    public VpnStartCallback(NavigationVFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean failed) {
        if (Boolean.TRUE.equals(failed)) {
            AppStateHolder.initialized = false;
            Toast.makeText(fragment.requireContext(), R.string.vpn_permission_denied, Toast.LENGTH_LONG).show();
        }
    }
}
