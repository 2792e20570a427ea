/*
 * Click handler for the state icon that starts a toggle through NavigationVFragment.startVpn.
 */
package app.navigation;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {
    public final NavigationVFragment fragment;

    public ConnectClickListener(NavigationVFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavigationVFragment fragment = this.fragment;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Passing false clears reconnect, so when already connected the toggle ends with a CLOSE
        // broadcast rather than RELOAD.
        fragment.startVpn(false);
    }
}
