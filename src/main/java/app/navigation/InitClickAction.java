/*
 * Reads the network name from tvNetName when it runs, not when it is created, and passes it to
 * navigation_signal under NET_NAME. navigateTo waits until the fragment is resumed.
 */
package app.navigation;

import androidx.core.os.BundleKt;
import com.zennora.manage.boost.R;

import databinding.HomeFragmentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** After the action interstitial: opens the signal check with the network name the Wi-Fi tab shows. */
public final class InitClickAction extends Lambda implements Function0 {
    public final NavigationWifiFragment fragment;
    public final HomeFragmentBinding binding;

    public InitClickAction(NavigationWifiFragment fragment, HomeFragmentBinding binding) {
        // An arity of 0 matches Function0; invoke takes no arguments.
        super(0);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // The text is read at call time, so a name shown after this action was created is still
        // picked up.
        String netName = binding.tvNetName.getText().toString();
        NavigationExtKt.navigateTo(fragment, R.id.navigation_signal, BundleKt.bundleOf(new kotlin.Pair<>("NET_NAME", netName)), 4);
        return kotlin.Unit.INSTANCE;
    }
}
