/*
 * Click handler on the signal screen that shows the bInterLoader interstitial and then navigates
 * away at once.
 */
package app.navigation;

import android.view.View;

import ad.AdSlots;
import androidx.appcompat.app.AppCompatActivity;
import com.zennora.manage.boost.navigation.NavigationSignal;
import kotlin.jvm.internal.Intrinsics;

public final class SignalClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final NavigationSignal signal;

    public SignalClickListener(AppCompatActivity activity, NavigationSignal navigationSignal) {
        this.activity = activity;
        this.signal = navigationSignal;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activity = this.activity;
        NavigationSignal signal = this.signal;
        int defaultState = NavigationSignal.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(signal, "this$0");
        // No follow-up action is passed, so nothing waits for the ad to finish.
        AdSlots.bInterLoader.show(activity, null);
        // Navigation is called right after show returns, with null for both ids and 7 as the last
        // argument.
        NavigationExtKt.navigateWithIds(signal, null, null, 7);
    }
}
