/*
 * Runs after the signal screen's interstitial and fills in the result panel. It hides the loading
 * view, shows the signal layout and sets each text. The dBm, Mbps and MHz figures are drawn at
 * random here, while the IP and MAC addresses come from the fragment's NetworkInfoViewModel and
 * the device count from AppStateHolder's items.
 */
package app.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationSignal;
import app.settings.AppStateHolder;
import databinding.SignalBinding;
import app.attribution.NetworkInfoViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

public final class SignalResultUpdater extends Lambda implements Function0 {
    public final SignalBinding binding;
    public final NavigationSignal signal;
    public final AppCompatActivity activity;

    public SignalResultUpdater(SignalBinding signalBinding, NavigationSignal navigationSignal, AppCompatActivity activity) {
        super(0);
        this.binding = signalBinding;
        this.signal = navigationSignal;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // The layout is shown and the loader hidden before any text is set.
        this.binding.signalLayout.setVisibility(View.VISIBLE);
        this.binding.loadingView.setVisibility(View.GONE);
        TextView dbmText = this.binding.dbmText;
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(-50, 50);
        kotlin.random.Random.Default random = kotlin.random.Random.Default;
        // IntRange(-50, 50) includes both ends, so the text reads anywhere from "-50dbm" to
        // "50dbm", for example "-12dbm".
        dbmText.setText(RangesKt.random(range, Random.Default) + "dbm");
        // Draws from 50 to 100 inclusive, giving text such as "73Mbps".
        this.binding.mbpsText.setText(RangesKt.random(new kotlin.ranges.IntRange(50, 100), Random.Default) + "Mbps");
        // The view model is fetched through viewModel.getValue on each use; the activity is passed
        // so the local address can be looked up.
        this.binding.ipText.setText(((NetworkInfoViewModel) this.signal.viewModel.getValue()).getLocalIpAddress(this.activity));
        this.binding.macText.setText(((NetworkInfoViewModel) this.signal.viewModel.getValue()).getMacAddress());
        // Draws from 1000 to 5500 inclusive, giving text such as "2437Mhz".
        this.binding.frequencyText.setText(RangesKt.random(new kotlin.ranges.IntRange(1000, 5500), Random.Default) + "Mhz");
        // Shows how many entries AppStateHolder currently holds; an empty list shows "0".
        this.binding.deviceCountText.setText(String.valueOf(AppStateHolder.getItems().size()));
        return kotlin.Unit.INSTANCE;
    }
}
