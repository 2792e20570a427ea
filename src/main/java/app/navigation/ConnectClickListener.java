package app.navigation;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectClickListener implements View.OnClickListener {
    public final NavigationVFragment kotlinInstance;

    public ConnectClickListener(NavigationVFragment argKotlinInstance) {
        super();
        this.kotlinInstance = argKotlinInstance;
    }

    @Override
    public final void onClick(View view) {
        NavigationVFragment argKotlinInstance = this.kotlinInstance;
        int requestCode = NavigationVFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(argKotlinInstance, "this$0");
        // A tap always starts a plain toggle, never a reconnect. startVpn ignores the tap while a
        // toggle is pending or the animation runs.
        argKotlinInstance.startVpn(false);
    }
}
